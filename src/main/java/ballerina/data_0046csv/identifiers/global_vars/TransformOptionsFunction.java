/*
 * Keeps one static function value that pairs CsvApiLambdas.transformOptionsLambda5 with the
 * function type stored in $transform_options.v.
 */
package ballerina.data_0046csv.identifiers.global_vars;

import ballerina.data_0046csv._0.lambdas.CsvApiLambdas;

import io.ballerina.runtime.internal.values.FPValue;

public class TransformOptionsFunction {
    /**
     * Unlike the option-member holders, the type here is a prebuilt constant rather than a
     * BFunctionType built inline.
     */
    public static FPValue function = new FPValue(CsvApiLambdas::transformOptionsLambda5, ballerina.data_0046csv._0.constants.function_types.$transform_options.v, null, true);
    
    private TransformOptionsFunction() {}
}
