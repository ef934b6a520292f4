package ballerina.data_0046csv._0.identifiers.global_vars;

import ballerina.data_0046csv._0.lambdas.DataCsvLambdas;

import io.ballerina.runtime.internal.values.FPValue;

/**
 * Holds the function value that supplies the default of the customHeadersIfHeadersAbsent field of
 * ParseOptions.
 */
public class $ParseOptions_$r$ParseOptions$r$customHeadersIfHeadersAbsent {
    /**
     * Pairs the lambda with the function type held in the same-named class under
     * constants.function_types, which describes its signature.
     */
    public static FPValue function = new FPValue(DataCsvLambdas::parseOptionsCustomHeadersIfHeadersAbsentLambda14, ballerina.data_0046csv._0.constants.function_types.$ParseOptions_$r$ParseOptions$r$customHeadersIfHeadersAbsent.v, null, true);
    
    private $ParseOptions_$r$ParseOptions$r$customHeadersIfHeadersAbsent() {}
}
