package ballerina.data_0046csv._0.identifiers.global_vars;

import ballerina.data_0046csv._0.lambdas.DataCsvLambdas;

import io.ballerina.runtime.internal.values.FPValue;

/**
 * Holds the function value that supplies the default of the nilAsOptionalField field of the
 * projection record $anonType$Options$_0.
 */
public class $$anonType$Options$_0_$r$$anonType$Options$_0$r$nilAsOptionalField {
    /**
     * Static and created once at class load; the function type in .v must match the signature of
     * the lambda it wraps.
     */
    public static FPValue function = new FPValue(DataCsvLambdas::anonOptionsNilAsOptionalFieldLambda33, ballerina.data_0046csv._0.constants.function_types.$$anonType$Options$_0_$r$$anonType$Options$_0$r$nilAsOptionalField.v, null, true);
    
    private $$anonType$Options$_0_$r$$anonType$Options$_0$r$nilAsOptionalField() {}
}
