/*
 * Exposes in v a zero-parameter function type returning OptionalError; unlike the option function
 * types, it is built with a null module instead of CsvModuleInfo.module.
 */
package ballerina.data_0046csv._0.constants.function_types;

import ballerina.data_0046csv.constants.union_types.OptionalError;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

public class $gen$_0046_0060init_0062 {
    public static FunctionType v = new BFunctionType(null, new Parameter[0], null, OptionalError.get(), 32L, "$gen$&0046&0060init&0062");
}
