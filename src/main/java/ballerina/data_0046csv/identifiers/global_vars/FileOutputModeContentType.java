package ballerina.data_0046csv.identifiers.global_vars;

import ballerina.data_0046csv._0.lambdas.DataCsvLambdas;

import io.ballerina.runtime.internal.values.FPValue;

/**
 * Holds the function value that supplies the default of the contentType field of FileOutputMode.
 */
public class FileOutputModeContentType {
    /**
     * One instance, created when this class loads, serves every use of this default.
     */
    public static FPValue function = new FPValue(DataCsvLambdas::fileOutputModeContentTypeLambda25, ballerina.data_0046csv._0.constants.function_types.$FileOutputMode_$r$FileOutputMode$r$contentType.v, null, true);
    
    private FileOutputModeContentType() {}
}
