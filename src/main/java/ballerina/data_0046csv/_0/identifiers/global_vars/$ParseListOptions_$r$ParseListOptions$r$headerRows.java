package ballerina.data_0046csv._0.identifiers.global_vars;

import ballerina.data_0046csv._0.lambdas.DataCsvLambdas;

import io.ballerina.runtime.internal.values.FPValue;

/**
 * Holds the function value that supplies the default of the headerRows field of ParseListOptions.
 */
public class $ParseListOptions_$r$ParseListOptions$r$headerRows {
    /**
     * Initialised once at class load; this is the ParseListOptions headerRows default, not the
     * ParseOptions header default.
     */
    public static FPValue function = new FPValue(DataCsvLambdas::parseListOptionsHeaderRowsLambda9, ballerina.data_0046csv._0.constants.function_types.$ParseListOptions_$r$ParseListOptions$r$headerRows.v, null, true);
    
    private $ParseListOptions_$r$ParseListOptions$r$headerRows() {}
}
