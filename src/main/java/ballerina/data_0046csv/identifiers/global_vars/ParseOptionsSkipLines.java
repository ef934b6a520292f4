/*
 * Exposes one function value that takes no parameters and returns the SkipLinesUnion type, backed
 * by DataCsvLambdas.parseOptionsSkipLinesLambda12 and created at class initialization.
 */
package ballerina.data_0046csv.identifiers.global_vars;

import ballerina.data_0046csv._0.constants.modules.CsvModuleInfo;
import ballerina.data_0046csv.constants.union_types.SkipLinesUnion;
import ballerina.data_0046csv._0.lambdas.DataCsvLambdas;

import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.values.FPValue;

public class ParseOptionsSkipLines {
    /**
     * The return type comes from SkipLinesUnion.get() rather than a predefined type; the name
     * string identifies the ParseOptions skipLines member.
     */
    public static  FPValue function = new FPValue(DataCsvLambdas::parseOptionsSkipLinesLambda12, new BFunctionType(CsvModuleInfo.module, new Parameter[0], null, SkipLinesUnion.get(), 32L, "$r$ParseOptions$r$skipLines"), null, true);
    
    private ParseOptionsSkipLines() {}
}
