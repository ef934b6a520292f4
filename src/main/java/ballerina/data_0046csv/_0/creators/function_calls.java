/*
 * Routes a call named by a string to one static method in csv_stream, csv_api, GeneratedFunctions,
 * $_init, init or utils, so a caller holding only a function name and an Object array can invoke
 * it. The single method switches on the exact name, casts each needed element of args to the
 * parameter type of its target and returns that target's result. No state is kept between calls.
 */
package ballerina.data_0046csv._0.creators;

import ballerina.data_0046csv._0.$_init;
import ballerina.data_0046csv._0.csv_api;
import ballerina.data_0046csv._0.csv_stream;
import ballerina.data_0046csv._0.functions.GeneratedFunctions;
import ballerina.data_0046csv._0.init;
import ballerina.data_0046csv._0.utils;

import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.MapValueImpl;
import io.ballerina.runtime.internal.values.StreamValue;
import io.ballerina.runtime.internal.values.TypedescValue;

public class function_calls {

    /**
     * Args is read by position, so element 0 becomes the first parameter after the strand.
     * Elements beyond those a target uses are ignored. Too few elements throw
     * ArrayIndexOutOfBoundsException, and an element of the wrong runtime class throws
     * ClassCastException before the target runs. A null element passes through its cast unchanged.
     * The strand is forwarded as is to every target.
     */
    public static Object call(Strand strand, String name, Object[] args) {
        // A Java switch on a String compares with equals, so letter case matters, and a null name
        // throws NullPointerException here.
        switch (name) {
            // The two stream cases are the only ones that cast to BObject, and both hand that
            // object to csv_stream.
            case "externNextCsvRecord":
                return csv_stream.externNextCsvRecord(strand, (BObject) args[0]);
            case "externCloseCsvStream":
                return csv_stream.externCloseCsvStream(strand, (BObject) args[0]);
            // Names that start with $ and end in _options take only the input element. The
            // matching names ending in _t take the input and the options map. Neither kind
            // receives a typedesc.
            case "$parseList_options":
                return csv_api.$parseList_options(strand, (ArrayValue) args[0]);
            // GeneratedFunctions cases pass only the strand, so the contents of args are ignored
            // and an empty array is enough.
            case "$ParseListOptions_$r$ParseListOptions$r$headerRows":
                return GeneratedFunctions.parseListOptionsHeaderRows(strand);
            // Each public parse and transform entry takes three elements in order: the input, a
            // MapValueImpl of options and a TypedescValue. For example, parseString with args
            // {text, opts, td} becomes csv_api.parseString(strand, text, opts, td).
            case "parseList":
                return csv_api.parseList(strand, (ArrayValue) args[0], (MapValueImpl) args[1], (TypedescValue) args[2]);
            case "$ParseOptions_$r$ParseOptions$r$encoding":
                return GeneratedFunctions.parseOptionsEncoding(strand);
            case "$FailSafeOptions_$r$FailSafeOptions$r$enableConsoleLogs":
                return GeneratedFunctions.failSafeOptionsEnableConsoleLogs(strand);
            case "$transform_t":
                return csv_api.$transform_t(strand, (ArrayValue) args[0], (MapValueImpl) args[1]);
            case "$Options_$r$Options$r$outputWithHeaders":
                return GeneratedFunctions.optionsOutputWithHeaders(strand);
            case "$Options_$r$Options$r$allowDataProjection":
                return GeneratedFunctions.optionsAllowDataProjection(strand);
            case "$transform_options":
                return csv_api.$transform_options(strand, (ArrayValue) args[0]);
            // Lifecycle names reach $_init methods that take only the strand, and their results
            // are returned unchanged.
            case "$moduleInit":
                return $_init.$moduleInit(strand);
            case "parseBytes":
                return csv_api.parseBytes(strand, (ArrayValue) args[0], (MapValueImpl) args[1],
                        (TypedescValue) args[2]);
            case "$moduleStart":
                return $_init.$moduleStart(strand);
            case "$ParseOptions_$r$ParseOptions$r$customHeadersIfHeadersAbsent":
                return GeneratedFunctions.parseOptionsCustomHeadersIfHeadersAbsent(strand);
            case "parseStream":
                return csv_api.parseStream(strand, (StreamValue) args[0], (MapValueImpl) args[1],
                        (TypedescValue) args[2]);
            case "parseString":
                return csv_api.parseString(strand, (BString) args[0], (MapValueImpl) args[1], (TypedescValue) args[2]);
            case "$printError_error":
                return utils.$printError_error(strand, args[0]);
            case "$parseList_t":
                return csv_api.$parseList_t(strand, (ArrayValue) args[0], (MapValueImpl) args[1]);
            // This case label is the name callers must pass, and it differs from the Java method
            // it reaches, so renaming only one side breaks the lookup.
            case "$gen$&0046&0060stop&0062":
                return $_init.$gen$_0046_0060stop_0062_2(strand);
            case "$parseToStream_t":
                return csv_api.$parseToStream_t(strand, (StreamValue) args[0], (MapValueImpl) args[1]);
            // The printError helpers take untyped elements, two here and one for
            // $printError_error, so no cast can fail in these cases.
            case "$printError_stackTrace":
                return utils.$printError_stackTrace(strand, args[0], args[1]);
            case "$parseStream_t":
                return csv_api.$parseStream_t(strand, (StreamValue) args[0], (MapValueImpl) args[1]);
            case "$parseString_t":
                return csv_api.$parseString_t(strand, (BString) args[0], (MapValueImpl) args[1]);
            // For init, setModule and printError, the target's result is not used and null is
            // returned afterwards, so a caller cannot tell these apart from a function that
            // returns null.
            case "init":
                init.init(strand);
                return null;
            case "$TransformOptions_$r$TransformOptions$r$headerOrder":
                return GeneratedFunctions.transformOptionsHeaderOrder(strand);
            case "$$anonType$Options$_0_$r$$anonType$Options$_0$r$absentAsNilableType":
                return GeneratedFunctions.anonOptionsAbsentAsNilableType(strand);
            // printError needs four elements. Only the fourth is cast, to MapValueImpl, and the
            // first three pass as plain Objects.
            case "printError":
                utils.printError(strand, args[0], args[1], args[2], (MapValueImpl) args[3]);
                return null;
            case "$moduleExecute":
                return $_init.$moduleExecute(strand);
            case "$ParseOptions_$r$ParseOptions$r$escapeChar":
                return GeneratedFunctions.parseOptionsEscapeChar(strand);
            case "setModule":
                init.setModule(strand);
                return null;
            case "$ParseOptions_$r$ParseOptions$r$comment":
                return GeneratedFunctions.parseOptionsComment(strand);
            case "$Options_$r$Options$r$enableConstraintValidation":
                return GeneratedFunctions.optionsEnableConstraintValidation(strand);
            case "$FailSafeOptions_$r$FailSafeOptions$r$includeSourceDataInConsole":
                return GeneratedFunctions.failSafeOptionsIncludeSourceDataInConsole(strand);
            case "$parseStream_options":
                return csv_api.$parseStream_options(strand, (StreamValue) args[0]);
            case "$parseBytes_t":
                return csv_api.$parseBytes_t(strand, (ArrayValue) args[0], (MapValueImpl) args[1]);
            case "$gen$&0046&0060start&0062":
                return $_init.$gen$_0046_0060start_0062_2(strand);
            case "$Options_$r$Options$r$skipLines":
                return GeneratedFunctions.optionsSkipLines(strand);
            case "transform":
                return csv_api.transform(strand, (ArrayValue) args[0], (MapValueImpl) args[1],
                        (TypedescValue) args[2]);
            case "$parseBytes_options":
                return csv_api.$parseBytes_options(strand, (ArrayValue) args[0]);
            case "$ParseOptions_$r$ParseOptions$r$nilValue":
                return GeneratedFunctions.parseOptionsNilValue(strand);
            case "$parseToStream_options":
                return csv_api.$parseToStream_options(strand, (StreamValue) args[0]);
            case "$ParseOptions_$r$ParseOptions$r$lineTerminator":
                return GeneratedFunctions.parseOptionsLineTerminator(strand);
            case "$ParseOptions_$r$ParseOptions$r$header":
                return GeneratedFunctions.parseOptionsHeader(strand);
            case "$$anonType$Options$_0_$r$$anonType$Options$_0$r$nilAsOptionalField":
                return GeneratedFunctions.anonOptionsNilAsOptionalField(strand);
            case "$ParseOptions_$r$ParseOptions$r$textEnclosure":
                return GeneratedFunctions.parseOptionsTextEnclosure(strand);
            case "$FileOutputMode_$r$FileOutputMode$r$fileWriteOption":
                return GeneratedFunctions.fileOutputModeFileWriteOption(strand);
            case "$ParseOptions_$r$ParseOptions$r$locale":
                return GeneratedFunctions.parseOptionsLocale(strand);
            case "parseToStream":
                return csv_api.parseToStream(strand, (StreamValue) args[0], (MapValueImpl) args[1],
                        (TypedescValue) args[2]);
            case "$parseString_options":
                return csv_api.$parseString_options(strand, (BString) args[0]);
            case "$gen$&0046&0060init&0062":
                return $_init.$gen$_0046_0060init_0062_2(strand);
            case "$FileOutputMode_$r$FileOutputMode$r$contentType":
                return GeneratedFunctions.fileOutputModeContentType(strand);
            case "$ParseOptions_$r$ParseOptions$r$delimiter":
                return GeneratedFunctions.parseOptionsDelimiter(strand);
            // Any name not matched exactly ends here as a thrown ErrorValue that carries the name,
            // rather than as a null result.
            default:
                throw new ErrorValue(StringUtils.fromString("No such function: " + name));
        }
    }
}
