/*
 * Exposes one function value that takes no parameters and returns the AllowDataProjectionUnion
 * type, backed by DataCsvLambdas.transformOptionsAllowDataProjectionLambda0 and created once at
 * class initialization.
 */
package ballerina.data_0046csv.identifiers.global_vars;

import ballerina.data_0046csv._0.constants.modules.CsvModuleInfo;
import ballerina.data_0046csv.constants.union_types.AllowDataProjectionUnion;
import ballerina.data_0046csv._0.lambdas.DataCsvLambdas;

import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.values.FPValue;

public class TransformOptionsAllowDataProjection {
    /**
     * Built with the CsvModuleInfo module, an empty Parameter array and the union from
     * AllowDataProjectionUnion.get(); the name string identifies the TransformOptions
     * allowDataProjection member.
     */
    public static  FPValue function = new FPValue(DataCsvLambdas::transformOptionsAllowDataProjectionLambda0, new BFunctionType(CsvModuleInfo.module, new Parameter[0], null, AllowDataProjectionUnion.get(), 32L, "$r$TransformOptions$r$allowDataProjection"), null, true);
    
    private TransformOptionsAllowDataProjection() {}
}
