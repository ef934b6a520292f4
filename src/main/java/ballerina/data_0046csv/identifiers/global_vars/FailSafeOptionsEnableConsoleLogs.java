package ballerina.data_0046csv.identifiers.global_vars;

import ballerina.data_0046csv._0.lambdas.DataCsvLambdas;

import io.ballerina.runtime.internal.values.FPValue;

/**
 * Holds the function value that supplies the default of the enableConsoleLogs field of
 * FailSafeOptions.
 */
public class FailSafeOptionsEnableConsoleLogs {
    /**
     * One instance, created when this class loads, serves every use of this default.
     */
    public static FPValue function = new FPValue(DataCsvLambdas::failSafeOptionsEnableConsoleLogsLambda27, ballerina.data_0046csv._0.constants.function_types.$FailSafeOptions_$r$FailSafeOptions$r$enableConsoleLogs.v, null, true);
    
    private FailSafeOptionsEnableConsoleLogs() {}
}
