/*
 * Exposes in v one function type, built once at class load, that belongs to CsvModuleInfo.module,
 * takes no parameters and returns OptionalArray, the same return type used for
 * customHeadersIfHeadersAbsent.
 */
package ballerina.data_0046csv._0.constants.function_types;

import ballerina.data_0046csv._0.constants.modules.CsvModuleInfo;
import ballerina.data_0046csv.constants.union_types.OptionalArray;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

public class $TransformOptions_$r$TransformOptions$r$headerOrder {
    public static FunctionType v = new BFunctionType(CsvModuleInfo.module, new Parameter[0], null, OptionalArray.get(), 32L, "$TransformOptions_$r$TransformOptions$r$headerOrder");
}
