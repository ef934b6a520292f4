package ballerina.data_0046csv._0.identifiers.global_vars;

import ballerina.data_0046csv._0.lambdas.DataCsvLambdas;

import io.ballerina.runtime.internal.values.FPValue;

/**
 * Holds the function value that supplies the default of the enableConstraintValidation field of
 * Options.
 */
public class $Options_$r$Options$r$enableConstraintValidation {
    /**
     * Created once at class load; the default it supplies is true, as for the other options
     * records.
     */
    public static FPValue function = new FPValue(DataCsvLambdas::optionsEnableConstraintValidationLambda29, ballerina.data_0046csv._0.constants.function_types.$Options_$r$Options$r$enableConstraintValidation.v, null, true);
    
    private $Options_$r$Options$r$enableConstraintValidation() {}
}
