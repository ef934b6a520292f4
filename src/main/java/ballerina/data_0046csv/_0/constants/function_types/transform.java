package ballerina.data_0046csv._0.constants.function_types;

import ballerina.data_0046csv._0.constants.modules.CsvModuleInfo;
import ballerina.data_0046csv._0.types.record_types.ParseStringRecord;
import ballerina.data_0046csv._0.types.record_types.TransformOptions;
import ballerina.data_0046csv.constants.union_types.ParameterizedOrError;
import ballerina.data_0046csv.constants.union_types.ParsedTypeUnion;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BArrayType;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.types.BTypedescType;

/**
 * Type of transform, which takes required csvRecords and returns ParameterizedOrError.
 */
public class transform {
    /**
     * The options and t parameters are marked as defaultable, with their defaults in
     * $transform_options and $transform_t.
     */
    public static FunctionType v = new BFunctionType(CsvModuleInfo.module, new Parameter[]{new Parameter("csvRecords", false, null, new BArrayType(ParseStringRecord.get())), new Parameter("options", true, "$transform_options", TransformOptions.get()), new Parameter("t", true, "$transform_t", new BTypedescType(ParsedTypeUnion.get()))}, null, ParameterizedOrError.get(), 536870944L, "transform");
}
