package ballerina.data_0046csv._0.constants.function_types;

import ballerina.data_0046csv._0.constants.array_types.ByteArrayType;
import ballerina.data_0046csv._0.constants.modules.CsvModuleInfo;
import ballerina.data_0046csv._0.constants.type_ref_types.ParseOptions;
import ballerina.data_0046csv.constants.union_types.OptionalError;
import ballerina.data_0046csv.constants.union_types.ParseTypeUnion;
import ballerina.data_0046csv.constants.union_types.StreamOrError;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.types.BStreamType;
import io.ballerina.runtime.internal.types.BTypedescType;

/**
 * Type of parseToStream, which takes a required csvByteStream of byte blocks and returns
 * StreamOrError.
 */
public class parseToStream {
    /**
     * The options and t parameters are marked as defaultable, with their defaults in
     * $parseToStream_options and $parseToStream_t.
     */
    public static FunctionType v = new BFunctionType(CsvModuleInfo.module, new Parameter[]{new Parameter("csvByteStream", false, null, new BStreamType(ByteArrayType.arrayType, OptionalError.get())), new Parameter("options", true, "$parseToStream_options", ParseOptions.get()), new Parameter("t", true, "$parseToStream_t", new BTypedescType(ParseTypeUnion.get()))}, null, StreamOrError.get(), 536870944L, "parseToStream");
}
