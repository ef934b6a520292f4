/*
 * Drives the module's start-up and its by-name entry points: initialisation, the default functions
 * of parseString and creation of the CsvRecordStream object. It also checks the errors raised for
 * unknown names.
 */
package ballerina.data_0046csv;

import ballerina.data_0046csv._0.constants.modules.CsvModuleInfo;
import ballerina.data_0046csv._0.creators.objects;
import ballerina.data_0046csv.constants.union_types.ParsedTypeUnion;

import io.ballerina.lib.data.csvdata.Native;
import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.internal.BalEnvironment;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.TypedescValue;
import org.junit.jupiter.api.Test;

import static ballerina.data_0046csv.Csv.STRAND;
import static ballerina.data_0046csv.Csv.call;
import static ballerina.data_0046csv.Csv.json;
import static ballerina.data_0046csv.Csv.text;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

/**
 * The module's start and the entry points that the runtime calls by name.
 */
class ModuleStartTest {

    @Test
    void moduleInitRunsInitAndSetModuleOnce() {
        assertNull(call("$moduleInit"));
        assertSame(CsvModuleInfo.module, Native.getModule());
        Module other = new Module("other", "module", "1");
        // After setModule points Native at another module, a second $moduleInit and a
        // $moduleExecute leave it there, which shows that initialisation does not call setModule
        // again.
        Native.setModule(new BalEnvironment(STRAND, other, "setModule", null));
        try {
            assertNull(call("$moduleInit"));
            assertNull(call("$moduleExecute"));
            assertSame(other, Native.getModule());
        } finally {
            // Restores the module so later tests make errors of the module's own Error type.
            Native.setModule(new BalEnvironment(STRAND, CsvModuleInfo.module, "setModule", null));
        }
        assertNull(call("$gen$&0046&0060stop&0062"));
    }

    @Test
    void defaultsOfParseStringAreItsOptionsAndTargetType() {
        MapValue<?, ?> options = (MapValue<?, ?>) call("$parseString_options", text("a"));
        // The option defaults are a ParseOptions record whose JSON equals the one ModuleValuesTest
        // expects.
        assertEquals("ParseOptions", options.getType().getName());
        assertEquals(ModuleValuesTest.PARSE_OPTIONS, json(options));
        TypedescValue t = (TypedescValue) call("$parseString_t", text("a"), options);
        // The default target type is the ParsedTypeUnion instance itself.
        assertSame(ParsedTypeUnion.get(), t.getDescribingType());
    }

    @Test
    void csvRecordStreamIsCreatedByName() {
        BObject stream = objects.createObjectValue("CsvRecordStream", STRAND, new Object[0]);
        assertEquals(false, stream.get(text("isClosed")));
        // With isClosed set, next and close both return nil.
        stream.set(text("isClosed"), true);
        assertNull(stream.call(STRAND, "next", new Object[0]));
        assertNull(stream.call(STRAND, "close", new Object[0]));
        // isClosed takes booleans only, and a string is rejected with an error value.
        assertThrows(ErrorValue.class, () -> stream.set(text("isClosed"), "yes"));
        // Unknown object and function names fail with messages that name them.
        assertEquals("No such object: Other", assertThrows(ErrorValue.class,
                () -> objects.createObjectValue("Other", STRAND, new Object[0])).getMessage());
        assertEquals("No such function: parse", assertThrows(ErrorValue.class, () -> call("parse")).getMessage());
    }
}
