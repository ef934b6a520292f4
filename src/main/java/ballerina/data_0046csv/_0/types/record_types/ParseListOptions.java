/*
 * Builds and hands out the runtime record type ParseListOptions, which adds headerRows and
 * customHeaders to the option fields also found in Options. The first get() call fills the single
 * BRecordType made at class load while holding the global type-initialization lock. It sets the
 * fields first, then the default-value functions, then anydata as the rest field type, then the
 * annotations. Once loadAnnotations has set initialized, later calls return the finished type
 * without locking.
 */
package ballerina.data_0046csv._0.types.record_types;

import ballerina.data_0046csv._0.constants.array_types.StringArrayType;
import ballerina.data_0046csv._0.constants.modules.CsvModuleInfo;
import ballerina.data_0046csv.constants.union_types.AllowDataProjectionUnion;
import ballerina.data_0046csv.constants.union_types.SkipLinesUnion;
import ballerina.data_0046csv._0.identifiers.global_vars.$ParseListOptions_$r$ParseListOptions$r$headerRows;
import ballerina.data_0046csv.identifiers.global_vars.AnnotationData;
import ballerina.data_0046csv._0.identifiers.global_vars.$r$ParseListOptions$r$allowDataProjection;
import ballerina.data_0046csv.identifiers.global_vars.ParseListOptionsEnableConstraintValidation;
import ballerina.data_0046csv.identifiers.global_vars.ParseListOptionsOutputWithHeaders;
import ballerina.data_0046csv.identifiers.global_vars.ParseListOptionsSkipLines;
import ballerina.lang_0046int._0.constants.type_ref_types.Unsigned32;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;

/**
 * This class represents the type ParseListOptions.
 */
public class ParseListOptions {

    /**
     * initializing is set inside the lock before addFields, so a nested get() on this same thread,
     * reached through a field's type, returns the partly built object instead of rebuilding it.
     */
    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    public static final BRecordType type = new BRecordType("ParseListOptions", "ParseListOptions", CsvModuleInfo.module, 1L, false, 6);

    private ParseListOptions() {}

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
            return type;
        }

        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (initialized) {
                return type;
            }
            initializing = true;
            LinkedHashMap fields = new LinkedHashMap<>();
            addFields(fields);
            type.setFields(fields);
            LinkedHashMap defaultValues = new LinkedHashMap<>();
            addDefaultValues(defaultValues);
            type.setDefaultValues(defaultValues);
            type.restFieldType = PredefinedTypes.TYPE_ANYDATA;
            // Passed as a method reference; initialized only becomes true when TypeInitializer
            // runs loadAnnotations, and the finally block releases the lock on every path,
            // including when a field type's get() throws.
            TypeInitializer.loadTypeAnnotations(ParseListOptions::loadAnnotations);
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }

    private static void addFields(LinkedHashMap fields) {
        // headerRows uses Unsigned32 from the lang.int module, so its values are limited to that
        // type's range; like the other fields with this flag value, it has a default entry.
        fields.put("headerRows", new BField(Unsigned32.get(), "headerRows", 274877906945L));
        // customHeaders is the one field whose type object is read directly from
        // StringArrayType.type rather than through a get() call; it shares its flag value with
        // failSafe, and neither has a default.
        fields.put("customHeaders", new BField(StringArrayType.type, "customHeaders", 274877911041L));
        fields.put("allowDataProjection", new BField(AllowDataProjectionUnion.get(), "allowDataProjection", 274877906945L));
        fields.put("skipLines", new BField(SkipLinesUnion.get(), "skipLines", 274877906945L));
        fields.put("enableConstraintValidation", new BField(PredefinedTypes.TYPE_BOOLEAN, "enableConstraintValidation", 274877906945L));
        fields.put("outputWithHeaders", new BField(PredefinedTypes.TYPE_BOOLEAN, "outputWithHeaders", 274877906945L));
        fields.put("failSafe", new BField(ballerina.data_0046csv._0.constants.type_ref_types.FailSafeOptions.get(), "failSafe", 274877911041L));
    }

    /**
     * Five defaults for the five fields with flag 274877906945L; the functions come from classes
     * in both the _0 and the top-level global_vars packages.
     */
    private static void addDefaultValues(LinkedHashMap defaultValues) {
        defaultValues.put("outputWithHeaders", ParseListOptionsOutputWithHeaders.function);
        defaultValues.put("skipLines", ParseListOptionsSkipLines.function);
        defaultValues.put("enableConstraintValidation", ParseListOptionsEnableConstraintValidation.function);
        defaultValues.put("headerRows", $ParseListOptions_$r$ParseListOptions$r$headerRows.function);
        defaultValues.put("allowDataProjection", $r$ParseListOptions$r$allowDataProjection.function);
    }

}
