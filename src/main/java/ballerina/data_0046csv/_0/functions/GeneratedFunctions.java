/*
 * Supplies the default value of optional fields in the module's option records, one static method
 * per field. It covers TransformOptions, ParseListOptions, ParseOptions, the file output mode and
 * fail-safe records, Options and the projection record. List and record defaults are built anew on
 * each call, so a caller that changes one cannot affect another. String defaults are either
 * created per call or taken from a shared string constant.
 */
package ballerina.data_0046csv._0.functions;

import ballerina.data_0046csv._0.constants.array_types.LineTerminatorArrayType;
import ballerina.data_0046csv._0.constants.strings.AppendString;
import ballerina.data_0046csv._0.constants.strings.CrlfString;
import ballerina.data_0046csv._0.constants.strings.LfString;
import ballerina.data_0046csv._0.types.record_types.NilHandlingOptions;
import ballerina.data_0046csv._0.values.NilHandlingOptionsValue;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BArrayType;
import io.ballerina.runtime.internal.values.ArrayValue;

/**
 * Record-field default functions. Each returns a fresh default value of the field's type; the
 * strand is not used.
 */
public class GeneratedFunctions {
    private GeneratedFunctions() {}

    /** TransformOptions.allowDataProjection: projection record with both flags false. */
    public static Object transformOptionsAllowDataProjection(Strand strand) {
        return new NilHandlingOptionsValue<>(NilHandlingOptions.get());
    }

    /**
     * Constraint validation is on by default, the same as in the ParseListOptions, ParseOptions
     * and Options defaults.
     */
    public static Object transformOptionsEnableConstraintValidation(Strand strand) {
        return true;
    }

    /** TransformOptions.skipLines: an empty int list. */
    public static Object transformOptionsSkipLines(Strand strand) {
        // The list is typed int[], so later appends must be int values; a new instance per call
        // keeps callers from sharing it.
        return new ArrayValue(new BArrayType(PredefinedTypes.TYPE_INT));
    }

    public static Object transformOptionsOutputWithHeaders(Strand strand) {
        // outputWithHeaders is false by default in all four option records.
        return false;
    }

    /** TransformOptions.headerOrder: nil. */
    public static Object transformOptionsHeaderOrder(Strand strand) {
        return null;
    }

    /** ParseListOptions.allowDataProjection: projection record with both flags false. */
    public static Object parseListOptionsAllowDataProjection(Strand strand) {
        return new NilHandlingOptionsValue<>(NilHandlingOptions.get());
    }

    public static Object parseListOptionsEnableConstraintValidation(Strand strand) {
        return true;
    }

    /** ParseListOptions.skipLines: an empty int list. */
    public static Object parseListOptionsSkipLines(Strand strand) {
        return new ArrayValue(new BArrayType(PredefinedTypes.TYPE_INT));
    }

    public static Object parseListOptionsOutputWithHeaders(Strand strand) {
        return false;
    }

    /**
     * headerRows is returned as a long, because a Ballerina int is held as a Java long.
     */
    public static Object parseListOptionsHeaderRows(Strand strand) {
        return 0L;
    }

    /** ParseOptions.allowDataProjection: projection record with both flags false. */
    public static Object parseOptionsAllowDataProjection(Strand strand) {
        return new NilHandlingOptionsValue<>(NilHandlingOptions.get());
    }

    public static Object parseOptionsEnableConstraintValidation(Strand strand) {
        return true;
    }

    /** ParseOptions.skipLines: an empty int list. */
    public static Object parseOptionsSkipLines(Strand strand) {
        return new ArrayValue(new BArrayType(PredefinedTypes.TYPE_INT));
    }

    public static Object parseOptionsOutputWithHeaders(Strand strand) {
        return false;
    }

    /** ParseOptions.customHeadersIfHeadersAbsent: nil. */
    public static Object parseOptionsCustomHeadersIfHeadersAbsent(Strand strand) {
        return null;
    }

    /**
     * header is likewise the long 0, the Java form of a Ballerina int.
     */
    public static Object parseOptionsHeader(Strand strand) {
        return 0L;
    }

    /**
     * Each call creates a new BString holding the single character #.
     */
    public static Object parseOptionsComment(Strand strand) {
        return StringUtils.fromString("#");
    }

    /** ParseOptions.nilValue: nil. */
    public static Object parseOptionsNilValue(Strand strand) {
        return null;
    }

    /** ParseOptions.lineTerminator: the list [LF, CRLF]. */
    public static Object parseOptionsLineTerminator(Strand strand) {
        // The list is typed by LineTerminatorArrayType, so only values of that element type can be
        // appended.
        ArrayValue list = new ArrayValue(LineTerminatorArrayType.arrayType);
        // LF goes in first and CRLF second, giving the list ["\n", "\r\n"].
        list.append(LfString.s);
        list.append(CrlfString.s);
        return list;
    }

    public static Object parseOptionsEscapeChar(Strand strand) {
        // The Java literal is one backslash character.
        return StringUtils.fromString("\\");
    }

    public static Object parseOptionsTextEnclosure(Strand strand) {
        // The Java literal is a single double-quote character.
        return StringUtils.fromString("\"");
    }

    public static Object parseOptionsLocale(Strand strand) {
        // The locale text is en_US, built fresh on each call.
        return StringUtils.fromString("en_US");
    }

    public static Object parseOptionsEncoding(Strand strand) {
        // The encoding name is the text UTF-8 as a Ballerina string.
        return StringUtils.fromString("UTF-8");
    }

    public static Object parseOptionsDelimiter(Strand strand) {
        // The field delimiter is a single comma.
        return StringUtils.fromString(",");
    }

    public static Object fileOutputModeFileWriteOption(Strand strand) {
        // This returns the shared AppendString constant rather than a new string.
        return AppendString.s;
    }

    public static Object fileOutputModeContentType(Strand strand) {
        // contentType defaults to the text METADATA.
        return StringUtils.fromString("METADATA");
    }

    public static Object failSafeOptionsIncludeSourceDataInConsole(Strand strand) {
        // The fail-safe defaults keep source data out of the console, while the next method turns
        // console logs on.
        return false;
    }

    public static Object failSafeOptionsEnableConsoleLogs(Strand strand) {
        return true;
    }

    public static Object optionsOutputWithHeaders(Strand strand) {
        return false;
    }

    public static Object optionsEnableConstraintValidation(Strand strand) {
        return true;
    }

    /** Options.skipLines: an empty int list. */
    public static Object optionsSkipLines(Strand strand) {
        return new ArrayValue(new BArrayType(PredefinedTypes.TYPE_INT));
    }

    /** Options.allowDataProjection: projection record with both flags false. */
    public static Object optionsAllowDataProjection(Strand strand) {
        return new NilHandlingOptionsValue<>(NilHandlingOptions.get());
    }

    /**
     * Both flags of the projection record default to false.
     */
    public static Object anonOptionsAbsentAsNilableType(Strand strand) {
        return false;
    }

    public static Object anonOptionsNilAsOptionalField(Strand strand) {
        return false;
    }
}
