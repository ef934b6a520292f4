/*
 * Exposes in v one function type, built once at class load, that belongs to CsvModuleInfo.module,
 * takes no parameters and returns LineTerminatorOrArray, under a name matching the class.
 */
package ballerina.data_0046csv._0.constants.function_types;

import ballerina.data_0046csv._0.constants.modules.CsvModuleInfo;
import ballerina.data_0046csv.constants.union_types.LineTerminatorOrArray;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

public class $ParseOptions_$r$ParseOptions$r$lineTerminator {
    public static FunctionType v = new BFunctionType(CsvModuleInfo.module, new Parameter[0], null, LineTerminatorOrArray.get(), 32L, "$ParseOptions_$r$ParseOptions$r$lineTerminator");
}
