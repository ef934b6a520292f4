package ballerina.data_0046csv._0.constants.function_types;

import ballerina.data_0046csv._0.constants.modules.CsvModuleInfo;
import ballerina.data_0046csv.constants.union_types.OptionalNilValue;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

/**
 * Type of the zero-argument default function for nilValue, which returns an
 * OptionalNilValue value.
 */
public class $ParseOptions_$r$ParseOptions$r$nilValue {
    public static FunctionType v = new BFunctionType(CsvModuleInfo.module, new Parameter[0], null, OptionalNilValue.get(), 32L, "$ParseOptions_$r$ParseOptions$r$nilValue");
}
