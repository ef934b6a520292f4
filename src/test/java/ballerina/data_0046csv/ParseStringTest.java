package ballerina.data_0046csv;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BArrayType;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.values.TypedescValueImpl;
import org.junit.jupiter.api.Test;

import static ballerina.data_0046csv.Csv.ANYDATA_LIST;
import static ballerina.data_0046csv.Csv.OPTIONAL;
import static ballerina.data_0046csv.Csv.REQUIRED;
import static ballerina.data_0046csv.Csv.STRINGS;
import static ballerina.data_0046csv.Csv.call;
import static ballerina.data_0046csv.Csv.error;
import static ballerina.data_0046csv.Csv.ints;
import static ballerina.data_0046csv.Csv.json;
import static ballerina.data_0046csv.Csv.listOf;
import static ballerina.data_0046csv.Csv.nilable;
import static ballerina.data_0046csv.Csv.parseString;
import static ballerina.data_0046csv.Csv.record;
import static ballerina.data_0046csv.Csv.strings;
import static ballerina.data_0046csv.Csv.text;
import static org.junit.jupiter.api.Assertions.assertEquals;

/**
 * parseString, and the reading and conversion rules that every parse function shares.
 */
class ParseStringTest {
    /**
     * The record is closed and both fields are required. age is int|(), so the default nil text
     * "()" reads as nil.
     */
    static final BRecordType PERSON = record(false, "name", PredefinedTypes.TYPE_STRING, REQUIRED,
            "age", nilable(PredefinedTypes.TYPE_INT), REQUIRED);

    @Test
    void parsesTextIntoClosedRecords() {
        Object result = parseString("name,age\nAnn,30\nBob,()\n", listOf(PERSON));
        assertEquals("[{\"name\":\"Ann\",\"age\":30},{\"name\":\"Bob\",\"age\":null}]", json(result));
    }

    @Test
    void defaultTargetIsOpenRecordsWithInferredValues() {
        // The default target is open records whose values are inferred as int, float, boolean, nil
        // and string.
        Object csv = text("a,b,c,d,e\n1,1.5,true,(),x\n");
        Object options = call("$parseString_options", csv);
        Object result = call("parseString", csv, options, call("$parseString_t", csv, options));
        assertEquals("[{\"a\":1,\"b\":1.5,\"c\":true,\"d\":null,\"e\":\"x\"}]", json(result));
    }

    @Test
    void readsDelimitersEnclosuresEscapesCommentsAndEmptyLines() {
        // The comment line and the empty line are skipped, and a;b;c is the header. Inside quotes,
        // the delimiter and the newline are kept and "" becomes ". Outside quotes, a backslash
        // escapes a quote, the delimiter or another backslash.
        String csv = "# a comment\n\na;b;c\n\"x;1\";\"line\nbreak\";\"say \"\"hi\"\"\"\n\\\"q\\;r;s\\\\;t\n";
        assertEquals("[[\"x;1\",\"line\\nbreak\",\"say \\\"hi\\\"\"],[\"\\\"q;r\",\"s\\\\\",\"t\"]]",
                json(parseString(csv, listOf(STRINGS), "delimiter", ";")));
        // A line starting with the comment mark is dropped. Since ' is not the enclosure by
        // default, the quotes stay. A null header makes every line data.
        assertEquals("[[\"'a'\",\"b\"],[\"c\"]]", json(parseString("'a',b\n!skipped\nc\n", listOf(STRINGS),
                "comment", "!", "header", null)));
        // With ' as the enclosure, the quotes are stripped from 'a'.
        assertEquals("[[\"a\",\"b\"]]", json(parseString("'a',b\n", listOf(STRINGS), "textEnclosure", "'",
                "header", null)));
    }

    @Test
    void lineTerminatorOptionChoosesWhatEndsALine() {
        // With only "\r\n" as terminator, a lone "\n" stays in the value. With only "\n", the "\r"
        // stays. The default accepts both. The last line needs no terminator.
        String csv = "a\nb\r\nc";
        assertEquals("[[\"a\\nb\"],[\"c\"]]", json(parseString(csv, listOf(STRINGS), "header", null,
                "lineTerminator", "\r\n")));
        assertEquals("[[\"a\"],[\"b\\r\"],[\"c\"]]", json(parseString(csv, listOf(STRINGS), "header", null,
                "lineTerminator", "\n")));
        assertEquals("[[\"a\"],[\"b\"],[\"c\"]]", json(parseString(csv, listOf(STRINGS), "header", null)));
    }

    @Test
    void headerPicksTheLineOfColumnNames() {
        String csv = "title\nname,age\nAnn,30\n";
        // header counts lines from 0, so 1 takes the second line as column names and drops the
        // first line.
        assertEquals("[{\"name\":\"Ann\",\"age\":30}]", json(parseString(csv, listOf(PERSON), "header", 1L)));
        assertEquals("[[\"title\"],[\"name\",\"age\"],[\"Ann\",\"30\"]]",
                json(parseString(csv, listOf(STRINGS), "header", null)));
        assertEquals("[{\"name\":\"Ann\",\"age\":30}]", json(parseString("Ann,30\n", listOf(PERSON), "header", null,
                "customHeadersIfHeadersAbsent", strings("name", "age"))));
        assertEquals("no column names for the record type: give a header or custom headers",
                error(parseString("Ann,30\n", listOf(PERSON), "header", null)));
        assertEquals("[[\"name\",\"age\"],[\"Ann\",\"30\"]]",
                json(parseString("name,age\nAnn,30\n", listOf(STRINGS), "outputWithHeaders", true)));
        // Empty text gives no rows at all, not even a header row.
        assertEquals("[]", json(parseString("", listOf(STRINGS), "outputWithHeaders", true)));
    }

    @Test
    void nilValueSetsTheTextThatReadsAsNil() {
        // With nilValue set to "null", the text "()" is no longer nil, so it fails for int|() in
        // the second data row.
        String csv = "name,age\nnull,null\n(),()\n";
        assertEquals("the value '()' cannot be converted to 'int|()' at row 2, column 2",
                error(parseString(csv, listOf(PERSON), "nilValue", "null")));
        BRecordType nilableName = record(false, "name", nilable(PredefinedTypes.TYPE_STRING), REQUIRED);
        // By default, "null" is just a string and only "()" is nil.
        assertEquals("[{\"name\":\"null\"},{\"name\":null}]", json(parseString(csv, listOf(nilableName))));
        assertEquals("[{\"name\":null},{\"name\":\"()\"}]",
                json(parseString(csv, listOf(nilableName), "nilValue", "null")));
    }

    @Test
    void localeSetsTheDecimalSeparator() {
        BRecordType price = record(false, "price", PredefinedTypes.TYPE_FLOAT, REQUIRED);
        // de_DE uses a decimal comma. The value is quoted so the comma is not taken as the
        // delimiter.
        assertEquals("[{\"price\":1.5}]", json(parseString("price\n\"1,5\"\n", listOf(price), "locale", "de_DE")));
        assertEquals("the value '1,5' cannot be converted to 'float' at row 1, column 1",
                error(parseString("price\n\"1,5\"\n", listOf(price))));
    }

    @Test
    void floatTextTakesEitherExponentLetter() {
        BRecordType price = record(false, "price", PredefinedTypes.TYPE_FLOAT, REQUIRED);
        // Both e and E are accepted, whether the target is a float field or inferred anydata.
        assertEquals("[{\"price\":1000.0},{\"price\":0.25}]", json(parseString("price\n1e3\n2.5E-1\n", listOf(price))));
        assertEquals("[[1000.0]]", json(parseString("1e3\n", listOf(ANYDATA_LIST), "header", null)));
    }

    @Test
    void skipLinesLeavesOutDataRowsByListOrRange() {
        String csv = "n\n1\n2\n3\n4\n";
        BArrayType ints = new BArrayType(PredefinedTypes.TYPE_INT);
        // skipLines counts data rows from 1. A list names single rows, and "2-3" is an inclusive
        // range, so both leave out two rows.
        assertEquals("[[2],[4]]", json(parseString(csv, listOf(ints), "skipLines", ints(1, 3))));
        assertEquals("[[1],[4]]", json(parseString(csv, listOf(ints), "skipLines", "2-3")));
        // A range with a non-number bound, or with no bounds at all, is an error that quotes the
        // text.
        assertEquals("invalid skipLines '3-x': expected a range such as '2-4'",
                error(parseString(csv, listOf(ints), "skipLines", "3-x")));
        assertEquals("invalid skipLines '-': expected a range such as '2-4'",
                error(parseString(csv, listOf(ints), "skipLines", "-")));
    }

    @Test
    void dataProjectionDecidesAboutColumnsWithoutFields() {
        String csv = "name,age,city\nAnn,30,Oslo\n";
        // Projection is on by default, so an extra column is dropped. With it off, the extra
        // column is an error.
        assertEquals("no field of the record type for the column 'city' at row 1, column 3",
                error(parseString(csv, listOf(PERSON), "allowDataProjection", false)));
        assertEquals("[{\"name\":\"Ann\",\"age\":30}]", json(parseString(csv, listOf(PERSON))));
        // For a fixed-length list, extra values are dropped only under projection. Too few values
        // is always an error.
        BArrayType pair = new BArrayType(PredefinedTypes.TYPE_STRING, 2);
        assertEquals("the row has more values than the list type 'string[2]' holds at row 1, column 3",
                error(parseString(csv, listOf(pair), "allowDataProjection", false)));
        assertEquals("[[\"Ann\",\"30\"]]", json(parseString(csv, listOf(pair))));
        assertEquals("the row has fewer values than the list type 'string[2]' needs at row 1, column 2",
                error(parseString("a\nb\n", listOf(pair))));
    }

    @Test
    void projectionFlagsHandleNilAndAbsentFields() {
        // email is optional and nilable; phone is required and nilable; name is required and
        // cannot be nil.
        BRecordType contact = record(false, "name", PredefinedTypes.TYPE_STRING, REQUIRED,
                "email", nilable(PredefinedTypes.TYPE_STRING), OPTIONAL,
                "phone", nilable(PredefinedTypes.TYPE_STRING), REQUIRED);
        String csv = "name,email\nAnn,()\n";
        // A missing column is an error by default. absentAsNilableType fills a nilable field with
        // nil. nilAsOptionalField then drops email, whose value is nil and which is optional. A
        // missing name is still an error because it cannot be nil.
        assertEquals("no value for the required field 'phone' at row 1", error(parseString(csv, listOf(contact))));
        assertEquals("[{\"name\":\"Ann\",\"email\":null,\"phone\":null}]", json(parseString(csv, listOf(contact),
                "allowDataProjection.absentAsNilableType", true)));
        assertEquals("[{\"name\":\"Ann\",\"phone\":null}]", json(parseString(csv, listOf(contact),
                "allowDataProjection.absentAsNilableType", true, "allowDataProjection.nilAsOptionalField", true)));
        assertEquals("no value for the required field 'name' at row 1", error(parseString("email\nx\n",
                listOf(contact), "allowDataProjection.absentAsNilableType", true)));
    }

    @Test
    void aTextThatDoesNotConvertIsAnErrorNamingRowAndColumn() {
        Object result = parseString("name,age\nAnn,30\nBob,old\n", listOf(PERSON));
        assertEquals("the value 'old' cannot be converted to 'int|()' at row 2, column 2", error(result));
        // The error returned is of the type named Error.
        assertEquals("Error", ((io.ballerina.runtime.api.values.BError) result).getType().getName());
        assertEquals("[[1,1.5,true,null,\"x\"]]", json(parseString("1,1.5,true,(),x\n", listOf(ANYDATA_LIST),
                "header", null)));
        // The target typedesc must describe a list; any other type is an error naming it.
        assertEquals("the target type must be a list, not 'string'",
                error(parseString("a\n", new TypedescValueImpl(PredefinedTypes.TYPE_STRING))));
    }
}
