package ballerina.data_0046csv.identifiers.global_vars;

import ballerina.data_0046csv._0.constants.modules.CsvModuleInfo;
import ballerina.data_0046csv.constants.union_types.AllowDataProjectionUnion;
import ballerina.data_0046csv._0.lambdas.DataCsvLambdas;

import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.values.FPValue;

/**
 * Holds the function value that supplies the allowDataProjection field of ParseOptions. It returns
 * the AllowDataProjectionUnion type.
 */
public class ParseOptionsAllowDataProjection {
    /**
     * The lambda index differs from the one in TransformOptionsAllowDataProjection. Each record's
     * field function points at its own lambda in DataCsvLambdas, even when the type is the same.
     */
    public static  FPValue function = new FPValue(DataCsvLambdas::parseOptionsAllowDataProjectionLambda10, new BFunctionType(CsvModuleInfo.module, new Parameter[0], null, AllowDataProjectionUnion.get(), 32L, "$r$ParseOptions$r$allowDataProjection"), null, true);
    
    private ParseOptionsAllowDataProjection() {}
}
