/*
 * Keeps one static typedesc for the ExternNextCsvRecordResult record type, wrapped in
 * ExternNextCsvRecordReturnTypedesc when the class initializes.
 */
package ballerina.data_0046csv.identifiers.global_vars;

import ballerina.data_0046csv._0.typedescs.ExternNextCsvRecordReturnTypedesc;
import ballerina.data_0046csv._0.types.record_types.ExternNextCsvRecordResult;

import io.ballerina.runtime.internal.values.TypedescValue;

public class ExternNextCsvRecordReturnTypedescHolder {
    /**
     * The holder and wrapper say Return while the described type is ExternNextCsvRecordResult, so
     * look up all three names when renaming.
     */
    public static   TypedescValue typedesc = new ExternNextCsvRecordReturnTypedesc(ExternNextCsvRecordResult.get());
    
    private ExternNextCsvRecordReturnTypedescHolder() {}
}
