/*
 * Keeps a single function type in a static field built at class load, tied to this module through
 * CsvModuleInfo.module.
 */
package ballerina.data_0046csv._0.constants.function_types;

import ballerina.data_0046csv._0.constants.modules.CsvModuleInfo;
import ballerina.lang_0046int._0.constants.type_ref_types.Unsigned32;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

/**
 * Type of the zero-argument default function for headerRows, which returns an int:Unsigned32.
 */
public class $ParseListOptions_$r$ParseListOptions$r$headerRows {
    /**
     * Unsigned32.get() takes the return type from the lang.int module's type holders, and the name
     * passed last repeats the class name.
     */
    public static FunctionType v = new BFunctionType(CsvModuleInfo.module, new Parameter[0], null, Unsigned32.get(), 32L, "$ParseListOptions_$r$ParseListOptions$r$headerRows");
}
