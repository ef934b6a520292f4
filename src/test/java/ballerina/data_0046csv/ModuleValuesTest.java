package ballerina.data_0046csv;

import ballerina.data_0046csv._0.creators.records;

import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.MapValue;
import org.junit.jupiter.api.Test;

import java.util.List;
import java.util.Map;

import static ballerina.data_0046csv.Csv.call;
import static ballerina.data_0046csv.Csv.json;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * The module's record values and the defaults of their fields.
 */
class ModuleValuesTest {
    /**
     * This is the JSON of a ParseOptions built wholly from defaults. failSafe is absent because it
     * has no default. The comparison is on exact text, so the key order must match what json
     * produces. ModuleStartTest reuses this value.
     */
    static final String PARSE_OPTIONS = "{\"delimiter\":\",\",\"encoding\":\"UTF-8\",\"locale\":\"en_US\","
            + "\"textEnclosure\":\"\\\"\",\"escapeChar\":\"\\\\\",\"lineTerminator\":[\"\\n\",\"\\r\\n\"],"
            + "\"nilValue\":null,\"comment\":\"#\",\"header\":0,\"customHeadersIfHeadersAbsent\":null,"
            + "\"allowDataProjection\":{\"nilAsOptionalField\":false,\"absentAsNilableType\":false},\"skipLines\":[],"
            + "\"enableConstraintValidation\":true,\"outputWithHeaders\":false}";

    @Test
    void createRecordValueBuildsEachRecordWithItsDefaults() {
        // Anonymous record types are created under their full type text, which is the same text
        // getName returns.
        Map<String, String> expected = Map.ofEntries(
                Map.entry("ParseOptions", PARSE_OPTIONS),
                Map.entry("Options", "{\"allowDataProjection\":{\"nilAsOptionalField\":false,\"absentAsNilableType\":"
                        + "false},\"skipLines\":[],\"enableConstraintValidation\":true,\"outputWithHeaders\":false}"),
                Map.entry("TransformOptions", "{\"headerOrder\":null,\"allowDataProjection\":{\"nilAsOptionalField\":"
                        + "false,\"absentAsNilableType\":false},\"skipLines\":[],\"enableConstraintValidation\":true,"
                        + "\"outputWithHeaders\":false}"),
                Map.entry("FailSafeOptions", "{\"enableConsoleLogs\":true,\"includeSourceDataInConsole\":false}"),
                Map.entry("FileOutputMode", "{\"filePath\":null,\"contentType\":\"METADATA\",\"fileWriteOption\":\"APPEND\"}"),
                Map.entry("Location", "{\"row\":0,\"column\":0}"),
                Map.entry("LogOutput", "{}"),
                Map.entry("NameConfig", "{\"value\":null}"),
                Map.entry("CsvStreamEntry", "{\"value\":null}"),
                Map.entry("record {| (record {| anydata...; |}|anydata[]) value; |}", "{\"value\":null}"),
                Map.entry("record {| anydata...; |}", "{}"),
                Map.entry("record {| boolean nilAsOptionalField; boolean absentAsNilableType; anydata...; |}",
                        "{\"nilAsOptionalField\":false,\"absentAsNilableType\":false}"));
        for (Map.Entry<String, String> entry : expected.entrySet()) {
            MapValue<?, ?> value = records.createRecordValue(entry.getKey());
            assertEquals(entry.getKey(), value.getType().getName());
            // The record name is passed as the assertion message, so a failure says which record
            // differs.
            assertEquals(entry.getValue(), json(value), entry.getKey());
        }
        // Only the start of ParseListOptions is checked: headerRows defaults to 0 and comes before
        // allowDataProjection.
        assertTrue(json(records.createRecordValue("ParseListOptions")).startsWith("{\"headerRows\":0,\"allowDataProjection\""));
        assertEquals("No such record: Other", assertThrows(ErrorValue.class,
                () -> records.createRecordValue("Other")).getMessage());
    }

    @Test
    void defaultFunctionsAreCalledByName() {
        // Each default function returns the default value of a single field. The expected texts
        // match the defaults in PARSE_OPTIONS and in the other records.
        List<String[]> defaults = List.of(
                new String[]{"$ParseOptions_$r$ParseOptions$r$delimiter", "\",\""},
                new String[]{"$ParseOptions_$r$ParseOptions$r$lineTerminator", "[\"\\n\",\"\\r\\n\"]"},
                new String[]{"$ParseOptions_$r$ParseOptions$r$header", "0"},
                new String[]{"$ParseOptions_$r$ParseOptions$r$nilValue", "null"},
                new String[]{"$ParseListOptions_$r$ParseListOptions$r$headerRows", "0"},
                new String[]{"$Options_$r$Options$r$skipLines", "[]"},
                new String[]{"$Options_$r$Options$r$enableConstraintValidation", "true"},
                new String[]{"$Options_$r$Options$r$allowDataProjection",
                    "{\"nilAsOptionalField\":false,\"absentAsNilableType\":false}"},
                new String[]{"$FileOutputMode_$r$FileOutputMode$r$fileWriteOption", "\"APPEND\""},
                new String[]{"$FailSafeOptions_$r$FailSafeOptions$r$enableConsoleLogs", "true"},
                new String[]{"$printError_error", "null"});
        for (String[] entry : defaults) {
            // Every default function gets the same argument, and the expected defaults are
            // constants.
            assertEquals(entry[1], json(call(entry[0], "message")), entry[0]);
        }
    }
}
