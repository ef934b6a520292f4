package ballerina.data_0046csv;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.types.BArrayType;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.MapValueImpl;
import io.ballerina.runtime.internal.values.TypedescValue;
import org.junit.jupiter.api.Test;

import static ballerina.data_0046csv.Csv.ANYDATA_LIST;
import static ballerina.data_0046csv.Csv.REQUIRED;
import static ballerina.data_0046csv.Csv.STRINGS;
import static ballerina.data_0046csv.Csv.call;
import static ballerina.data_0046csv.Csv.error;
import static ballerina.data_0046csv.Csv.ints;
import static ballerina.data_0046csv.Csv.json;
import static ballerina.data_0046csv.Csv.listOf;
import static ballerina.data_0046csv.Csv.options;
import static ballerina.data_0046csv.Csv.parseString;
import static ballerina.data_0046csv.Csv.record;
import static ballerina.data_0046csv.Csv.strings;
import static org.junit.jupiter.api.Assertions.assertEquals;

/**
 * parseList (string lists) and transform (records) into records or lists.
 */
class ParseListAndTransformTest {
    /**
     * This is the same record type the parseString tests use, so string lists and records convert
     * to the same shape.
     */
    static final BRecordType PERSON = ParseStringTest.PERSON;

    static ArrayValue lists(ArrayValue... rows) {
        ArrayValue lists = new ArrayValue(new BArrayType(STRINGS));
        for (ArrayValue row : rows) {
            lists.append(row);
        }
        return lists;
    }

    static Object parseList(ArrayValue lists, TypedescValue t, Object... settings) {
        return call("parseList", lists, options("parseList", lists, settings), t);
    }

    static Object transform(ArrayValue records, Type rowType, Object... settings) {
        return call("transform", records, options("transform", records, settings), listOf(rowType));
    }

    /**
     * Parses the text with every default, which gives open records with inferred values to use as
     * transform input.
     */
    static ArrayValue records(String csv) {
        // The typedesc default is given null where the options would go.
        return (ArrayValue) call("parseString", Csv.text(csv), call("$parseString_options", Csv.text(csv)),
                call("$parseString_t", Csv.text(csv), null));
    }

    @Test
    void parsesStringListsWithAHeaderRow() {
        ArrayValue lists = lists(strings("name", "age"), strings("Ann", "30"));
        assertEquals("[{\"name\":\"Ann\",\"age\":30}]", json(parseList(lists, listOf(PERSON), "headerRows", 1L)));
    }

    @Test
    void headerRowsAndCustomHeadersNameTheColumns() {
        ArrayValue lists = lists(strings("title"), strings("name", "age"), strings("Ann", "30"));
        // With headerRows left at 0, every list is a data row, so a string-list target gets all
        // three back.
        assertEquals("[[\"title\"],[\"name\",\"age\"],[\"Ann\",\"30\"]]", json(parseList(lists, listOf(STRINGS))));
        // A record target needs column names, so having neither header rows nor custom headers is
        // an error.
        assertEquals("no column names for the record type: give a header or custom headers",
                error(parseList(lists, listOf(PERSON))));
        // With headerRows 2 the first two lists are dropped, and customHeaders names the columns.
        assertEquals("[{\"name\":\"Ann\",\"age\":30}]", json(parseList(lists, listOf(PERSON), "headerRows", 2L,
                "customHeaders", strings("name", "age"))));
        // When headerRows is above 1, customHeaders is required.
        assertEquals("customHeaders must name the columns when headerRows is more than 1",
                error(parseList(lists, listOf(PERSON), "headerRows", 2L)));
        // outputWithHeaders puts the header row first. The text "30" becomes the int 30 because
        // anydata values are inferred.
        assertEquals("[[\"name\",\"age\"],[30]]", json(parseList(lists(strings("name", "age"), strings("30")),
                listOf(ANYDATA_LIST), "headerRows", 1L, "outputWithHeaders", true)));
    }

    @Test
    void transformsRecordsIntoRecords() {
        // age is typed float, so the inferred int 30 converts to 30.0.
        BRecordType priced = record(false, "name", PredefinedTypes.TYPE_STRING, REQUIRED,
                "age", PredefinedTypes.TYPE_FLOAT, REQUIRED);
        ArrayValue input = records("name,age,city\nAnn,30,Oslo\nBob,41,Rome\n");
        assertEquals("[{\"name\":\"Ann\",\"age\":30.0},{\"name\":\"Bob\",\"age\":41.0}]", json(transform(input, priced)));
        // With projection off, the extra key city is an error. Rows and columns are counted from
        // 1.
        assertEquals("no field of the record type for the column 'city' at row 1, column 3",
                error(transform(input, priced, "allowDataProjection", false)));
        // skipLines 1 drops the first record.
        assertEquals("[{\"name\":\"Bob\",\"age\":41.0}]", json(transform(input, priced, "skipLines", ints(1))));
    }

    @Test
    void transformsRecordsIntoListsInHeaderOrder() {
        ArrayValue input = records("name,age,city\nAnn,30,Oslo\n");
        // Without headerOrder, values follow the keys of the first record: name, age, city.
        assertEquals("[[\"Ann\",30,\"Oslo\"]]", json(transform(input, ANYDATA_LIST)));
        // headerOrder both picks and orders the values. With outputWithHeaders, its names come
        // first.
        assertEquals("[[\"city\",\"name\"],[\"Oslo\",\"Ann\"]]", json(transform(input, STRINGS,
                "headerOrder", strings("city", "name"), "outputWithHeaders", true)));
        // A headerOrder name that is missing from a record is an error naming that record's row.
        assertEquals("the header 'zip' is not a field of the record at row 1",
                error(transform(input, STRINGS, "headerOrder", strings("zip"))));
        ArrayValue swapped = records("a,b\n1,2\n");
        // This record has its keys in the order b, a. Its values still come out in the first
        // record's column order, as [4,3].
        MapValueImpl<Object, Object> second = new MapValueImpl<>(PredefinedTypes.TYPE_MAP);
        second.put(Csv.text("b"), 3L);
        second.put(Csv.text("a"), 4L);
        swapped.append(second);
        assertEquals("[[\"a\",\"b\"],[1,2],[4,3]]", json(transform(swapped, ANYDATA_LIST, "outputWithHeaders", true)));
    }
}
