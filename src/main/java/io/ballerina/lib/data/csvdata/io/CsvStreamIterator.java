package io.ballerina.lib.data.csvdata.io;

import ballerina.data_0046csv._0.creators.records;

import io.ballerina.lib.data.csvdata.CsvException;
import io.ballerina.lib.data.csvdata.CsvParser;
import io.ballerina.lib.data.csvdata.Native;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.internal.BalEnvironment;
import io.ballerina.runtime.internal.values.MapValue;

/**
 * The native side of the CsvRecordStream object that parseToStream returns: the reading state
 * lives on the object as native data.
 */
public final class CsvStreamIterator {
    public static final String PARSER = "parser";
    /**
     * The type name from which the records creator builds the {value: row} result.
     */
    private static final String NEXT_RESULT = "record {| (record {| anydata...; |}|anydata[]) value; |}";

    private CsvStreamIterator() {
    }

    /**
     * Returns the next row as the module's {value: row} record, nil at the end (releasing the
     * input stream then), or the module's error for a row that fails.
     */
    public static Object next(BalEnvironment env, BObject iterator) {
        // Native.parseToStream sets this under the same key.
        CsvParser parser = (CsvParser) iterator.getNativeData(PARSER);
        try {
            Object row = parser.next(env.getStrand());
            if (row == null) {
                // The input is closed as soon as the rows end, without waiting for the caller's
                // close.
                parser.close();
                return null;
            }
            MapValue<Object, Object> result = (MapValue) records.createRecordValue(NEXT_RESULT);
            result.put(StringUtils.fromString("value"), row);
            return result;
        } catch (CsvException e) {
            // Failures of a row or of closing are returned as values, not thrown.
            return Native.createError(e);
        }
    }

    /**
     * Called when the caller closes the stream, whether early or after the last row.
     */
    public static Object close(BObject iterator) {
        try {
            ((CsvParser) iterator.getNativeData(PARSER)).close();
            return null;
        } catch (CsvException e) {
            return Native.createError(e);
        }
    }
}
