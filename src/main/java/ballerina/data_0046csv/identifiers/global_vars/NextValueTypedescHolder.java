/*
 * Keeps one static typedesc for the NextRecordValue record type, wrapped in
 * NextValueReturnTypedesc at class initialization.
 */
package ballerina.data_0046csv.identifiers.global_vars;

import ballerina.data_0046csv._0.typedescs.NextValueReturnTypedesc;
import ballerina.data_0046csv._0.types.record_types.NextRecordValue;

import io.ballerina.runtime.internal.values.TypedescValue;

public class NextValueTypedescHolder {
    /**
     * The type described is NextRecordValue, not a type named after this holder.
     */
    public static   TypedescValue typedesc = new NextValueReturnTypedesc(NextRecordValue.get());
    
    private NextValueTypedescHolder() {}
}
