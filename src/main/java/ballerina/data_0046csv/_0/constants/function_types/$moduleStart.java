/*
 * Exposes in v a zero-parameter function type returning OptionalError, built with a null module
 * rather than CsvModuleInfo.module and named $moduleStart.
 */
package ballerina.data_0046csv._0.constants.function_types;

import ballerina.data_0046csv.constants.union_types.OptionalError;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

public class $moduleStart {
    public static FunctionType v = new BFunctionType(null, new Parameter[0], null, OptionalError.get(), 32L, "$moduleStart");
}
