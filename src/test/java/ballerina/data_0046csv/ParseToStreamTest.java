package ballerina.data_0046csv;

import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.internal.values.StreamValue;
import io.ballerina.runtime.internal.values.TypedescValueImpl;
import org.junit.jupiter.api.Test;

import java.nio.charset.StandardCharsets;

import static ballerina.data_0046csv.Csv.STRAND;
import static ballerina.data_0046csv.Csv.call;
import static ballerina.data_0046csv.Csv.error;
import static ballerina.data_0046csv.Csv.json;
import static ballerina.data_0046csv.Csv.options;
import static ballerina.data_0046csv.Csv.stream;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * parseToStream: a stream of single rows, read on demand through the module's CsvRecordStream.
 */
class ParseToStreamTest {
    static final String CSV = "name,age\nAnn,30\nBob,old\nCy,5\n";

    static StreamValue input(String csv) {
        return stream(csv.getBytes(StandardCharsets.UTF_8), 8, -1);
    }

    static BObject rows(StreamValue input, Object... settings) {
        Object result = call("parseToStream", input, options("parseToStream", input, settings),
                new TypedescValueImpl(ParseStringTest.PERSON));
        return ((StreamValue) result).getIteratorObj();
    }

    static Object next(BObject rows) {
        return rows.call(STRAND, "next", new Object[0]);
    }

    @Test
    void readsRowsOneByOne() {
        StreamValue input = input("name,age\nAnn,30\nBob,41\n");
        BObject rows = rows(input);
        assertEquals("{\"value\":{\"name\":\"Ann\",\"age\":30}}", json(next(rows)));
        assertFalse(((Csv.Blocks) input.getIteratorObj()).closed);
        assertEquals("{\"value\":{\"name\":\"Bob\",\"age\":41}}", json(next(rows)));
        assertNull(next(rows));
        assertTrue(((Csv.Blocks) input.getIteratorObj()).closed);
        assertNull(next(rows));
    }

    @Test
    void closeBeforeTheEndReleasesTheInput() {
        StreamValue input = input(CSV);
        BObject rows = rows(input);
        next(rows);
        assertNull(rows.call(STRAND, "close", new Object[0]));
        assertTrue(((Csv.Blocks) input.getIteratorObj()).closed);
        assertNull(next(rows));
    }

    @Test
    void aFailedStartGivesItsErrorAtEachNext() {
        BObject rows = rows(input("a,b\n1,2\n3,4\n"), "header", null);
        assertEquals("no column names for the record type: give a header or custom headers", error(next(rows)));
        assertEquals("no column names for the record type: give a header or custom headers", error(next(rows)));
    }

    @Test
    void aBadRowIsAnErrorOrSkippedWithFailSafe() {
        BObject rows = rows(input(CSV));
        next(rows);
        assertEquals("the value 'old' cannot be converted to 'int|()' at row 2, column 2", error(next(rows)));
        assertEquals("{\"value\":{\"name\":\"Cy\",\"age\":5}}", json(next(rows)));
        BObject failSafeRows = rows(input(CSV), "failSafe.enableConsoleLogs", false);
        next(failSafeRows);
        assertEquals("{\"value\":{\"name\":\"Cy\",\"age\":5}}", json(next(failSafeRows)));
        assertNull(next(failSafeRows));
    }
}
