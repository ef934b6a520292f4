/*
 * Builds and hands out the runtime record type Options, which carries the option fields
 * allowDataProjection, skipLines, enableConstraintValidation, outputWithHeaders and failSafe. On
 * the first get() call, under the global type-initialization lock, the single BRecordType made at
 * class load receives its fields. It then receives a map of default-value functions, then anydata
 * as its rest field type, and finally its annotations; loadAnnotations is what sets initialized.
 * Field types owned by other classes are resolved through their own get() calls during this step.
 */
package ballerina.data_0046csv._0.types.record_types;

import ballerina.data_0046csv._0.constants.modules.CsvModuleInfo;
import ballerina.data_0046csv.constants.union_types.AllowDataProjectionUnion;
import ballerina.data_0046csv.constants.union_types.SkipLinesUnion;
import ballerina.data_0046csv._0.identifiers.global_vars.$Options_$r$Options$r$allowDataProjection;
import ballerina.data_0046csv._0.identifiers.global_vars.$Options_$r$Options$r$enableConstraintValidation;
import ballerina.data_0046csv._0.identifiers.global_vars.$Options_$r$Options$r$outputWithHeaders;
import ballerina.data_0046csv._0.identifiers.global_vars.$Options_$r$Options$r$skipLines;
import ballerina.data_0046csv.identifiers.global_vars.AnnotationData;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;

/**
 * This class represents the type Options.
 */
public class Options {

    /**
     * Both flags are volatile so the unlocked checks in get() see writes from the thread that
     * built the type.
     */
    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    public static final BRecordType type =
            new BRecordType("Options", "Options", CsvModuleInfo.module, 1L, false, 6);

    private Options() {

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
            return type;
        }

        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Checked again under the lock because another thread may have finished initialization
            // between the first check and acquiring the lock.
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
            // Extra fields beyond the five listed are allowed and typed as anydata, unlike
            // Location and LogOutput, which set no rest field type.
            type.restFieldType = PredefinedTypes.TYPE_ANYDATA;
            TypeInitializer.loadTypeAnnotations(Options::loadAnnotations);
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }

    private static void addFields(LinkedHashMap fields) {
        fields.put("allowDataProjection", new BField(AllowDataProjectionUnion.get(), "allowDataProjection",
                274877906945L));
        fields.put("skipLines", new BField(SkipLinesUnion.get(), "skipLines",
                274877906945L));
        fields.put("enableConstraintValidation", new BField(PredefinedTypes.TYPE_BOOLEAN, "enableConstraintValidation",
                274877906945L));
        fields.put("outputWithHeaders", new BField(PredefinedTypes.TYPE_BOOLEAN, "outputWithHeaders",
                274877906945L));
        // failSafe carries a different flag value from the four fields above and is the only field
        // with no entry in addDefaultValues.
        fields.put("failSafe", new BField(ballerina.data_0046csv._0.constants.type_ref_types.FailSafeOptions.get(), "failSafe",
                274877911041L));
    }

    /**
     * Keyed by field name, so its order need not match addFields; each entry is the function
     * object that a separate global class holds for that field's default.
     */
    private static void addDefaultValues(LinkedHashMap defaultValues) {
        defaultValues.put("outputWithHeaders", $Options_$r$Options$r$outputWithHeaders.function);
        defaultValues.put("skipLines", $Options_$r$Options$r$skipLines.function);
        defaultValues.put("enableConstraintValidation", $Options_$r$Options$r$enableConstraintValidation.function);
        defaultValues.put("allowDataProjection", $Options_$r$Options$r$allowDataProjection.function);
    }
}
