/*
 * Wraps each GeneratedFunctions accessor in the same Object-array-in, Object-out shape, reading
 * only the Strand from slot 0 and ignoring any further slots. Each method name pairs a group stem
 * with a field stem, and each method forwards to the GeneratedFunctions method with that stem and
 * returns its result unchanged. The numeric suffixes run from 0 to 33 in declaration order and
 * take no part in the logic.
 */
package ballerina.data_0046csv._0.lambdas;

import ballerina.data_0046csv._0.functions.GeneratedFunctions;

import io.ballerina.runtime.internal.scheduling.Strand;

public class DataCsvLambdas {
    /**
     * The private constructor blocks instantiation from outside; all members are static.
     */
    private DataCsvLambdas() {}

    /**
     * An empty array throws ArrayIndexOutOfBoundsException, and a first slot that is not a Strand
     * throws ClassCastException, before the accessor runs.
     */
    public static Object transformOptionsAllowDataProjectionLambda0(Object[] args) {
        return GeneratedFunctions.transformOptionsAllowDataProjection(((Strand) args[0]));
    }

    public static Object transformOptionsEnableConstraintValidationLambda1(Object[] args) {
        return GeneratedFunctions.transformOptionsEnableConstraintValidation(((Strand) args[0]));
    }

    public static Object transformOptionsSkipLinesLambda2(Object[] args) {
        return GeneratedFunctions.transformOptionsSkipLines(((Strand) args[0]));
    }

    public static Object transformOptionsOutputWithHeadersLambda3(Object[] args) {
        return GeneratedFunctions.transformOptionsOutputWithHeaders(((Strand) args[0]));
    }

    /**
     * The transform group ends with a header-order accessor, where the parseList group ends with a
     * header-rows accessor instead.
     */
    public static Object transformOptionsHeaderOrderLambda4(Object[] args) {
        return GeneratedFunctions.transformOptionsHeaderOrder(((Strand) args[0]));
    }

    /**
     * The parseList group repeats the first four field stems of the transform group, yet each
     * wrapper calls its own distinct accessor.
     */
    public static Object parseListOptionsAllowDataProjectionLambda5(Object[] args) {
        return GeneratedFunctions.parseListOptionsAllowDataProjection(((Strand) args[0]));
    }

    public static Object parseListOptionsEnableConstraintValidationLambda6(Object[] args) {
        return GeneratedFunctions.parseListOptionsEnableConstraintValidation(((Strand) args[0]));
    }

    public static Object parseListOptionsSkipLinesLambda7(Object[] args) {
        return GeneratedFunctions.parseListOptionsSkipLines(((Strand) args[0]));
    }

    public static Object parseListOptionsOutputWithHeadersLambda8(Object[] args) {
        return GeneratedFunctions.parseListOptionsOutputWithHeaders(((Strand) args[0]));
    }

    public static Object parseListOptionsHeaderRowsLambda9(Object[] args) {
        return GeneratedFunctions.parseListOptionsHeaderRows(((Strand) args[0]));
    }

    /**
     * The parse group is the largest here, running from suffix 10 to 23 and covering header,
     * comment, nil value, line terminator, escape, enclosure, locale, encoding and delimiter
     * fields.
     */
    public static Object parseOptionsAllowDataProjectionLambda10(Object[] args) {
        return GeneratedFunctions.parseOptionsAllowDataProjection(((Strand) args[0]));
    }

    public static Object parseOptionsEnableConstraintValidationLambda11(Object[] args) {
        return GeneratedFunctions.parseOptionsEnableConstraintValidation(((Strand) args[0]));
    }

    public static Object parseOptionsSkipLinesLambda12(Object[] args) {
        return GeneratedFunctions.parseOptionsSkipLines(((Strand) args[0]));
    }

    public static Object parseOptionsOutputWithHeadersLambda13(Object[] args) {
        return GeneratedFunctions.parseOptionsOutputWithHeaders(((Strand) args[0]));
    }

    public static Object parseOptionsCustomHeadersIfHeadersAbsentLambda14(Object[] args) {
        return GeneratedFunctions.parseOptionsCustomHeadersIfHeadersAbsent(((Strand) args[0]));
    }

    public static Object parseOptionsHeaderLambda15(Object[] args) {
        return GeneratedFunctions.parseOptionsHeader(((Strand) args[0]));
    }

    public static Object parseOptionsCommentLambda16(Object[] args) {
        return GeneratedFunctions.parseOptionsComment(((Strand) args[0]));
    }

    public static Object parseOptionsNilValueLambda17(Object[] args) {
        return GeneratedFunctions.parseOptionsNilValue(((Strand) args[0]));
    }

    public static Object parseOptionsLineTerminatorLambda18(Object[] args) {
        return GeneratedFunctions.parseOptionsLineTerminator(((Strand) args[0]));
    }

    public static Object parseOptionsEscapeCharLambda19(Object[] args) {
        return GeneratedFunctions.parseOptionsEscapeChar(((Strand) args[0]));
    }

    public static Object parseOptionsTextEnclosureLambda20(Object[] args) {
        return GeneratedFunctions.parseOptionsTextEnclosure(((Strand) args[0]));
    }

    public static Object parseOptionsLocaleLambda21(Object[] args) {
        return GeneratedFunctions.parseOptionsLocale(((Strand) args[0]));
    }

    public static Object parseOptionsEncodingLambda22(Object[] args) {
        return GeneratedFunctions.parseOptionsEncoding(((Strand) args[0]));
    }

    public static Object parseOptionsDelimiterLambda23(Object[] args) {
        return GeneratedFunctions.parseOptionsDelimiter(((Strand) args[0]));
    }

    /**
     * The file output mode pair and the fail-safe pair that follows use the same one-slot layout
     * as every other wrapper.
     */
    public static Object fileOutputModeFileWriteOptionLambda24(Object[] args) {
        return GeneratedFunctions.fileOutputModeFileWriteOption(((Strand) args[0]));
    }

    public static Object fileOutputModeContentTypeLambda25(Object[] args) {
        return GeneratedFunctions.fileOutputModeContentType(((Strand) args[0]));
    }

    public static Object failSafeOptionsIncludeSourceDataInConsoleLambda26(Object[] args) {
        return GeneratedFunctions.failSafeOptionsIncludeSourceDataInConsole(((Strand) args[0]));
    }

    public static Object failSafeOptionsEnableConsoleLogsLambda27(Object[] args) {
        return GeneratedFunctions.failSafeOptionsEnableConsoleLogs(((Strand) args[0]));
    }

    /**
     * The plain options group again covers output-with-headers, constraint validation, skip lines
     * and data projection, each through a separate accessor.
     */
    public static Object optionsOutputWithHeadersLambda28(Object[] args) {
        return GeneratedFunctions.optionsOutputWithHeaders(((Strand) args[0]));
    }

    public static Object optionsEnableConstraintValidationLambda29(Object[] args) {
        return GeneratedFunctions.optionsEnableConstraintValidation(((Strand) args[0]));
    }

    public static Object optionsSkipLinesLambda30(Object[] args) {
        return GeneratedFunctions.optionsSkipLines(((Strand) args[0]));
    }

    public static Object optionsAllowDataProjectionLambda31(Object[] args) {
        return GeneratedFunctions.optionsAllowDataProjection(((Strand) args[0]));
    }

    /**
     * The two anon options wrappers close the sequence at suffix 33.
     */
    public static Object anonOptionsAbsentAsNilableTypeLambda32(Object[] args) {
        return GeneratedFunctions.anonOptionsAbsentAsNilableType(((Strand) args[0]));
    }

    public static Object anonOptionsNilAsOptionalFieldLambda33(Object[] args) {
        return GeneratedFunctions.anonOptionsNilAsOptionalField(((Strand) args[0]));
    }
}
