package ballerina.data_0046csv._0.identifiers.global_vars;

import ballerina.data_0046csv._0.lambdas.DataCsvLambdas;

import io.ballerina.runtime.internal.values.FPValue;

/**
 * Holds the function value that supplies the default of the headerOrder field of TransformOptions.
 */
public class $TransformOptions_$r$TransformOptions$r$headerOrder {
    /**
     * The function type comes from the same-named class in constants.function_types. Unlike the
     * ParseOptions holders, this one belongs to TransformOptions.
     */
    public static FPValue function = new FPValue(DataCsvLambdas::transformOptionsHeaderOrderLambda4, ballerina.data_0046csv._0.constants.function_types.$TransformOptions_$r$TransformOptions$r$headerOrder.v, null, true);
    
    private $TransformOptions_$r$TransformOptions$r$headerOrder() {}
}
