package ballerina.data_0046csv._0.constants.function_types;

import ballerina.data_0046csv._0.constants.modules.CsvModuleInfo;
import ballerina.data_0046csv._0.constants.type_ref_types.ParseOptions;
import ballerina.data_0046csv.constants.union_types.ParameterizedOrError;
import ballerina.data_0046csv.constants.union_types.ParsedTypeUnion;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.types.BTypedescType;

/**
 * Type of parseString, which takes required csvString and returns ParameterizedOrError.
 */
public class parseString {
    /**
     * The options and t parameters are marked as defaultable, with their defaults in
     * $parseString_options and $parseString_t.
     */
    public static FunctionType v = new BFunctionType(CsvModuleInfo.module, new Parameter[]{new Parameter("csvString", false, null, PredefinedTypes.TYPE_STRING), new Parameter("options", true, "$parseString_options", ParseOptions.get()), new Parameter("t", true, "$parseString_t", new BTypedescType(ParsedTypeUnion.get()))}, null, ParameterizedOrError.get(), 536870944L, "parseString");
}
