/*
 * Parses a CSV whose second data row has a non-number age into Person rows with failSafe settings.
 * The tests check that the row is skipped and that the failure is logged to standard error or to a
 * file in the chosen form.
 */
package ballerina.data_0046csv;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import static ballerina.data_0046csv.Csv.json;
import static ballerina.data_0046csv.Csv.listOf;
import static ballerina.data_0046csv.Csv.parseString;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * failSafe: rows that fail are skipped, and logged to the console and to a file.
 */
class FailSafeTest {
    static final String CSV = "name,age\nAnn,30\nBob,old\nCy,5\n";
    static final String RESULT = "[{\"name\":\"Ann\",\"age\":30},{\"name\":\"Cy\",\"age\":5}]";
    /**
     * Bob's age 'old' is the only value that fails; Ann's and Cy's ages convert.
     */
    static final String MESSAGE = "the value 'old' cannot be converted to 'int|()'";

    @Test
    void skipsFailingRowsAndLogsThemToTheConsole() {
        PrintStream console = System.err;
        ByteArrayOutputStream logged = new ByteArrayOutputStream();
        System.setErr(new PrintStream(logged, true));
        try {
            // Of the three calls only the first two log: the second adds the offending row, and
            // the third turns console logs off.
            assertEquals(RESULT, json(parseString(CSV, listOf(ParseStringTest.PERSON), "failSafe.enableConsoleLogs", true)));
            assertEquals(RESULT, json(parseString(CSV, listOf(ParseStringTest.PERSON),
                    "failSafe.includeSourceDataInConsole", true)));
            assertEquals(RESULT, json(parseString(CSV, listOf(ParseStringTest.PERSON),
                    "failSafe.enableConsoleLogs", false)));
        } finally {
            System.setErr(console);
        }
        // row=2 is Bob's place among the data rows after the header, and column=2 is the age
        // column.
        String line = "level=ERROR message=\"" + MESSAGE + "\" row=2 column=2";
        assertEquals(List.of(line, line + " offendingRow=\"Bob,old\""), logged.toString().lines().toList());
    }

    @Test
    void writesEachContentTypeToTheFile(@TempDir Path directory) throws Exception {
        Path file = directory.resolve("errors.log");
        // All three runs write to the same file and three lines remain afterwards, so each run
        // keeps the earlier lines under the default write option.
        for (String contentType : List.of("METADATA", "RAW", "RAW_AND_METADATA")) {
            assertEquals(RESULT, json(parseString(CSV, listOf(ParseStringTest.PERSON), "failSafe.enableConsoleLogs",
                    false, "failSafe.fileOutputMode.filePath", file.toString(),
                    "failSafe.fileOutputMode.contentType", contentType)));
        }
        List<String> lines = Files.readAllLines(file);
        assertEquals(3, lines.size());
        String metadata = ",\"location\":{\"row\":2,\"column\":2},\"message\":\"" + MESSAGE + "\"";
        // The time value may be any text without quotes; only the rest of the metadata line is
        // compared exactly.
        assertTrue(lines.get(0).matches("\\{\"time\":\"[^\"]+\"" + java.util.regex.Pattern.quote(metadata) + "}"));
        assertEquals("{\"offendingRow\":\"Bob,old\"}", lines.get(1));
        assertTrue(lines.get(2).endsWith(metadata + ",\"offendingRow\":\"Bob,old\"}"));
    }

    @Test
    void overwriteEmptiesTheFileWhenTheCallStarts(@TempDir Path directory) throws Exception {
        Path file = directory.resolve("errors.log");
        Files.writeString(file, "old line\n");
        Object[] settings = {"failSafe.enableConsoleLogs", false, "failSafe.fileOutputMode.filePath", file.toString(),
            "failSafe.fileOutputMode.contentType", "RAW", "failSafe.fileOutputMode.fileWriteOption", "APPEND"};
        parseString(CSV, listOf(ParseStringTest.PERSON), settings);
        assertEquals(List.of("old line", "{\"offendingRow\":\"Bob,old\"}"), Files.readAllLines(file));
        settings[settings.length - 1] = "OVERWRITE";
        // This input has no failing row, so the empty file shows that OVERWRITE truncates when the
        // call starts, not at the first logged row.
        parseString("name,age\nAnn,30\n", listOf(ParseStringTest.PERSON), settings);
        assertEquals(List.of(), Files.readAllLines(file));
    }
}
