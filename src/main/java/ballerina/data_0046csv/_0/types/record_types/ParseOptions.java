/*
 * Builds and hands out the runtime record type ParseOptions, a record of fifteen fields, four of
 * them typed as single characters, alongside the option fields also found in Options. The first
 * get() call fills the single BRecordType made at class load while holding the global
 * type-initialization lock. It sets the fields, then the default-value functions, then anydata as
 * the rest field type, and last the annotations, whose processing sets initialized. Every later
 * call returns the same object at once.
 */
package ballerina.data_0046csv._0.types.record_types;

import ballerina.data_0046csv._0.constants.modules.CsvModuleInfo;
import ballerina.data_0046csv.constants.union_types.AllowDataProjectionUnion;
import ballerina.data_0046csv.constants.union_types.LineTerminatorOrArray;
import ballerina.data_0046csv.constants.union_types.OptionalNilValue;
import ballerina.data_0046csv.constants.union_types.OptionalArray;
import ballerina.data_0046csv.constants.union_types.OptionalUnsigned32;
import ballerina.data_0046csv.constants.union_types.SkipLinesUnion;
import ballerina.data_0046csv._0.identifiers.global_vars.$ParseOptions_$r$ParseOptions$r$comment;
import ballerina.data_0046csv._0.identifiers.global_vars.$ParseOptions_$r$ParseOptions$r$customHeadersIfHeadersAbsent;
import ballerina.data_0046csv._0.identifiers.global_vars.$ParseOptions_$r$ParseOptions$r$delimiter;
import ballerina.data_0046csv._0.identifiers.global_vars.$ParseOptions_$r$ParseOptions$r$encoding;
import ballerina.data_0046csv._0.identifiers.global_vars.$ParseOptions_$r$ParseOptions$r$escapeChar;
import ballerina.data_0046csv._0.identifiers.global_vars.$ParseOptions_$r$ParseOptions$r$header;
import ballerina.data_0046csv._0.identifiers.global_vars.$ParseOptions_$r$ParseOptions$r$lineTerminator;
import ballerina.data_0046csv._0.identifiers.global_vars.$ParseOptions_$r$ParseOptions$r$locale;
import ballerina.data_0046csv._0.identifiers.global_vars.$ParseOptions_$r$ParseOptions$r$nilValue;
import ballerina.data_0046csv._0.identifiers.global_vars.$ParseOptions_$r$ParseOptions$r$textEnclosure;
import ballerina.data_0046csv.identifiers.global_vars.AnnotationData;
import ballerina.data_0046csv.identifiers.global_vars.ParseOptionsAllowDataProjection;
import ballerina.data_0046csv.identifiers.global_vars.ParseOptionsEnableConstraintValidation;
import ballerina.data_0046csv.identifiers.global_vars.ParseOptionsOutputWithHeaders;
import ballerina.data_0046csv.identifiers.global_vars.ParseOptionsSkipLines;
import ballerina.lang_0046string._0.constants.type_ref_types.Char;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;

/**
 * This class represents the type ParseOptions.
 */
public class ParseOptions {

    /**
     * get() reads both flags without the lock, so they are volatile; initialized is written only
     * by loadAnnotations, and initializing is cleared there too.
     */
    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    public static final BRecordType type =
            new BRecordType("ParseOptions", "ParseOptions", CsvModuleInfo.module, 1L, false, 6);

    private ParseOptions() {

    }

    public static void loadAnnotations() {



        AnnotationUtils.processAnnotations(AnnotationData.annotations, type);
        initialized = true;
        initializing = false;
    }
    public static BRecordType get() {
        if (initialized) {
            return type;
        }
        // Re-entrant call while this thread is still initializing the type
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            // Returns the partly built object to a nested call on the initializing thread, so a
            // field type that leads back here does not restart addFields and recurse forever.
            return type;
        }

        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // This second check under the lock covers a thread that waited while another finished;
            // it then returns without rebuilding the field map.
            if (initialized) {
                return type;
            }
            // Set before any field types are resolved, because addFields calls Char.get() and
            // several union get() methods on this same thread.
            initializing = true;
            LinkedHashMap fields = new LinkedHashMap<>();
            addFields(fields);
            type.setFields(fields);
            LinkedHashMap defaultValues = new LinkedHashMap<>();
            addDefaultValues(defaultValues);
            type.setDefaultValues(defaultValues);
            // Fields not named in addFields are accepted as anydata.
            type.restFieldType = PredefinedTypes.TYPE_ANYDATA;
            TypeInitializer.loadTypeAnnotations(ParseOptions::loadAnnotations);
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }

    private static void addFields(LinkedHashMap fields) {
        // delimiter, textEnclosure, escapeChar and comment all share the Char type from the
        // lang.string module, so each holds a single character.
        fields.put("delimiter", new BField(Char.get(), "delimiter",
                274877906945L));
        fields.put("encoding", new BField(PredefinedTypes.TYPE_STRING, "encoding",
                274877906945L));
        fields.put("locale", new BField(PredefinedTypes.TYPE_STRING, "locale",
                274877906945L));
        fields.put("textEnclosure", new BField(Char.get(), "textEnclosure",
                274877906945L));
        fields.put("escapeChar", new BField(Char.get(), "escapeChar",
                274877906945L));
        // lineTerminator, nilValue, header and customHeadersIfHeadersAbsent take union types built
        // by their own classes, resolved here through get().
        fields.put("lineTerminator", new BField(LineTerminatorOrArray.get(), "lineTerminator",
                274877906945L));
        fields.put("nilValue", new BField(OptionalNilValue.get(), "nilValue",
                274877906945L));
        fields.put("comment", new BField(Char.get(), "comment",
                274877906945L));
        fields.put("header", new BField(OptionalUnsigned32.get(), "header",
                274877906945L));
        fields.put("customHeadersIfHeadersAbsent", new BField(OptionalArray.get(), "customHeadersIfHeadersAbsent",
                274877906945L));
        fields.put("allowDataProjection", new BField(AllowDataProjectionUnion.get(), "allowDataProjection",
                274877906945L));
        fields.put("skipLines", new BField(SkipLinesUnion.get(), "skipLines",
                274877906945L));
        fields.put("enableConstraintValidation", new BField(PredefinedTypes.TYPE_BOOLEAN, "enableConstraintValidation",
                274877906945L));

        fields.put("outputWithHeaders", new BField(PredefinedTypes.TYPE_BOOLEAN, "outputWithHeaders",
                274877906945L));
        // failSafe has a different flag value from the fourteen fields above and is the only one
        // of the fifteen with no default.
        fields.put("failSafe", new BField(ballerina.data_0046csv._0.constants.type_ref_types.FailSafeOptions.get(), "failSafe",
                274877911041L));
    }

    /**
     * Fourteen entries, one for each field except failSafe, keyed by name so their order does not
     * follow addFields; some functions come from the _0 global_vars package and some from the
     * top-level one.
     */
    private static void addDefaultValues(LinkedHashMap defaultValues) {
        defaultValues.put("escapeChar", $ParseOptions_$r$ParseOptions$r$escapeChar.function);
        defaultValues.put("outputWithHeaders", ParseOptionsOutputWithHeaders.function);
        defaultValues.put("nilValue", $ParseOptions_$r$ParseOptions$r$nilValue.function);
        defaultValues.put("skipLines", ParseOptionsSkipLines.function);
        defaultValues.put("enableConstraintValidation", ParseOptionsEnableConstraintValidation.function);
        defaultValues.put("textEnclosure", $ParseOptions_$r$ParseOptions$r$textEnclosure.function);
        defaultValues.put("locale", $ParseOptions_$r$ParseOptions$r$locale.function);
        defaultValues.put("encoding", $ParseOptions_$r$ParseOptions$r$encoding.function);
        defaultValues.put("lineTerminator", $ParseOptions_$r$ParseOptions$r$lineTerminator.function);
        defaultValues.put("delimiter", $ParseOptions_$r$ParseOptions$r$delimiter.function);
        defaultValues.put("header", $ParseOptions_$r$ParseOptions$r$header.function);
        defaultValues.put("comment", $ParseOptions_$r$ParseOptions$r$comment.function);
        defaultValues.put("allowDataProjection", ParseOptionsAllowDataProjection.function);
        defaultValues.put("customHeadersIfHeadersAbsent", $ParseOptions_$r$ParseOptions$r$customHeadersIfHeadersAbsent.function);
    }
}
