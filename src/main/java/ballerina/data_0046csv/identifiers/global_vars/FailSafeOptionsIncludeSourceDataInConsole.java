package ballerina.data_0046csv.identifiers.global_vars;

import ballerina.data_0046csv._0.lambdas.DataCsvLambdas;

import io.ballerina.runtime.internal.values.FPValue;

/**
 * Holds the function value that supplies the default of the includeSourceDataInConsole field of
 * FailSafeOptions.
 */
public class FailSafeOptionsIncludeSourceDataInConsole {
    /**
     * One instance, created when this class loads, serves every use of this default value.
     */
    public static FPValue function = new FPValue(DataCsvLambdas::failSafeOptionsIncludeSourceDataInConsoleLambda26, ballerina.data_0046csv._0.constants.function_types.$FailSafeOptions_$r$FailSafeOptions$r$includeSourceDataInConsole.v, null, true);
    
    private FailSafeOptionsIncludeSourceDataInConsole() {}
}
