package ballerina.data_0046csv._0.identifiers.global_vars;

import ballerina.data_0046csv._0.lambdas.DataCsvLambdas;

import io.ballerina.runtime.internal.values.FPValue;

/**
 * Holds the function value that supplies the default of the delimiter field of ParseOptions.
 */
public class $ParseOptions_$r$ParseOptions$r$delimiter {
    public static FPValue function = new FPValue(DataCsvLambdas::parseOptionsDelimiterLambda23, ballerina.data_0046csv._0.constants.function_types.$ParseOptions_$r$ParseOptions$r$delimiter.v, null, true);
    
    /**
     * The private constructor keeps the class from being instantiated; only the static delimiter
     * function is ever read.
     */
    private $ParseOptions_$r$ParseOptions$r$delimiter() {}
}
