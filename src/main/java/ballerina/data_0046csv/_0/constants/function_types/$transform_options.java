package ballerina.data_0046csv._0.constants.function_types;

import ballerina.data_0046csv._0.constants.modules.CsvModuleInfo;
import ballerina.data_0046csv._0.types.record_types.TransformOptions;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

/**
 * Type of the zero-argument default function for transform's options, which returns the
 * TransformOptions record type.
 */
public class $transform_options {
    /**
     * Unlike the parse options, this return type comes from types.record_types rather than
     * type_ref_types.
     */
    public static FunctionType v = new BFunctionType(CsvModuleInfo.module, new Parameter[0], null, TransformOptions.get(), 32L, "$transform_options");
}
