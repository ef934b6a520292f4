/*
 * Turns a source's rows into values of the caller's row type, with one row per call to next. The
 * first call runs start, which asks the RowSource for the column names and, for a list type with
 * outputWithHeaders, returns the header row before any data. Later calls pull rows, count them,
 * drop those the options skip, and convert the rest through toRecord or toList, which both rely on
 * convert and fromText. Under failSafe, a CsvException from a row is logged to the console and/or
 * a file, and the loop goes on to the next row. started, headers, headerRow and rowNumber carry
 * over from call to call, while the three static factories build the sources for CSV text, string
 * lists and records.
 */
package io.ballerina.lib.data.csvdata;

import ballerina.data_0046csv._0.creators.records;
import ballerina.data_0046csv._0.utils;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BArrayType;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BFiniteType;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.types.BTypeReferenceType;
import io.ballerina.runtime.internal.types.BUnionType;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.MapValueImpl;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;
import java.text.ParsePosition;
import java.time.Instant;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Consumer;

/**
 * Turns the rows of one source into values of the row type that the caller names (a record or a
 * list), one row at a time, under the call's options. With failSafe, a row that fails is logged and
 * skipped.
 */
public final class CsvParser {
    /**
     * Bit masks that toRecord tests against a field's flags: REQUIRED marks the fields that must
     * get a value, and OPTIONAL marks the fields that nilAsOptionalField may leave out.
     */
    private static final long REQUIRED = 256;
    private static final long OPTIONAL = 4096;
    /**
     * A sentinel for "no conversion", kept apart from null because null is a valid result (nil).
     */
    private static final Object NO_MATCH = new Object();

    private final CsvConfig config;
    private final Type rowType;
    private final RowSource source;
    private Strand strand;
    private boolean started;
    /**
     * Kept so that every later call throws the same failure instead of running start again.
     */
    private CsvException startFailure;
    private List<String> headers;
    private Object headerRow;
    /**
     * A 1-based count of the data rows taken from the source, skipped and failed rows included; it
     * drives skipLines and the row in error messages.
     */
    private long rowNumber;

    CsvParser(CsvConfig config, Type rowType, RowSource source) {
        this.config = config;
        this.rowType = rowType;
        this.source = source;
        // OVERWRITE empties the log file, creating it if needed, once when the parser is built, so
        // every later append starts from an empty file.
        if (config.filePath != null && "OVERWRITE".equals(config.fileWriteOption)) {
            writeLog("", StandardOpenOption.TRUNCATE_EXISTING);
        }
    }

    /**
     * Returns the next value, or null when the rows have run out; once the start has failed, each
     * call throws that failure.
     */
    public Object next(Strand strand) {
        this.strand = strand;
        // The source gets the strand before any read, because a stream reader uses the strand of
        // the current call.
        source.setStrand(strand);
        if (!started) {
            try {
                start();
            } catch (CsvException e) {
                startFailure = e;
            }
            // The header row takes the first call's result, so data rows begin on the second call;
            // headerRow is set only if start got to its end.
            if (headerRow != null) {
                return headerRow;
            }
        }
        if (startFailure != null) {
            throw startFailure;
        }
        for (Row row = source.next(); row != null; row = source.next()) {
            // The count rises before the test, so the first data row is 1; with skipLines "2-3",
            // rows 2 and 3 are dropped and the next row is still numbered 4.
            if (config.skips(++rowNumber)) {
                continue;
            }
            try {
                return convertRow(row);
            } catch (CsvException e) {
                if (!config.failSafe) {
                    throw e;
                }
                // The failed row is logged and the loop carries on in the same call, so a caller
                // under failSafe sees only rows that converted.
                logFailure(e, row);
            }
        }
        return null;
    }

    public void close() {
        source.close();
    }

    private void start() {
        started = true;
        headers = source.headers();
        if (rowType instanceof BRecordType && headers == null) {
            // A null from headers means no header line and no custom headers; an empty list from
            // an empty input passes this check.
            throw new CsvException("no column names for the record type: give a header or custom headers");
        }
        // The header texts are converted with the list's element type, so with int[] a header such
        // as "a" makes start fail, and that failure becomes startFailure.
        if (rowType instanceof BArrayType listType && config.outputWithHeaders && headers != null
                && !headers.isEmpty()) {
            headerRow = toList(new ArrayList<>(headers), listType);
        }
    }

    private Object convertRow(Row row) {
        if (rowType instanceof BRecordType recordType) {
            return toRecord(row, recordType);
        }
        List<Object> cells = row.cells();
        // A row named otherwise than the header (a record of transform) takes its values in the header's order.
        if (headers != null && row.names() != null && !row.names().equals(headers)) {
            cells = new ArrayList<>();
            for (String name : headers) {
                int index = row.names().indexOf(name);
                if (index < 0) {
                    throw new CsvException("the header '" + name + "' is not a field of the record", rowNumber, 0);
                }
                cells.add(row.cells().get(index));
            }
        }
        return toList(cells, (BArrayType) rowType);
    }

    private MapValue<Object, Object> toRecord(Row row, BRecordType recordType) {
        // Record types of this module are created through its own record creator, and any other
        // record type gets a plain map of that type.
        MapValue<Object, Object> record = recordType.getPackage() == Native.getModule()
                ? (MapValue) records.createRecordValue(recordType.getName()) : new MapValueImpl<>(recordType);
        Map<String, BField> fields = recordType.getFields();
        Set<String> given = new HashSet<>();
        for (int i = 0; i < row.cells().size(); i++) {
            // A cell has no name when the row has no names or has more cells than names.
            String name = row.names() == null || i >= row.names().size() ? null : row.names().get(i);
            BField field = fields.get(name);
            // A named column with no declared field falls back to the rest field type, which may
            // itself be null; an unnamed extra cell gets no type at all.
            Type type = field != null ? field.getFieldType() : name == null ? null : recordType.restFieldType;
            if (type == null) {
                if (config.allowDataProjection) {
                    continue;
                }
                throw new CsvException(name == null ? "the row has more values than there are columns"
                        : "no field of the record type for the column '" + name + "'", rowNumber, i + 1);
            }
            Object cell = row.cells().get(i);
            // The name counts as given before the nil check, so an optional field left out for nil
            // is not checked again in the required-field loop below.
            given.add(name);
            // For example, an optional int? field whose cell is "()" stays absent instead of being
            // set to nil.
            if (field != null && (field.getFlags() & OPTIONAL) != 0 && config.nilAsOptionalField && isNil(cell)) {
                continue;
            }
            record.put(StringUtils.fromString(name), convert(cell, type, i + 1));
        }
        for (BField field : fields.values()) {
            if (given.contains(field.getFieldName()) || (field.getFlags() & REQUIRED) == 0) {
                continue;
            }
            // A required field with no column fails unless absentAsNilableType is on and its type
            // accepts nil, in which case it is set to nil.
            if (!config.absentAsNilableType || !TypeChecker.checkIsType(null, field.getFieldType())) {
                throw new CsvException("no value for the required field '" + field.getFieldName() + "'", rowNumber, 0);
            }
            record.put(StringUtils.fromString(field.getFieldName()), null);
        }
        return record;
    }

    private ArrayValue toList(List<Object> cells, BArrayType listType) {
        ArrayValue list = new ArrayValue(listType);
        // A negative size means no fixed length, so neither size check below applies.
        int size = listType.getSize();
        for (int i = 0; i < cells.size(); i++) {
            // With int[2] and three cells, the third cell fails at column 3, or under projection
            // it and anything after it are dropped.
            if (size >= 0 && i >= size) {
                if (config.allowDataProjection) {
                    break;
                }
                throw new CsvException("the row has more values than the list type '" + listType + "' holds",
                        rowNumber, i + 1);
            }
            list.append(convert(cells.get(i), listType.getElementType(), i + 1));
        }
        // With int[3] and two cells, the error names column 3, the first value that is missing.
        if (list.size() < size) {
            throw new CsvException("the row has fewer values than the list type '" + listType + "' needs",
                    rowNumber, list.size() + 1);
        }
        return list;
    }

    /**
     * A text becomes a value of the type; a value that is not of the type is converted from its
     * text form.
     */
    private Object convert(Object cell, Type type, long column) {
        // Text cells are parsed; a value of the transform source is kept as it is when it already
        // fits the type, and a string, int, float or boolean that does not fit is parsed from its
        // text, so an int 5 for a string field gives "5".
        Object value = NO_MATCH;
        if (cell instanceof String text) {
            value = fromText(text, type);
        } else if (TypeChecker.checkIsType(cell, type)) {
            value = cell;
        } else if (cell instanceof BString || cell instanceof Long || cell instanceof Double || cell instanceof Boolean) {
            value = fromText(String.valueOf(cell), type);
        }
        if (value == NO_MATCH) {
            // Texts are shown quoted and other values as JSON.
            String shown = cell instanceof String || cell instanceof BString ? "'" + cell + "'" : StringUtils.getJsonString(cell);
            throw new CsvException("the value " + shown + " cannot be converted to '" + type + "'", rowNumber, column);
        }
        return value;
    }

    private Object fromText(String text, Type type) {
        // References are unwrapped first so that the identity checks against the predefined types
        // below can match.
        type = resolve(type);
        // anydata tries int, then float, then boolean, then nil, then falls back to string: "12"
        // gives 12, "1.5" gives 1.5, "true" gives true, "()" gives nil and "x" gives "x".
        if (type == PredefinedTypes.TYPE_ANYDATA) {
            Object value = fromText(text, PredefinedTypes.TYPE_INT);
            value = value == NO_MATCH ? fromText(text, PredefinedTypes.TYPE_FLOAT) : value;
            value = value == NO_MATCH ? fromText(text, PredefinedTypes.TYPE_BOOLEAN) : value;
            return value != NO_MATCH ? value : config.isNil(text) ? null : StringUtils.fromString(text);
        }
        // The nil text becomes nil only when the type accepts nil; otherwise it falls through, so
        // a string field keeps "()" as text.
        if (config.isNil(text) && TypeChecker.checkIsType(null, type)) {
            return null;
        }
        if (type instanceof BUnionType union) {
            // Members are tried in the order getMemberTypes gives, and the first match wins, so
            // with int|string the text "7" gives the int 7.
            for (Type member : union.getMemberTypes()) {
                Object value = fromText(text, member);
                if (value != NO_MATCH) {
                    return value;
                }
            }
        } else if (type instanceof BFiniteType finite) {
            // A finite type matches a member whose text form equals the cell exactly.
            for (Object member : finite.getValueSpace()) {
                if (String.valueOf(member).equals(text)) {
                    return member;
                }
            }
        } else if (type == PredefinedTypes.TYPE_STRING) {
            return StringUtils.fromString(text);
        } else if (type == PredefinedTypes.TYPE_BOOLEAN) {
            // Only the exact lowercase "true" and "false" are accepted.
            return "true".equals(text) ? Boolean.TRUE : "false".equals(text) ? Boolean.FALSE : NO_MATCH;
        } else if (type == PredefinedTypes.TYPE_INT) {
            try {
                // Decimals, spaces and values beyond the long range all give NO_MATCH.
                return Long.parseLong(text);
            } catch (NumberFormatException e) {
                return NO_MATCH;
            }
        } else if (type == PredefinedTypes.TYPE_FLOAT) {
            ParsePosition position = new ParsePosition(0);
            // A lowercase e is turned into E before parsing, and the replacement keeps the text's
            // length, so the index check below still holds.
            Number number = config.numberFormat.parse(text.replace('e', 'E'), position);
            // The whole text must be used: "1.5x" stops at index 3 of 4 and gives NO_MATCH, while
            // "3" gives 3.0.
            return number == null || position.getIndex() != text.length() ? NO_MATCH : number.doubleValue();
        }
        return NO_MATCH;
    }

    private boolean isNil(Object cell) {
        // A cell counts as nil when it is null or is a text that the options treat as nil.
        return cell == null || cell instanceof String text && config.isNil(text);
    }

    static Type resolve(Type type) {
        // Follows chains of references to the type they finally refer to.
        while (type instanceof BTypeReferenceType reference) {
            type = reference.getReferredType();
        }
        return type;
    }

    /**
     * With failSafe, the failure goes to the console through the module's printError and, with a
     * file output mode, as one JSON line of the module's LogOutput record to the file.
     */
    private void logFailure(CsvException failure, Row row) {
        if (config.enableConsoleLogs) {
            // The console entry carries the row and column, plus the row's own text only when
            // includeSourceDataInConsole is on.
            MapValueImpl<Object, Object> keyValues = new MapValueImpl<>(PredefinedTypes.TYPE_MAP);
            keyValues.put(StringUtils.fromString("row"), failure.row);
            keyValues.put(StringUtils.fromString("column"), failure.column);
            if (config.includeSourceDataInConsole) {
                keyValues.put(StringUtils.fromString("offendingRow"), StringUtils.fromString(row.text()));
            }
            utils.printError(strand, StringUtils.fromString(failure.getMessage()), null, null, keyValues);
        }
        if (config.filePath != null) {
            MapValue<Object, Object> log = (MapValue) records.createRecordValue("LogOutput");
            // contentType RAW writes only offendingRow, and METADATA writes only time, location
            // and message; any other value, null included, writes all four.
            if (!"RAW".equals(config.contentType)) {
                MapValue<Object, Object> location = (MapValue) records.createRecordValue("Location");
                location.put(StringUtils.fromString("row"), failure.row);
                location.put(StringUtils.fromString("column"), failure.column);
                // Instant.toString gives an ISO-8601 instant in UTC.
                log.put(StringUtils.fromString("time"), StringUtils.fromString(Instant.now().toString()));
                log.put(StringUtils.fromString("location"), location);
                log.put(StringUtils.fromString("message"), StringUtils.fromString(failure.getMessage()));
            }
            if (!"METADATA".equals(config.contentType)) {
                log.put(StringUtils.fromString("offendingRow"), StringUtils.fromString(row.text()));
            }
            // Each failure is appended as one JSON object per line, ended with the platform line
            // separator.
            writeLog(StringUtils.getJsonString(log) + System.lineSeparator(), StandardOpenOption.APPEND);
        }
    }

    private void writeLog(String line, StandardOpenOption option) {
        try {
            // The file is created if missing and always written as UTF-8, whatever the input's
            // encoding option says.
            Files.writeString(Path.of(config.filePath), line, StandardCharsets.UTF_8, StandardOpenOption.CREATE,
                    StandardOpenOption.WRITE, option);
        } catch (IOException e) {
            // Because logFailure runs inside the catch in next, this exception leaves next and
            // ends the run even under failSafe.
            throw new CsvException("cannot write the failSafe log to '" + config.filePath + "': " + e.getMessage());
        }
    }

    /**
     * One input row: the column names that apply to it, its cells (texts, or values for transform)
     * and its text for the logs.
     */
    record Row(List<String> names, List<Object> cells, String text) {
    }

    /**
     * Where the rows come from. headers() is asked once, before the first row; null means that
     * there are no column names.
     */
    interface RowSource {
        List<String> headers();

        Row next();

        /**
         * Sources that need no strand keep this no-op.
         */
        default void setStrand(Strand strand) {
        }

        /**
         * Only the text source overrides this, to close its reader.
         */
        default void close() {
        }
    }

    /**
     * Rows of CSV text. With a header index, the lines above it are skipped and that line names the
     * columns; without one, the custom headers do (or nothing does). A reader of a stream takes the
     * strand of each call that reads it.
     */
    static RowSource textRows(Reader reader, CsvConfig config, Consumer<Strand> strandUser) {
        // The reader pulls characters only as rows are asked for, so a header index only skips
        // lines that can actually be read.
        CsvReader in = new CsvReader(reader, config);
        return new RowSource() {
            private List<String> names;

            @Override
            public List<String> headers() {
                if (config.header == null) {
                    // Without a header index, custom headers name the columns, or nothing does
                    // when they are null.
                    return names = config.customHeaders;
                }
                // With header 2, two lines are dropped and the third names the columns; the reader
                // has already passed over comment and empty lines, so these count only lines with
                // content.
                for (long line = 0; line < config.header; line++) {
                    in.next();
                }
                List<String> headerLine = in.next();
                // An empty input gives an empty list rather than null, so a record type does not
                // fail in start, and next then returns null.
                return names = headerLine == null ? List.of() : headerLine;
            }

            @Override
            public void setStrand(Strand strand) {
                // The consumer is null when the reader is not a stream and needs no strand.
                if (strandUser != null) {
                    strandUser.accept(strand);
                }
            }

            @Override
            public Row next() {
                List<String> values = in.next();
                // The row text comes from the reader's buffer for the line it has just read.
                return values == null ? null : new Row(names, new ArrayList<>(values), in.lastRowText());
            }

            @Override
            public void close() {
                try {
                    reader.close();
                } catch (IOException e) {
                    throw new CsvException("cannot close the CSV input: " + e.getMessage());
                }
            }
        };
    }

    /**
     * Rows of string lists (parseList): headerRows 1 names the columns with the first row; more
     * than 1 leaves those rows out and needs customHeaders; customHeaders, when given, name the
     * columns.
     */
    static RowSource listRows(ArrayValue lists, CsvConfig config) {
        return new RowSource() {
            private int index;
            private List<String> names;

            @Override
            public List<String> headers() {
                // index counts the header rows used up and is also the position of the next row,
                // capped at the size of the list: headerRows 1 without custom headers names the
                // columns with row 0, and headerRows 2 with custom headers drops rows 0 and 1.
                index = (int) Math.min(config.headerRows, lists.size());
                if (config.headerRows > 1 && config.customHeaders == null) {
                    throw new CsvException("customHeaders must name the columns when headerRows is more than 1");
                }
                names = config.customHeaders != null ? config.customHeaders
                        : index == 1 ? texts((ArrayValue) lists.get(0)) : null;
                return names;
            }

            @Override
            public Row next() {
                if (index >= lists.size()) {
                    return null;
                }
                List<String> values = texts((ArrayValue) lists.get(index++));
                // The row text joins the cells with the delimiter, without any enclosure or
                // escaping.
                return new Row(names, new ArrayList<>(values), String.join(String.valueOf(config.delimiter), values));
            }
        };
    }

    /**
     * Rows of records (transform): each row's names are its record's keys, in order; the header row
     * names the headerOrder, else the first record's keys.
     */
    static RowSource recordRows(ArrayValue input, CsvConfig config) {
        return new RowSource() {
            private int index;

            @Override
            public List<String> headers() {
                if (config.headerOrder != null || input.size() == 0) {
                    // headerOrder wins when given; an empty input gives an empty list.
                    return config.headerOrder != null ? config.headerOrder : List.of();
                }
                return keys((MapValue<?, ?>) input.get(0));
            }

            @Override
            public Row next() {
                if (index >= input.size()) {
                    return null;
                }
                MapValue<?, ?> record = (MapValue<?, ?>) input.get(index++);
                List<Object> values = new ArrayList<>();
                for (Map.Entry<?, ?> entry : record.entrySet()) {
                    values.add(entry.getValue());
                }
                // keys walks the same entry set as the loop above, so the names line up with the
                // values by position; the row text is the record as JSON.
                return new Row(keys(record), values, StringUtils.getJsonString(record));
            }
        };
    }

    private static List<String> keys(MapValue<?, ?> record) {
        List<String> keys = new ArrayList<>();
        for (Map.Entry<?, ?> entry : record.entrySet()) {
            // Each key is stored in its text form.
            keys.add(String.valueOf(entry.getKey()));
        }
        return keys;
    }

    private static List<String> texts(ArrayValue list) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            // Each element must be a string value.
            texts.add(((BString) list.get(i)).getValue());
        }
        return texts;
    }
}
