/*
 * Checks how the module's type registries answer look-ups: anonymous types by hash, record types
 * by name and function types by name. It also covers what each registry does with an unknown key
 * and which values the line terminator union accepts. The hash and name lists must change along
 * with the module's types and functions, since each entry is looked up and its name checked.
 */
package ballerina.data_0046csv;

import ballerina.data_0046csv._0.types.anon_types;
import ballerina.data_0046csv._0.types.function_types;
import ballerina.data_0046csv._0.types.named_record_types;
import ballerina.data_0046csv._0.types.record_types.NextResult;
import ballerina.data_0046csv.constants.union_types.LineTerminatorOrArray;

import io.ballerina.runtime.api.types.RecordType;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.types.BFiniteType;
import io.ballerina.runtime.internal.values.ErrorValue;
import org.junit.jupiter.api.Test;

import java.util.List;
import java.util.Set;

import static ballerina.data_0046csv.Csv.strings;
import static ballerina.data_0046csv.Csv.text;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * The runtime's look-ups of the module's types by hash and by name.
 */
class ModuleTypesTest {

    @Test
    void anonymousTypesResolveByHash() {
        // Each expected value pairs with the hash at the same index, so both lists must keep the
        // same length and order.
        List<Object> expected = List.of(text("null"), text("()"), text("RAW"), text("RAW_AND_METADATA"),
                text("OVERWRITE"), text("APPEND"), text("METADATA"), text("N/A"), text("\r\n"), text("\n"), text(""),
                false);
        int[] hashes = {1078574106, 1055584, 33910717, 347139571, -2104318150, -949444249, -665121678, 33773573,
                1028676, 35963, 4033, 97199268};
        for (int i = 0; i < hashes.length; i++) {
            // Set.of gives the exact value space, so the finite type for each hash must hold that
            // one value and no other.
            assertEquals(Set.of(expected.get(i)), ((BFiniteType) anon_types.getAnonType(hashes[i], "")).getValueSpace());
        }
        // Some hashes resolve to record types rather than finite types; these are checked by name.
        assertEquals("record {| anydata...; |}", anon_types.getAnonType(-1089688369, "").getName());
        assertEquals("record {| boolean nilAsOptionalField; boolean absentAsNilableType; anydata...; |}",
                anon_types.getAnonType(805568332, "").getName());
        // The record type of the stream's next result is the same instance that NextResult.get
        // returns.
        assertSame(NextResult.get(), anon_types.getAnonType(508373102, ""));
        // An unknown hash fails with an error whose message names the name argument, not the hash.
        assertEquals("No such type: h", assertThrows(ErrorValue.class, () -> anon_types.getAnonType(7, "h")).getMessage());
    }

    @Test
    void recordTypesResolveByName() {
        // Each of the ten named record types reports its own name.
        for (String name : List.of("CsvStreamEntry", "FailSafeOptions", "FileOutputMode", "LogOutput", "Location",
                "NameConfig", "Options", "ParseListOptions", "ParseOptions", "TransformOptions")) {
            assertEquals(name, named_record_types.getRecordType(name).getName());
        }
        RecordType parseOptions = named_record_types.getRecordType("ParseOptions");
        assertEquals(15, parseOptions.getFields().size());
        // Of the 15 ParseOptions fields, all but failSafe have defaults, which is why Csv.options
        // creates the failSafe record when a setting path goes through it.
        assertEquals(14, parseOptions.getDefaultValues().size());
        assertFalse(parseOptions.getDefaultValues().containsKey("failSafe"));
        // Unknown record names give null, whereas unknown hashes and unknown function names throw.
        assertNull(named_record_types.getRecordType("Unknown"));
    }

    @Test
    void functionTypesResolveByName() {
        String[] names = {"externNextCsvRecord", "externCloseCsvStream", "init", "parseString", "parseToStream",
            "parseStream", "parseList", "parseBytes", "transform", "printError", "setModule", "$moduleInit",
            "$moduleStart", "$moduleExecute", "$FailSafeOptions_$r$FailSafeOptions$r$enableConsoleLogs",
            "$FailSafeOptions_$r$FailSafeOptions$r$includeSourceDataInConsole",
            "$FileOutputMode_$r$FileOutputMode$r$contentType", "$FileOutputMode_$r$FileOutputMode$r$fileWriteOption",
            "$ParseOptions_$r$ParseOptions$r$customHeadersIfHeadersAbsent", "$ParseOptions_$r$ParseOptions$r$nilValue",
            "$ParseOptions_$r$ParseOptions$r$locale", "$ParseOptions_$r$ParseOptions$r$delimiter",
            "$ParseOptions_$r$ParseOptions$r$header", "$ParseOptions_$r$ParseOptions$r$lineTerminator",
            "$ParseOptions_$r$ParseOptions$r$escapeChar", "$ParseListOptions_$r$ParseListOptions$r$headerRows",
            "$ParseOptions_$r$ParseOptions$r$encoding", "$ParseOptions_$r$ParseOptions$r$textEnclosure",
            "$ParseOptions_$r$ParseOptions$r$comment",
            "$$anonType$Options$_0_$r$$anonType$Options$_0$r$nilAsOptionalField",
            "$$anonType$Options$_0_$r$$anonType$Options$_0$r$absentAsNilableType",
            "$TransformOptions_$r$TransformOptions$r$headerOrder", "$Options_$r$Options$r$outputWithHeaders",
            "$Options_$r$Options$r$allowDataProjection", "$Options_$r$Options$r$skipLines",
            "$Options_$r$Options$r$enableConstraintValidation", "$printError_stackTrace", "$printError_error",
            "$gen$&0046&0060init&0062", "$gen$&0046&0060start&0062", "$gen$&0046&0060stop&0062",
            "$parseString_options", "$parseString_t", "$parseToStream_options", "$parseToStream_t",
            "$parseStream_options", "$parseStream_t", "$parseList_options", "$parseList_t", "$parseBytes_options",
            "$parseBytes_t", "$transform_options", "$transform_t"};
        // Guards the list's length so that an entry dropped by mistake is noticed.
        assertEquals(53, names.length);
        for (String name : names) {
            assertEquals(name, function_types.getFunctionType(name).getName());
        }
        // parseString takes three parameters: the CSV text, the options and the target typedesc.
        assertEquals(3, function_types.getFunctionType("parseString").getParameters().length);
        // Unknown function names fail with the name in the message.
        assertEquals("No such function type: parse", assertThrows(ErrorValue.class,
                () -> function_types.getFunctionType("parse")).getMessage());
    }

    @Test
    void lineTerminatorHoldsLfCrlfAndListsOfThem() {
        // LF and CRLF are accepted on their own and as a list; a lone CR, or a list holding any
        // other string, is not a line terminator.
        assertTrue(TypeChecker.checkIsType(text("\n"), LineTerminatorOrArray.get()));
        assertTrue(TypeChecker.checkIsType(text("\r\n"), LineTerminatorOrArray.get()));
        assertTrue(TypeChecker.checkIsType(strings("\n", "\r\n"), LineTerminatorOrArray.get()));
        assertFalse(TypeChecker.checkIsType(text("\r"), LineTerminatorOrArray.get()));
        assertFalse(TypeChecker.checkIsType(strings("\n", ";"), LineTerminatorOrArray.get()));
    }
}
