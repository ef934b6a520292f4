/*
 * Keeps one static typedesc for the ExternNextCsvRecordValue record type, wrapped in
 * ExternNextCsvRecordValueReturnTypedesc at class initialization.
 */
package ballerina.data_0046csv.identifiers.global_vars;

import ballerina.data_0046csv._0.typedescs.ExternNextCsvRecordValueReturnTypedesc;
import ballerina.data_0046csv._0.types.record_types.ExternNextCsvRecordValue;

import io.ballerina.runtime.internal.values.TypedescValue;

public class ExternNextCsvRecordValueTypedescHolder {
    /**
     * The holder's name drops Return while the wrapper class keeps it; the wrapper receives the
     * type from ExternNextCsvRecordValue.get().
     */
    public static   TypedescValue typedesc = new ExternNextCsvRecordValueReturnTypedesc(ExternNextCsvRecordValue.get());
    
    private ExternNextCsvRecordValueTypedescHolder() {}
}
