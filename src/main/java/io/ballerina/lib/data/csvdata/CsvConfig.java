/*
 * Reads one option map into final fields once, in the constructor, turning Ballerina strings,
 * lists and nested records into Java characters, strings, lists, a NumberFormat and a set and
 * range of skipped rows. The parser and reader then read these fields directly and call skips,
 * isNil and charset. Any key that is absent falls back to a default: ',' delimiter, '"' enclosure,
 * '\\' escape, '#' comment, LF and CRLF both ending lines, UTF-8 and the US locale.
 */
package io.ballerina.lib.data.csvdata;

import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.MapValue;

import java.nio.charset.Charset;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * The options of one call, read from the module's option record (ParseOptions, ParseListOptions or
 * TransformOptions); a field that the record does not have keeps its plain default.
 */
final class CsvConfig {
    final char delimiter;
    final char textEnclosure;
    final char escapeChar;
    final char comment;
    final boolean lfEndsLine;
    final boolean crlfEndsLine;
    final String nilValue;
    final Long header;
    final List<String> customHeaders;
    final long headerRows;
    final List<String> headerOrder;
    final boolean outputWithHeaders;
    final boolean allowDataProjection;
    final boolean nilAsOptionalField;
    final boolean absentAsNilableType;
    final String encoding;
    final NumberFormat numberFormat;
    private final Set<Long> skippedRows = new HashSet<>();
    /**
     * From 1 to 0 is an empty range, so without a text skipLines only skippedRows can match.
     */
    private long skipFrom = 1;
    private long skipTo = 0;
    final boolean failSafe;
    final boolean enableConsoleLogs;
    final boolean includeSourceDataInConsole;
    final String filePath;
    final String contentType;
    final String fileWriteOption;

    CsvConfig(MapValue<?, ?> options) {
        delimiter = character(options, "delimiter", ',');
        textEnclosure = character(options, "textEnclosure", '"');
        escapeChar = character(options, "escapeChar", '\\');
        comment = character(options, "comment", '#');
        Object lineTerminator = value(options, "lineTerminator");
        // lineTerminator may be one string or a list, and only "\n" and "\r\n" are recognised; for
        // example "\r\n" alone gives lfEndsLine false and crlfEndsLine true.
        List<String> terminators = lineTerminator == null ? List.of("\n", "\r\n") : texts(lineTerminator);
        lfEndsLine = terminators.contains("\n");
        crlfEndsLine = terminators.contains("\r\n");
        nilValue = text(options, "nilValue");
        header = (Long) value(options, "header");
        Object custom = value(options, "customHeadersIfHeadersAbsent");
        // customHeadersIfHeadersAbsent wins when both keys are present.
        custom = custom == null ? value(options, "customHeaders") : custom;
        customHeaders = custom == null ? null : texts(custom);
        Object rows = value(options, "headerRows");
        headerRows = rows == null ? 0 : (Long) rows;
        Object order = value(options, "headerOrder");
        headerOrder = order == null ? null : texts(order);
        outputWithHeaders = Boolean.TRUE.equals(value(options, "outputWithHeaders"));
        Object projection = value(options, "allowDataProjection");
        // Projection is on only when the option is a record value; the && below also keeps the
        // cast from running on anything else.
        allowDataProjection = projection instanceof MapValue;
        nilAsOptionalField = allowDataProjection && Boolean.TRUE.equals(value((MapValue<?, ?>) projection,
                "nilAsOptionalField"));
        absentAsNilableType = allowDataProjection && Boolean.TRUE.equals(value((MapValue<?, ?>) projection,
                "absentAsNilableType"));
        readSkipLines(value(options, "skipLines"));
        String encodingName = text(options, "encoding");
        encoding = encodingName == null ? "UTF-8" : encodingName;
        String locale = text(options, "locale");
        // "de_DE" becomes the tag "de-DE"; grouping is turned off so that "1,234" stops parsing at
        // the comma instead of reading as 1234.
        numberFormat = NumberFormat.getInstance(locale == null ? Locale.US : Locale.forLanguageTag(locale.replace('_', '-')));
        numberFormat.setGroupingUsed(false);
        MapValue<?, ?> failSafeOptions = (MapValue<?, ?>) value(options, "failSafe");
        // Any failSafe record turns failSafe on, whatever it holds; the file log exists only when
        // its fileOutputMode is given.
        failSafe = failSafeOptions != null;
        enableConsoleLogs = failSafe && Boolean.TRUE.equals(value(failSafeOptions, "enableConsoleLogs"));
        includeSourceDataInConsole = failSafe && Boolean.TRUE.equals(value(failSafeOptions, "includeSourceDataInConsole"));
        MapValue<?, ?> fileOutputMode = failSafe ? (MapValue<?, ?>) value(failSafeOptions, "fileOutputMode") : null;
        filePath = fileOutputMode == null ? null : text(fileOutputMode, "filePath");
        contentType = fileOutputMode == null ? null : text(fileOutputMode, "contentType");
        fileWriteOption = fileOutputMode == null ? null : text(fileOutputMode, "fileWriteOption");
    }

    /**
     * skipLines is a list of data row numbers, or a text "a-b" for the rows a to b.
     */
    private void readSkipLines(Object skipLines) {
        // Each element is a row number compared with the parser's 1-based data row count.
        if (skipLines instanceof ArrayValue rows) {
            for (int i = 0; i < rows.size(); i++) {
                skippedRows.add((Long) rows.get(i));
            }
        } else if (skipLines instanceof BString range) {
            // "2-4" gives 2 to 4, and "3" gives 3 to 3; "1-2-3", "5-2", "-3" or "" all end in the
            // error below.
            String[] bounds = range.getValue().split("-");
            try {
                skipFrom = Long.parseLong(bounds[0].trim());
                skipTo = bounds.length == 2 ? Long.parseLong(bounds[1].trim()) : bounds.length == 1 ? skipFrom : -1;
            } catch (NumberFormatException | ArrayIndexOutOfBoundsException e) {
                // -1 lies below any skipFrom that can be parsed here, since the split removes
                // every '-', so the check below rejects the text.
                skipTo = -1;
            }
            if (skipTo < skipFrom) {
                throw new CsvException("invalid skipLines '" + range.getValue() + "': expected a range such as '2-4'");
            }
        }
    }

    boolean skips(long row) {
        // The range is inclusive at both ends.
        return skippedRows.contains(row) || row >= skipFrom && row <= skipTo;
    }

    boolean isNil(String text) {
        // Without nilValue only "()" is nil; with one, "()" is an ordinary text.
        return nilValue == null ? "()".equals(text) : nilValue.equals(text);
    }

    Charset charset() {
        try {
            // The name is checked only here, not in the constructor, so an unknown encoding fails
            // when the charset is first asked for.
            return Charset.forName(encoding);
        } catch (IllegalArgumentException e) {
            throw new CsvException("unknown encoding '" + encoding + "'");
        }
    }

    private static Object value(MapValue<?, ?> map, String key) {
        return map.get(StringUtils.fromString(key));
    }

    private static String text(MapValue<?, ?> map, String key) {
        Object value = value(map, key);
        return value == null ? null : ((BString) value).getValue();
    }

    private static char character(MapValue<?, ?> map, String key, char defaultValue) {
        String value = text(map, key);
        // An empty text keeps the default; a longer one gives only its first character, so ";;"
        // gives ';'.
        return value == null || value.isEmpty() ? defaultValue : value.charAt(0);
    }

    /**
     * Accepts a list of strings or a single string and returns a new list either way.
     */
    private static List<String> texts(Object value) {
        List<String> texts = new ArrayList<>();
        if (value instanceof ArrayValue list) {
            for (int i = 0; i < list.size(); i++) {
                texts.add(((BString) list.get(i)).getValue());
            }
        } else {
            texts.add(((BString) value).getValue());
        }
        return texts;
    }
}
