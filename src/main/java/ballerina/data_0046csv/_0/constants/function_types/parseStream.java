package ballerina.data_0046csv._0.constants.function_types;

import ballerina.data_0046csv._0.constants.array_types.ByteArrayType;
import ballerina.data_0046csv._0.constants.modules.CsvModuleInfo;
import ballerina.data_0046csv._0.constants.type_ref_types.ParseOptions;
import ballerina.data_0046csv.constants.union_types.OptionalError;
import ballerina.data_0046csv.constants.union_types.ParameterizedOrError;
import ballerina.data_0046csv.constants.union_types.ParsedTypeUnion;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.types.BStreamType;
import io.ballerina.runtime.internal.types.BTypedescType;

/**
 * Type of parseStream, which takes a required csvByteStream of byte blocks and returns
 * ParameterizedOrError.
 */
public class parseStream {
    /**
     * The options and t parameters are marked as defaultable, with their defaults in
     * $parseStream_options and $parseStream_t.
     */
    public static FunctionType v = new BFunctionType(CsvModuleInfo.module, new Parameter[]{new Parameter("csvByteStream", false, null, new BStreamType(ByteArrayType.arrayType, OptionalError.get())), new Parameter("options", true, "$parseStream_options", ParseOptions.get()), new Parameter("t", true, "$parseStream_t", new BTypedescType(ParsedTypeUnion.get()))}, null, ParameterizedOrError.get(), 536870944L, "parseStream");
}
