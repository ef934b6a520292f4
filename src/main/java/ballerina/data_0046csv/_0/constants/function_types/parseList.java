/*
 * Describes the parseList function type. Its first parameter, csvList, is a required string-list
 * array. The options parameter is defaultable with ParseListOptions, and t is a defaultable
 * typedesc over ParsedTypeUnion. Their defaults come from the functions named $parseList_options
 * and $parseList_t, and the function returns ParameterizedOrError.
 */
package ballerina.data_0046csv._0.constants.function_types;

import ballerina.data_0046csv._0.constants.array_types.StringListArrayType;
import ballerina.data_0046csv._0.constants.modules.CsvModuleInfo;
import ballerina.data_0046csv._0.constants.type_ref_types.ParseListOptions;
import ballerina.data_0046csv.constants.union_types.ParameterizedOrError;
import ballerina.data_0046csv.constants.union_types.ParsedTypeUnion;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.types.BTypedescType;

public class parseList {
    public static FunctionType v = new BFunctionType(CsvModuleInfo.module, new Parameter[]{new Parameter("csvList", false, null, StringListArrayType.arrayType), new Parameter("options", true, "$parseList_options", ParseListOptions.get()), new Parameter("t", true, "$parseList_t", new BTypedescType(ParsedTypeUnion.get()))}, null, ParameterizedOrError.get(), 536870944L, "parseList");
}
