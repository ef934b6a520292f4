package ballerina.data_0046csv._0.constants.function_types;

import ballerina.data_0046csv._0.constants.modules.CsvModuleInfo;
import ballerina.data_0046csv.constants.union_types.OptionalError;
import ballerina.data_0046csv.constants.union_types.StackTraceUnion;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

/**
 * Type of printError, which takes a required msg and keyValues map and returns nil.
 */
public class printError {
    /**
     * The error and stackTrace parameters are marked as defaultable, with their defaults in
     * $printError_error and $printError_stackTrace.
     */
    public static FunctionType v = new BFunctionType(CsvModuleInfo.module, new Parameter[]{new Parameter("msg", false, null, PredefinedTypes.TYPE_STRING), new Parameter("error", true, "$printError_error", OptionalError.get()), new Parameter("stackTrace", true, "$printError_stackTrace", StackTraceUnion.get()), new Parameter("keyValues", false, null, PredefinedTypes.TYPE_MAP)}, null, PredefinedTypes.TYPE_NULL, 536870944L, "printError");
}
