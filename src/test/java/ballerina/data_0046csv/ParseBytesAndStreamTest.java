package ballerina.data_0046csv;

import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.StreamValue;
import org.junit.jupiter.api.Test;

import java.nio.charset.StandardCharsets;

import static ballerina.data_0046csv.Csv.STRINGS;
import static ballerina.data_0046csv.Csv.call;
import static ballerina.data_0046csv.Csv.error;
import static ballerina.data_0046csv.Csv.json;
import static ballerina.data_0046csv.Csv.listOf;
import static ballerina.data_0046csv.Csv.options;
import static ballerina.data_0046csv.Csv.stream;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * parseBytes and parseStream: the same reading as parseString, over decoded bytes.
 */
class ParseBytesAndStreamTest {

    @Test
    void parsesBytes() {
        ArrayValue bytes = new ArrayValue("name,age\nAnn,30\n".getBytes(StandardCharsets.UTF_8));
        Object result = call("parseBytes", bytes, options("parseBytes", bytes), listOf(ParseStringTest.PERSON));
        assertEquals("[{\"name\":\"Ann\",\"age\":30}]", json(result));
    }

    @Test
    void bytesAreDecodedWithTheEncodingOption() {
        // In ISO-8859-1, é is a single byte that is not valid UTF-8, so only the encoding option
        // brings back "Café".
        ArrayValue bytes = new ArrayValue("n\nCaf\u00e9\n".getBytes(StandardCharsets.ISO_8859_1));
        assertEquals("[[\"Caf\u00e9\"]]", json(call("parseBytes", bytes,
                options("parseBytes", bytes, "encoding", "ISO-8859-1"), listOf(STRINGS))));
        // An unknown encoding name comes back as an error result that quotes the name.
        assertEquals("unknown encoding 'NO-SUCH'", error(call("parseBytes", bytes,
                options("parseBytes", bytes, "encoding", "NO-SUCH"), listOf(STRINGS))));
    }

    @Test
    void parsesAStreamOfBlocksAndClosesIt() {
        // The stream is read in 8-byte blocks, so rows span blocks. With -1 as the third argument
        // every block is delivered.
        StreamValue stream = stream("name,age\nAnn,30\nBob,41\n".getBytes(StandardCharsets.UTF_8), 8, -1);
        Object result = call("parseStream", stream, options("parseStream", stream), listOf(ParseStringTest.PERSON));
        assertEquals("[{\"name\":\"Ann\",\"age\":30},{\"name\":\"Bob\",\"age\":41}]", json(result));
        // The stream is closed after a successful parse.
        assertTrue(((Csv.Blocks) stream.getIteratorObj()).closed);
    }

    @Test
    void rowsAndCharactersMayCrossBlocks() {
        // € and 中 are three bytes in UTF-8 and é is two. Blocks of 1 to 4 bytes therefore split
        // characters and the quoted CRLF, and every block size must give the same value.
        byte[] bytes = "k\n\"\u20ac,\u00e9\r\n\u4e2d\"\n".getBytes(StandardCharsets.UTF_8);
        for (int blockSize = 1; blockSize <= 4; blockSize++) {
            StreamValue stream = stream(bytes, blockSize, -1);
            assertEquals("[[\"\u20ac,\u00e9\\r\\n\u4e2d\"]]",
                    json(call("parseStream", stream, options("parseStream", stream), listOf(STRINGS))));
        }
    }

    @Test
    void anErrorOfTheStreamIsTheModulesError() {
        // With 1 as the third argument the stream fails partway through. Its message is wrapped in
        // the module's error, and the stream is still closed.
        StreamValue stream = stream("a\nb\nc\n".getBytes(StandardCharsets.UTF_8), 2, 1);
        assertEquals("cannot read the CSV stream: disk failure",
                error(call("parseStream", stream, options("parseStream", stream), listOf(STRINGS))));
        assertTrue(((Csv.Blocks) stream.getIteratorObj()).closed);
    }
}
