/*
 * Keeps one static function value that pairs CsvApiLambdas.transformTLambda4 with the function
 * type stored in $transform_t.v.
 */
package ballerina.data_0046csv.identifiers.global_vars;

import ballerina.data_0046csv._0.lambdas.CsvApiLambdas;

import io.ballerina.runtime.internal.values.FPValue;

public class TransformTFunction {
    /**
     * The function type is a prebuilt constant from $transform_t rather than one built inline.
     */
    public static FPValue function = new FPValue(CsvApiLambdas::transformTLambda4, ballerina.data_0046csv._0.constants.function_types.$transform_t.v, null, true);
    
    private TransformTFunction() {}
}
