/*
 * Stands in for the runtime around the module. Loading the class runs $moduleInit once, and after
 * that every call goes by name through function_calls on one shared strand. Options are taken from
 * the module's own default functions and then patched by dotted paths. Target types are built
 * directly from runtime type classes, and Blocks fakes a Ballerina byte-block stream whose failure
 * point can be chosen.
 */
package ballerina.data_0046csv;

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
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.MapValueImpl;
import io.ballerina.runtime.internal.values.StreamValue;
import io.ballerina.runtime.internal.values.TypedescValue;
import io.ballerina.runtime.internal.values.TypedescValueImpl;

import java.util.Arrays;
import java.util.LinkedHashMap;

import static org.junit.jupiter.api.Assertions.assertInstanceOf;

/**
 * Test helpers that do the runtime's part: start the module, call its functions by name through
 * function_calls, and build the caller's target types and inputs.
 */
final class Csv {
    /**
     * One strand shared by every call made through this class and by tests that need a strand of
     * their own.
     */
    static final Strand STRAND = new Strand();
    /**
     * Passed as the flags argument of BField in the record helper's triples.
     */
    static final long REQUIRED = 256;
    static final long OPTIONAL = 4096;
    static final Type STRINGS = new BArrayType(PredefinedTypes.TYPE_STRING);
    static final Type ANYDATA_LIST = new BArrayType(PredefinedTypes.TYPE_ANYDATA);

    static {
        // Runs when the class first loads, so the module is initialised before any test reaches a
        // function through call.
        call("$moduleInit");
    }

    private Csv() {
    }

    static Object call(String name, Object... args) {
        return function_calls.call(STRAND, name, args);
    }

    static BString text(String value) {
        return StringUtils.fromString(value);
    }

    static String json(Object value) {
        return StringUtils.getJsonString(value);
    }

    /**
     * The module's default options of a function, with each (dotted name, value) pair set; a
     * missing nested option record is made by the module.
     */
    static MapValue<Object, Object> options(String function, Object input, Object... settings) {
        // The defaults come from the module's $<function>_options function, given the same input
        // as the real call.
        MapValue<Object, Object> options = (MapValue) call("$" + function + "_options", input);
        for (int i = 0; i < settings.length; i += 2) {
            String[] path = ((String) settings[i]).split("\\.");
            MapValue<Object, Object> record = options;
            // For "failSafe.fileOutputMode.filePath" this walks failSafe and then fileOutputMode,
            // making each one from its declared field type's name when the parent holds null, and
            // then sets filePath on the innermost record.
            for (int p = 0; p < path.length - 1; p++) {
                if (record.get(text(path[p])) == null) {
                    String type = ((BRecordType) record.getType()).getFields().get(path[p]).getFieldType().getName();
                    record.put(text(path[p]), records.createRecordValue(type));
                }
                record = (MapValue) record.get(text(path[p]));
            }
            Object value = settings[i + 1];
            // Java strings become BStrings; booleans and other values go in unchanged.
            record.put(text(path[path.length - 1]), value instanceof String string ? text(string) : value);
        }
        return options;
    }

    static TypedescValue listOf(Type rowType) {
        return new TypedescValueImpl(new BArrayType(rowType));
    }

    /**
     * A record type from (name, type, flags) triples; closed when open is false.
     */
    static BRecordType record(boolean open, Object... fields) {
        // sealed is the inverse of open, and an open record also gets anydata as its rest field
        // type.
        BRecordType type = new BRecordType("Row", "Row", null, 0, !open, 0);
        LinkedHashMap<String, BField> fieldMap = new LinkedHashMap<>();
        for (int i = 0; i < fields.length; i += 3) {
            // Each field takes three arguments: a name, a type and a Long flags value such as
            // REQUIRED or OPTIONAL; an argument count not divisible by three runs past the end of
            // the array.
            fieldMap.put((String) fields[i], new BField((Type) fields[i + 1], (String) fields[i], (Long) fields[i + 2]));
        }
        type.setFields(fieldMap);
        type.restFieldType = open ? PredefinedTypes.TYPE_ANYDATA : null;
        return type;
    }

    static Type nilable(Type type) {
        BUnionType union = new BUnionType("", null, 0, false, 0);
        // Both member lists hold the type and then nil, so a union's first member is the non-nil
        // type.
        union.setMemberTypes(new Type[]{type, PredefinedTypes.TYPE_NULL});
        union.setOriginalMemberTypes(new Type[]{type, PredefinedTypes.TYPE_NULL});
        return union;
    }

    static ArrayValue strings(String... values) {
        ArrayValue list = new ArrayValue((BArrayType) STRINGS);
        Arrays.stream(values).forEach(value -> list.append(text(value)));
        return list;
    }

    static ArrayValue ints(long... values) {
        ArrayValue list = new ArrayValue(new BArrayType(PredefinedTypes.TYPE_INT));
        Arrays.stream(values).forEach(list::append);
        return list;
    }

    static Object parseString(String csv, TypedescValue t, Object... settings) {
        // The input string is passed both to the options default function and to parseString
        // itself.
        return call("parseString", text(csv), options("parseString", text(csv), settings), t);
    }

    static String error(Object result) {
        // Fails the test unless the result is a BError, and returns its message.
        return assertInstanceOf(BError.class, result).getMessage();
    }

    /**
     * A stream of the bytes in blocks of blockSize; failAt, when not negative, is the block at
     * which next returns an error.
     */
    static StreamValue stream(byte[] bytes, int blockSize, int failAt) {
        return new StreamValue(new BStreamType(new BArrayType(PredefinedTypes.TYPE_BYTE), PredefinedTypes.TYPE_NULL),
                new Blocks(bytes, blockSize, failAt));
    }

    static final class Blocks extends AbstractObjectValue {
        final byte[] bytes;
        final int blockSize;
        final int failAt;
        int position;
        int blocksRead;
        boolean closed;

        Blocks(byte[] bytes, int blockSize, int failAt) {
            super(new BObjectType("Blocks", null, 0));
            this.bytes = bytes;
            this.blockSize = blockSize;
            this.failAt = failAt;
        }

        @Override
        public Object call(Strand strand, String methodName, Object[] args) {
            if (methodName.equals("close")) {
                closed = true;
                return null;
            }
            // The failure check comes before the end check, so a failAt equal to the number of
            // blocks gives an error instead of the end. For 5 bytes in blocks of 2 with failAt 1,
            // the first next returns bytes 0 and 1 and the second returns the error. A negative
            // failAt never matches, because blocksRead starts at zero and only grows.
            if (blocksRead == failAt) {
                return new ErrorValue(text("disk failure"));
            }
            if (position >= bytes.length) {
                // Nil marks the end of the stream.
                return null;
            }
            MapValueImpl<Object, Object> block = new MapValueImpl<>(PredefinedTypes.TYPE_MAP);
            int end = Math.min(bytes.length, position + blockSize);
            // The block is a map whose value field holds the bytes, the shape BlockInputStream
            // reads.
            block.put(text("value"), new ArrayValue(Arrays.copyOfRange(bytes, position, end)));
            position = end;
            blocksRead++;
            return block;
        }
    }
}
