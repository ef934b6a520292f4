/*
 * Holds one function type, created when the class loads and tied to this module through
 * CsvModuleInfo.module.
 */
package ballerina.data_0046csv._0.constants.function_types;

import ballerina.data_0046csv._0.constants.modules.CsvModuleInfo;
import ballerina.lang_0046string._0.constants.type_ref_types.Char;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

/**
 * Type of the zero-argument default function for comment, which returns a string:Char.
 */
public class $ParseOptions_$r$ParseOptions$r$comment {
    /**
     * Char.get() takes the return type from the lang.string module's type holders, and the name
     * passed last repeats the class name.
     */
    public static FunctionType v = new BFunctionType(CsvModuleInfo.module, new Parameter[0], null, Char.get(), 32L, "$ParseOptions_$r$ParseOptions$r$comment");
}
