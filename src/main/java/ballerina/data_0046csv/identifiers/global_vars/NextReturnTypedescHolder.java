/*
 * Keeps one static typedesc for the NextResult record type, wrapped in NextReturnTypedesc at class
 * initialization.
 */
package ballerina.data_0046csv.identifiers.global_vars;

import ballerina.data_0046csv._0.typedescs.NextReturnTypedesc;
import ballerina.data_0046csv._0.types.record_types.NextResult;

import io.ballerina.runtime.internal.values.TypedescValue;

public class NextReturnTypedescHolder {
    /**
     * Holder, wrapper and record names differ here; the type actually described is NextResult.
     */
    public static   TypedescValue typedesc = new NextReturnTypedesc(NextResult.get());
    
    private NextReturnTypedescHolder() {}
}
