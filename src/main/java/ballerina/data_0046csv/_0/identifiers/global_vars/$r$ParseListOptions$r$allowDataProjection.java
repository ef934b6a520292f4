/*
 * Wraps a lambda as a Ballerina function value for the allowDataProjection field of
 * ParseListOptions, typed as a function that takes no parameters and returns
 * AllowDataProjectionUnion.
 */
package ballerina.data_0046csv._0.identifiers.global_vars;

import ballerina.data_0046csv._0.constants.modules.CsvModuleInfo;
import ballerina.data_0046csv.constants.union_types.AllowDataProjectionUnion;
import ballerina.data_0046csv._0.lambdas.DataCsvLambdas;

import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.values.FPValue;

/**
 * Holds the function value that supplies the allowDataProjection field of ParseListOptions. It
 * returns AllowDataProjectionUnion.
 */
public class $r$ParseListOptions$r$allowDataProjection {
    /**
     * Unlike the ParseOptions holders, this builds its function type inline instead of reading it
     * from a constants class.
     */
    public static  FPValue function = new FPValue(DataCsvLambdas::parseListOptionsAllowDataProjectionLambda5, new BFunctionType(CsvModuleInfo.module, new Parameter[0], null, AllowDataProjectionUnion.get(), 32L, "$r$ParseListOptions$r$allowDataProjection"), null, true);
    
    private $r$ParseListOptions$r$allowDataProjection() {}
}
