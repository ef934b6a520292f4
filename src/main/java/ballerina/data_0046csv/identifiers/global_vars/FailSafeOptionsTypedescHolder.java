/*
 * Keeps one static typedesc for the FailSafeOptions record type, built when the class is first
 * initialized.
 */
package ballerina.data_0046csv.identifiers.global_vars;

import ballerina.data_0046csv._0.typedescs.FailSafeOptionsTypedesc;
import ballerina.data_0046csv._0.types.record_types.FailSafeOptions;

import io.ballerina.runtime.internal.values.TypedescValue;

public class FailSafeOptionsTypedescHolder {
    /**
     * Only this field is exposed; the private constructor prevents instances of the holder.
     */
    public static   TypedescValue typedesc = new FailSafeOptionsTypedesc(FailSafeOptions.get());
    
    private FailSafeOptionsTypedescHolder() {}
}
