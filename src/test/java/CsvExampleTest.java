/*
 * Runs the example's main on a two-row CSV file with skipLines set to an empty list and checks
 * that neither data row is dropped.
 */
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import static org.junit.jupiter.api.Assertions.assertEquals;

/**
 * The example's NAME=VALUE settings, run as the README runs it.
 */
class CsvExampleTest {
    @Test
    void anEmptyListSettingSkipsNoRows(@TempDir Path dir) throws Exception {
        Path csv = Files.writeString(dir.resolve("people.csv"), "name\nAnn\nBob\n");
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        PrintStream console = System.out;
        // Standard output is captured and put back in finally, even if main throws.
        System.setOut(new PrintStream(out, true));
        try {
            CsvExample.main(new String[]{"parseString", csv.toString(), "strings", "skipLines=[]"});
        } finally {
            System.setOut(console);
        }
        // Line separators are normalised so the check holds on any platform.
        assertEquals("[\"Ann\"]\n[\"Bob\"]\n", out.toString().replace(System.lineSeparator(), "\n"));
    }
}
