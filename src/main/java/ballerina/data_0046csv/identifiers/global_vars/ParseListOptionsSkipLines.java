/*
 * Exposes one function value that takes no parameters and returns the SkipLinesUnion type, backed
 * by DataCsvLambdas.parseListOptionsSkipLinesLambda7 and created at class initialization.
 */
package ballerina.data_0046csv.identifiers.global_vars;

import ballerina.data_0046csv._0.constants.modules.CsvModuleInfo;
import ballerina.data_0046csv.constants.union_types.SkipLinesUnion;
import ballerina.data_0046csv._0.lambdas.DataCsvLambdas;

import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.values.FPValue;

public class ParseListOptionsSkipLines {
    /**
     * The return type comes from SkipLinesUnion.get() rather than a predefined type; the name
     * string identifies the ParseListOptions skipLines member.
     */
    public static  FPValue function = new FPValue(DataCsvLambdas::parseListOptionsSkipLinesLambda7, new BFunctionType(CsvModuleInfo.module, new Parameter[0], null, SkipLinesUnion.get(), 32L, "$r$ParseListOptions$r$skipLines"), null, true);
    
    private ParseListOptionsSkipLines() {}
}
