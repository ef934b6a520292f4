/*
 * Keeps one static typedesc for the FileOutputMode type, built from FileOutputMode.get() at class
 * initialization.
 */
package ballerina.data_0046csv.identifiers.global_vars;

import ballerina.data_0046csv._0.typedescs.$FileOutputMode;
import ballerina.data_0046csv._0.types.record_types.FileOutputMode;

import io.ballerina.runtime.internal.values.TypedescValue;

public class FileOutputModeTypedescHolder {
    /**
     * The wrapper class here is $FileOutputMode, named with a leading dollar sign rather than a
     * Typedesc suffix.
     */
    public static   TypedescValue typedesc = new $FileOutputMode(FileOutputMode.get());
    
    private FileOutputModeTypedescHolder() {}
}
