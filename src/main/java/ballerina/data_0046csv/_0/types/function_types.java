/*
 * Looks up a FunctionType by its string name and returns the shared value held in the static field
 * v of the matching class in the constants.function_types package. The keys fall into three
 * families: bare names such as init and the $module-prefixed ones; keys that join a record name
 * and a member name with $r$ separators; and keys made of $, a function name, an underscore and a
 * second name. An unknown name raises an ErrorValue carrying that name rather than returning null,
 * unlike the record-type lookup, so callers need no null check.
 */
package ballerina.data_0046csv._0.types;

import ballerina.data_0046csv._0.constants.function_types.$$anonType$Options$_0_$r$$anonType$Options$_0$r$absentAsNilableType;
import ballerina.data_0046csv._0.constants.function_types.$$anonType$Options$_0_$r$$anonType$Options$_0$r$nilAsOptionalField;
import ballerina.data_0046csv._0.constants.function_types.$FailSafeOptions_$r$FailSafeOptions$r$enableConsoleLogs;
import ballerina.data_0046csv._0.constants.function_types.$FailSafeOptions_$r$FailSafeOptions$r$includeSourceDataInConsole;
import ballerina.data_0046csv._0.constants.function_types.$FileOutputMode_$r$FileOutputMode$r$contentType;
import ballerina.data_0046csv._0.constants.function_types.$FileOutputMode_$r$FileOutputMode$r$fileWriteOption;
import ballerina.data_0046csv._0.constants.function_types.$Options_$r$Options$r$allowDataProjection;
import ballerina.data_0046csv._0.constants.function_types.$Options_$r$Options$r$enableConstraintValidation;
import ballerina.data_0046csv._0.constants.function_types.$Options_$r$Options$r$outputWithHeaders;
import ballerina.data_0046csv._0.constants.function_types.$Options_$r$Options$r$skipLines;
import ballerina.data_0046csv._0.constants.function_types.$ParseListOptions_$r$ParseListOptions$r$headerRows;
import ballerina.data_0046csv._0.constants.function_types.$ParseOptions_$r$ParseOptions$r$comment;
import ballerina.data_0046csv._0.constants.function_types.$ParseOptions_$r$ParseOptions$r$customHeadersIfHeadersAbsent;
import ballerina.data_0046csv._0.constants.function_types.$ParseOptions_$r$ParseOptions$r$delimiter;
import ballerina.data_0046csv._0.constants.function_types.$ParseOptions_$r$ParseOptions$r$encoding;
import ballerina.data_0046csv._0.constants.function_types.$ParseOptions_$r$ParseOptions$r$escapeChar;
import ballerina.data_0046csv._0.constants.function_types.$ParseOptions_$r$ParseOptions$r$header;
import ballerina.data_0046csv._0.constants.function_types.$ParseOptions_$r$ParseOptions$r$lineTerminator;
import ballerina.data_0046csv._0.constants.function_types.$ParseOptions_$r$ParseOptions$r$locale;
import ballerina.data_0046csv._0.constants.function_types.$ParseOptions_$r$ParseOptions$r$nilValue;
import ballerina.data_0046csv._0.constants.function_types.$ParseOptions_$r$ParseOptions$r$textEnclosure;
import ballerina.data_0046csv._0.constants.function_types.$TransformOptions_$r$TransformOptions$r$headerOrder;
import ballerina.data_0046csv._0.constants.function_types.$gen$_0046_0060init_0062;
import ballerina.data_0046csv._0.constants.function_types.$gen$_0046_0060start_0062;
import ballerina.data_0046csv._0.constants.function_types.$gen$_0046_0060stop_0062;
import ballerina.data_0046csv._0.constants.function_types.$moduleExecute;
import ballerina.data_0046csv._0.constants.function_types.$moduleInit;
import ballerina.data_0046csv._0.constants.function_types.$moduleStart;
import ballerina.data_0046csv._0.constants.function_types.$parseBytes_options;
import ballerina.data_0046csv._0.constants.function_types.$parseBytes_t;
import ballerina.data_0046csv._0.constants.function_types.$parseList_options;
import ballerina.data_0046csv._0.constants.function_types.$parseList_t;
import ballerina.data_0046csv._0.constants.function_types.$parseStream_options;
import ballerina.data_0046csv._0.constants.function_types.$parseStream_t;
import ballerina.data_0046csv._0.constants.function_types.$parseString_options;
import ballerina.data_0046csv._0.constants.function_types.$parseString_t;
import ballerina.data_0046csv._0.constants.function_types.$parseToStream_options;
import ballerina.data_0046csv._0.constants.function_types.$parseToStream_t;
import ballerina.data_0046csv._0.constants.function_types.$printError_error;
import ballerina.data_0046csv._0.constants.function_types.$printError_stackTrace;
import ballerina.data_0046csv._0.constants.function_types.$transform_options;
import ballerina.data_0046csv._0.constants.function_types.$transform_t;
import ballerina.data_0046csv._0.constants.function_types.externCloseCsvStream;
import ballerina.data_0046csv._0.constants.function_types.externNextCsvRecord;
import ballerina.data_0046csv._0.constants.function_types.init;
import ballerina.data_0046csv._0.constants.function_types.parseBytes;
import ballerina.data_0046csv._0.constants.function_types.parseList;
import ballerina.data_0046csv._0.constants.function_types.parseStream;
import ballerina.data_0046csv._0.constants.function_types.parseString;
import ballerina.data_0046csv._0.constants.function_types.parseToStream;
import ballerina.data_0046csv._0.constants.function_types.printError;
import ballerina.data_0046csv._0.constants.function_types.setModule;
import ballerina.data_0046csv._0.constants.function_types.transform;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.internal.values.ErrorValue;

// Resolves function types by name
public class function_types {

    /**
     * Public entry point that passes the name straight to the private switch, so it shares that
     * switch's results, its exact-match rule and its error for unknown names.
     */
    public static FunctionType getFunctionType(String functionType) {
        return getFunctionType0(functionType);
    }

    private static FunctionType getFunctionType0(String functionType) {
        // A Java switch on a String compares by hashCode and then equals, so matching is exact and
        // case-sensitive and case order has no effect on which entry wins. A null name throws
        // NullPointerException before any case is tried. Each branch reads a static field, which
        // triggers that class's static initialisation the first time it is looked up.
        switch (functionType) {
            // The first group keys on bare function names, and each key string equals the simple
            // name of the class whose v is returned. Adding a function therefore means adding its
            // class and a case with the identical name.
            case "externNextCsvRecord":
                return externNextCsvRecord.v;
            case "externCloseCsvStream":
                return externCloseCsvStream.v;
            case "init":
                return init.v;
            case "parseString":
                return parseString.v;
            case "parseToStream":
                return parseToStream.v;
            case "parseStream":
                return parseStream.v;
            case "parseList":
                return parseList.v;
            case "parseBytes":
                return parseBytes.v;
            case "transform":
                return transform.v;
            case "printError":
                return printError.v;
            case "setModule":
                return setModule.v;
            // The $ in these names is an ordinary character to the switch and must appear in the
            // caller's string exactly as written.
            case "$moduleInit":
                return $moduleInit.v;
            case "$moduleStart":
                return $moduleStart.v;
            case "$moduleExecute":
                return $moduleExecute.v;
            // From here through the Options entries each key is $, a record name, _$r$, the same
            // record name again, $r$ and a member name, and it matches its class name character
            // for character. For this key the record part is FailSafeOptions and the member part
            // is enableConsoleLogs.
            case "$FailSafeOptions_$r$FailSafeOptions$r$enableConsoleLogs":
                return $FailSafeOptions_$r$FailSafeOptions$r$enableConsoleLogs.v;
            case "$FailSafeOptions_$r$FailSafeOptions$r$includeSourceDataInConsole":
                return $FailSafeOptions_$r$FailSafeOptions$r$includeSourceDataInConsole.v;
            case "$FileOutputMode_$r$FileOutputMode$r$contentType":
                return $FileOutputMode_$r$FileOutputMode$r$contentType.v;
            case "$FileOutputMode_$r$FileOutputMode$r$fileWriteOption":
                return $FileOutputMode_$r$FileOutputMode$r$fileWriteOption.v;
            case "$ParseOptions_$r$ParseOptions$r$customHeadersIfHeadersAbsent":
                return $ParseOptions_$r$ParseOptions$r$customHeadersIfHeadersAbsent.v;
            case "$ParseOptions_$r$ParseOptions$r$nilValue":
                return $ParseOptions_$r$ParseOptions$r$nilValue.v;
            case "$ParseOptions_$r$ParseOptions$r$locale":
                return $ParseOptions_$r$ParseOptions$r$locale.v;
            case "$ParseOptions_$r$ParseOptions$r$delimiter":
                return $ParseOptions_$r$ParseOptions$r$delimiter.v;
            case "$ParseOptions_$r$ParseOptions$r$header":
                return $ParseOptions_$r$ParseOptions$r$header.v;
            case "$ParseOptions_$r$ParseOptions$r$lineTerminator":
                return $ParseOptions_$r$ParseOptions$r$lineTerminator.v;
            case "$ParseOptions_$r$ParseOptions$r$escapeChar":
                return $ParseOptions_$r$ParseOptions$r$escapeChar.v;
            // Sits among the ParseOptions keys but names ParseListOptions; its position does not
            // matter because each case is matched on its own.
            case "$ParseListOptions_$r$ParseListOptions$r$headerRows":
                return $ParseListOptions_$r$ParseListOptions$r$headerRows.v;
            case "$ParseOptions_$r$ParseOptions$r$encoding":
                return $ParseOptions_$r$ParseOptions$r$encoding.v;
            case "$ParseOptions_$r$ParseOptions$r$textEnclosure":
                return $ParseOptions_$r$ParseOptions$r$textEnclosure.v;
            case "$ParseOptions_$r$ParseOptions$r$comment":
                return $ParseOptions_$r$ParseOptions$r$comment.v;
            // The record part here, $anonType$Options$_0, itself starts with $, so the leading $
            // of the key pattern doubles it into $$anonType.
            case "$$anonType$Options$_0_$r$$anonType$Options$_0$r$nilAsOptionalField":
                return $$anonType$Options$_0_$r$$anonType$Options$_0$r$nilAsOptionalField.v;
            case "$$anonType$Options$_0_$r$$anonType$Options$_0$r$absentAsNilableType":
                return $$anonType$Options$_0_$r$$anonType$Options$_0$r$absentAsNilableType.v;
            case "$TransformOptions_$r$TransformOptions$r$headerOrder":
                return $TransformOptions_$r$TransformOptions$r$headerOrder.v;
            case "$Options_$r$Options$r$outputWithHeaders":
                return $Options_$r$Options$r$outputWithHeaders.v;
            case "$Options_$r$Options$r$allowDataProjection":
                return $Options_$r$Options$r$allowDataProjection.v;
            case "$Options_$r$Options$r$skipLines":
                return $Options_$r$Options$r$skipLines.v;
            case "$Options_$r$Options$r$enableConstraintValidation":
                return $Options_$r$Options$r$enableConstraintValidation.v;
            // The last family is $, a function name, an underscore and a second name. For example,
            // $printError_stackTrace splits into printError and stackTrace, and printError has two
            // such keys, stackTrace and error, each with its own class.
            case "$printError_stackTrace":
                return $printError_stackTrace.v;
            case "$printError_error":
                return $printError_error.v;
            // These three keys are the only ones whose string differs from the class name. The key
            // writes each escape as an &0046-style sequence while the class name uses _0046, so a
            // caller must pass the ampersand form; the class-name form falls through to the error.
            case "$gen$&0046&0060init&0062":
                return $gen$_0046_0060init_0062.v;
            case "$gen$&0046&0060start&0062":
                return $gen$_0046_0060start_0062.v;
            case "$gen$&0046&0060stop&0062":
                return $gen$_0046_0060stop_0062.v;
            // Each of parseString, parseToStream, parseStream, parseList, parseBytes and transform
            // has exactly two keys from here on, one ending in _options and one in _t, and they
            // map to separate classes.
            case "$parseString_options":
                return $parseString_options.v;
            case "$parseString_t":
                return $parseString_t.v;
            case "$parseToStream_options":
                return $parseToStream_options.v;
            case "$parseToStream_t":
                return $parseToStream_t.v;
            case "$parseStream_options":
                return $parseStream_options.v;
            case "$parseStream_t":
                return $parseStream_t.v;
            case "$parseList_options":
                return $parseList_options.v;
            case "$parseList_t":
                return $parseList_t.v;
            case "$parseBytes_options":
                return $parseBytes_options.v;
            case "$parseBytes_t":
                return $parseBytes_t.v;
            case "$transform_options":
                return $transform_options.v;
            case "$transform_t":
                return $transform_t.v;
            default:
                // For example, getFunctionType("parseCsv") reaches this branch and throws an
                // ErrorValue whose message is "No such function type: parseCsv". A near miss such
                // as "ParseString" also lands here because matching is case-sensitive.
                throw new ErrorValue(StringUtils.fromString("No such function type: " + functionType));
        }
    }
}
