package ballerina.data_0046csv._0.constants.function_types;

import ballerina.data_0046csv._0.constants.modules.CsvModuleInfo;
import ballerina.data_0046csv._0.constants.type_ref_types.ParseListOptions;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

/**
 * Type of the zero-argument default function for parseList's options, which returns
 * ParseListOptions.
 */
public class $parseList_options {
    /**
     * Returns ParseListOptions, not ParseOptions, so parseList's defaults can differ in fields
     * such as headerRows.
     */
    public static FunctionType v = new BFunctionType(CsvModuleInfo.module, new Parameter[0], null, ParseListOptions.get(), 32L, "$parseList_options");
}
