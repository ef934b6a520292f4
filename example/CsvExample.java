/*
 * Runs one function of the CSV module from the command line and prints its result. Every module
 * call goes by name through one dispatch, and init is called first. The file is read whole and
 * wrapped in the input shape the chosen function takes. The function's default options and target
 * typedesc come from its $NAME_options and $NAME_t entries, and settings are written into those
 * options before the call. Each row prints as one JSON line, and error values exit with status 1.
 */
import ballerina.data_0046csv._0.creators.function_calls;
import ballerina.data_0046csv._0.creators.records;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BArrayType;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BObjectType;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.types.BStreamType;
import io.ballerina.runtime.internal.types.BUnionType;
import io.ballerina.runtime.internal.values.AbstractObjectValue;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.MapValueImpl;
import io.ballerina.runtime.internal.values.StreamValue;
import io.ballerina.runtime.internal.values.TypedescValue;
import io.ballerina.runtime.internal.values.TypedescValueImpl;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.LinkedHashMap;

/**
 * Does the runtime's part for one call of the module: starts the module, calls FUNCTION on FILE
 * through the module's dispatch table with the module's default options changed by each
 * NAME=VALUE, and prints each resulting row.
 *
 * <pre>java -cp target/classes CsvExample FUNCTION FILE [TARGET] [NAME=VALUE ...]</pre>
 * TARGET is records (open records, the default), lists (anydata lists), strings (string lists), or
 * fields such as name:string,age:int?,email?:string for a closed record.
 */
public class CsvExample {
    /**
     * One strand is shared by every dispatch call and by every call on the stream iterator.
     */
    private static final Strand STRAND = new Strand();

    public static void main(String[] args) throws Exception {
        // FUNCTION and FILE are both required. Usage errors exit with 2, which keeps them apart
        // from the 1 used for errors from the module.
        if (args.length < 2) {
            System.err.println("usage: CsvExample FUNCTION FILE [TARGET] [NAME=VALUE ...]");
            System.exit(2);
        }
        try {
            run(args);
        } catch (BError error) {
            fail(error);
        }
    }

    private static void run(String[] args) throws Exception {
        // Init has to run before any other module function, and an init error stops the run here.
        check(call("$moduleInit"));
        String function = args[0];
        byte[] bytes = Files.readAllBytes(Path.of(args[1]));
        int next = 2;
        // The third argument is TARGET only when it holds no '='; otherwise it is already the
        // first setting. For example, parseString a.csv x=1 keeps target records and settings
        // start at index 2, while parseString a.csv lists x=1 moves next to 3.
        String target = args.length > 2 && !args[2].contains("=") ? args[next++] : "records";
        Object input = switch (function) {
            case "parseString", "transform" -> StringUtils.fromString(new String(bytes, StandardCharsets.UTF_8));
            case "parseBytes" -> new ArrayValue(bytes);
            // Stream functions get a stream of byte arrays that completes with nil, fed by
            // ByteBlocks in blocks of 8 bytes.
            case "parseStream", "parseToStream" -> new StreamValue(new BStreamType(new BArrayType(PredefinedTypes.TYPE_BYTE),
                    PredefinedTypes.TYPE_NULL), new ByteBlocks(bytes, 8));
            case "parseList" -> lines(new String(bytes, StandardCharsets.UTF_8));
            default -> throw new IllegalArgumentException("unknown function: " + function);
        };
        if (function.equals("transform")) {
            // transform takes parsed data, so the text is first parsed with parseString's own
            // default options and target, and that result replaces input.
            input = check(call("parseString", input, call("$parseString_options", input),
                    call("$parseString_t", input, null)));
        }
        // The defaults are computed from the input. The returned map is changed in place by set
        // and then passed to the function.
        MapValue<Object, Object> options = (MapValue) call("$" + function + "_options", input);
        for (String setting : Arrays.copyOfRange(args, next, args.length)) {
            set(options, setting);
        }
        // parseToStream yields rows one at a time, so its typedesc describes a single row; the
        // other functions get an array of rows.
        boolean single = function.equals("parseToStream");
        // For records, the module's default t is asked for after the settings are applied, so it
        // sees the changed options. With target strings and parseString, the built type is an
        // array of string arrays.
        TypedescValue t = target.equals("records") ? (TypedescValue) call("$" + function + "_t", input, options)
                : new TypedescValueImpl(single ? rowType(target) : new BArrayType(rowType(target)));
        Object result = check(call(function, input, options, t));
        if (single) {
            AbstractObjectValue iterator = (AbstractObjectValue) ((StreamValue) result).getIteratorObj();
            // Each value is printed before the nil test, so the last line printed is "()", marking
            // the end. An error returned by next stops the process through check.
            for (Object value = iterator.call(STRAND, "next", new Object[0]); ; value = iterator.call(STRAND, "next", new Object[0])) {
                System.out.println(value == null ? "()" : StringUtils.getJsonString(check(value)));
                if (value == null) {
                    break;
                }
            }
            check(iterator.call(STRAND, "close", new Object[0]));
        } else {
            ArrayValue rows = (ArrayValue) result;
            for (int i = 0; i < rows.size(); i++) {
                System.out.println(StringUtils.getJsonString(rows.get(i)));
            }
        }
    }

    private static Object call(String name, Object... args) {
        return function_calls.call(STRAND, name, args);
    }

    private static Object check(Object value) {
        // Module functions return errors as values. Any other value, nil included, passes through
        // unchanged.
        if (value instanceof BError error) {
            fail(error);
        }
        return value;
    }

    private static void fail(BError error) {
        System.err.println("error: " + error.getMessage());
        System.exit(1);
    }

    /**
     * Each line, split at commas, is one string list.
     */
    private static ArrayValue lines(String text) {
        ArrayValue lists = new ArrayValue(new BArrayType(new BArrayType(PredefinedTypes.TYPE_STRING)));
        // Splitting on \r?\n accepts both line endings, and String.split drops trailing empty
        // strings, so a final newline adds no empty row. An empty file still gives one row holding
        // one empty string.
        for (String line : text.split("\r?\n")) {
            ArrayValue list = new ArrayValue(new BArrayType(PredefinedTypes.TYPE_STRING));
            // The -1 limit keeps trailing empty fields, so a,b, gives three values with the last
            // one empty.
            for (String value : line.split(",", -1)) {
                list.append(StringUtils.fromString(value));
            }
            lists.append(list);
        }
        return lists;
    }

    /**
     * A dotted name sets a field of a nested option record, made by the module when it is absent.
     */
    private static void set(MapValue<Object, Object> options, String setting) {
        // The name before '=' is split at dots into a path. For example,
        // allowDataProjection.nilAsOptionalField=false walks into allowDataProjection and sets
        // nilAsOptionalField to false.
        int equals = setting.indexOf('=');
        String[] path = setting.substring(0, equals).split("\\.");
        MapValue<Object, Object> record = options;
        for (int i = 0; i < path.length - 1; i++) {
            BString key = StringUtils.fromString(path[i]);
            // A nested record that is absent or nil is replaced by a new record, which the module
            // builds from the declared field's type name.
            if (record.get(key) == null) {
                record.put(key, records.createRecordValue(fieldType(record, path[i])));
            }
            record = (MapValue) record.get(key);
        }
        record.put(StringUtils.fromString(path[path.length - 1]), value(setting.substring(equals + 1)));
    }

    private static String fieldType(MapValue<?, ?> record, String name) {
        return ((BRecordType) record.getType()).getFields().get(name).getFieldType().getName();
    }

    private static Object value(String text) {
        // The text () stands for nil, true and false for booleans, and an optional minus followed
        // by digits for an int held as a Long.
        if (text.equals("()")) {
            return null;
        }
        if (text.equals("true") || text.equals("false")) {
            return Boolean.valueOf(text);
        }
        if (text.matches("-?\\d+")) {
            return Long.parseLong(text);
        }
        // Bracketed text becomes a list. [1,-2] gives an int list, [1,a] a string list of "1" and
        // "a", and [] an empty int list, since allMatch holds when there are no items. Items are
        // not trimmed.
        if (text.startsWith("[") && text.endsWith("]")) {
            String[] items = text.length() == 2 ? new String[0] : text.substring(1, text.length() - 1).split(",", -1);
            boolean ints = Arrays.stream(items).allMatch(item -> item.matches("-?\\d+"));
            ArrayValue list = new ArrayValue(new BArrayType(ints ? PredefinedTypes.TYPE_INT : PredefinedTypes.TYPE_STRING));
            for (String item : items) {
                list.append(ints ? (Object) Long.parseLong(item) : StringUtils.fromString(item));
            }
            return list;
        }
        return StringUtils.fromString(text);
    }

    /**
     * lists: anydata lists; strings: string lists; else a closed record of the fields given.
     */
    private static Type rowType(String target) {
        if (target.equals("lists") || target.equals("strings")) {
            return new BArrayType(target.equals("lists") ? PredefinedTypes.TYPE_ANYDATA : PredefinedTypes.TYPE_STRING);
        }
        BRecordType record = new BRecordType("Row", "Row", null, 0, true, 0);
        LinkedHashMap<String, BField> fields = new LinkedHashMap<>();
        // Each field is NAME:TYPE. A '?' after NAME makes the field optional, and a '?' after TYPE
        // makes its type nilable, so email?:string is an optional string and age:int? is a
        // required int or nil.
        for (String field : target.split(",")) {
            String[] nameAndType = field.split(":");
            boolean optional = nameAndType[0].endsWith("?");
            String name = optional ? nameAndType[0].substring(0, nameAndType[0].length() - 1) : nameAndType[0];
            String typeName = nameAndType[1];
            Type type = switch (typeName.replace("?", "")) {
                case "int" -> PredefinedTypes.TYPE_INT;
                case "float" -> PredefinedTypes.TYPE_FLOAT;
                case "boolean" -> PredefinedTypes.TYPE_BOOLEAN;
                case "anydata" -> PredefinedTypes.TYPE_ANYDATA;
                default -> PredefinedTypes.TYPE_STRING;
            };
            if (typeName.endsWith("?")) {
                // The nilable type is a union of the field type and nil, set both as the member
                // types and as the original member types.
                BUnionType nilable = new BUnionType("", null, 0, false, 0);
                nilable.setMemberTypes(new Type[]{type, PredefinedTypes.TYPE_NULL});
                nilable.setOriginalMemberTypes(new Type[]{type, PredefinedTypes.TYPE_NULL});
                type = nilable;
            }
            fields.put(name, new BField(type, name, optional ? 4096 : 256));
        }
        record.setFields(fields);
        return record;
    }

    /**
     * The iterator object of a stream of byte blocks of the given size.
     */
    private static final class ByteBlocks extends AbstractObjectValue {
        private final byte[] bytes;
        private final int blockSize;
        private int position;

        ByteBlocks(byte[] bytes, int blockSize) {
            super(new BObjectType("ByteBlocks", null, 0));
            this.bytes = bytes;
            this.blockSize = blockSize;
        }

        @Override
        public Object call(Strand strand, String methodName, Object[] args) {
            // Any call other than close works as next. Once position reaches the end, or on close,
            // nil is returned, which ends the stream; close does not reset position.
            if (methodName.equals("close") || position >= bytes.length) {
                return null;
            }
            // Each block is a map whose value entry holds the next bytes. With 20 bytes and a
            // block size of 8, the blocks cover 0-8, 8-16 and 16-20, and then nil follows.
            MapValueImpl<Object, Object> block = new MapValueImpl<>(PredefinedTypes.TYPE_MAP);
            int end = Math.min(bytes.length, position + blockSize);
            block.put(StringUtils.fromString("value"), new ArrayValue(Arrays.copyOfRange(bytes, position, end)));
            position = end;
            return block;
        }
    }
}
