package ballerina.data_0046csv._0.constants.function_types;

import ballerina.data_0046csv._0.constants.modules.CsvModuleInfo;
import ballerina.data_0046csv._0.constants.type_ref_types.ParseOptions;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

/**
 * Type of the zero-argument default function for parseString's options, which returns
 * ParseOptions.
 */
public class $parseString_options {
    /**
     * The name "$parseString_options" is the same string that parseString's options parameter
     * gives as its default.
     */
    public static FunctionType v = new BFunctionType(CsvModuleInfo.module, new Parameter[0], null, ParseOptions.get(), 32L, "$parseString_options");
}
