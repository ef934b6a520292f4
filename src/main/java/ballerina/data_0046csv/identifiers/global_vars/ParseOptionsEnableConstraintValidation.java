/*
 * Exposes one function value that takes no parameters and returns boolean, backed by
 * DataCsvLambdas.parseOptionsEnableConstraintValidationLambda11 and created once at class
 * initialization.
 */
package ballerina.data_0046csv.identifiers.global_vars;

import ballerina.data_0046csv._0.constants.modules.CsvModuleInfo;
import ballerina.data_0046csv._0.lambdas.DataCsvLambdas;

import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.values.FPValue;

public class ParseOptionsEnableConstraintValidation {
    /**
     * The empty Parameter array and TYPE_BOOLEAN return type mean callers invoke it with no
     * arguments; the name string identifies the ParseOptions enableConstraintValidation member.
     */
    public static  FPValue function = new FPValue(DataCsvLambdas::parseOptionsEnableConstraintValidationLambda11, new BFunctionType(CsvModuleInfo.module, new Parameter[0], null, PredefinedTypes.TYPE_BOOLEAN, 32L, "$r$ParseOptions$r$enableConstraintValidation"), null, true);
    
    private ParseOptionsEnableConstraintValidation() {}
}
