/*
 * Keeps one static typedesc for the LogOutput record type, built on the class's first
 * initialization.
 */
package ballerina.data_0046csv.identifiers.global_vars;

import ballerina.data_0046csv._0.typedescs.$LogOutput;
import ballerina.data_0046csv._0.types.record_types.LogOutput;

import io.ballerina.runtime.internal.values.TypedescValue;

public class LogOutputTypedescHolder {
    /**
     * The $LogOutput wrapper receives the type returned by LogOutput.get().
     */
    public static   TypedescValue typedesc = new $LogOutput(LogOutput.get());
    
    private LogOutputTypedescHolder() {}
}
