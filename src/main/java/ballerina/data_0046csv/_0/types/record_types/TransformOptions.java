/*
 * Builds and hands out the runtime record type TransformOptions, which adds an optional
 * headerOrder field to the option fields also found in Options. As with the other option types,
 * the first get() call completes in place the BRecordType made at class load, under the global
 * type-initialization lock. It sets the fields, then the default-value functions, then anydata as
 * the rest field type, then the annotations, whose loading marks the type initialized.
 */
package ballerina.data_0046csv._0.types.record_types;

import ballerina.data_0046csv._0.constants.modules.CsvModuleInfo;
import ballerina.data_0046csv.constants.union_types.AllowDataProjectionUnion;
import ballerina.data_0046csv.constants.union_types.OptionalArray;
import ballerina.data_0046csv.constants.union_types.SkipLinesUnion;
import ballerina.data_0046csv._0.identifiers.global_vars.$TransformOptions_$r$TransformOptions$r$headerOrder;
import ballerina.data_0046csv.identifiers.global_vars.AnnotationData;
import ballerina.data_0046csv.identifiers.global_vars.TransformOptionsAllowDataProjection;
import ballerina.data_0046csv.identifiers.global_vars.TransformOptionsEnableConstraintValidation;
import ballerina.data_0046csv.identifiers.global_vars.TransformOptionsOutputWithHeaders;
import ballerina.data_0046csv.identifiers.global_vars.TransformOptionsSkipLines;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;

/**
 * This class represents the type TransformOptions.
 */
public class TransformOptions {

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    public static final BRecordType type = new BRecordType("TransformOptions", "TransformOptions", CsvModuleInfo.module, 1L, false, 6);

    /**
     * Private, so the class cannot be instantiated from outside; it only holds static type state.
     */
    private TransformOptions() {}

    /**
     * Runs as the final initialization step; setting initialized here is what lets get() skip the
     * lock afterwards, and clearing initializing ends the re-entrant shortcut.
     */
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
            // Rechecked after taking the lock, so a thread that blocked while another built the
            // type returns it instead of building it twice.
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
            // Allows fields beyond the six listed, typed as anydata.
            type.restFieldType = PredefinedTypes.TYPE_ANYDATA;
            TypeInitializer.loadTypeAnnotations(TransformOptions::loadAnnotations);
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }

    private static void addFields(LinkedHashMap fields) {
        // headerOrder uses the OptionalArray union, the same type ParseOptions uses for
        // customHeadersIfHeadersAbsent.
        fields.put("headerOrder", new BField(OptionalArray.get(), "headerOrder", 274877906945L));
        fields.put("allowDataProjection", new BField(AllowDataProjectionUnion.get(), "allowDataProjection", 274877906945L));
        fields.put("skipLines", new BField(SkipLinesUnion.get(), "skipLines", 274877906945L));
        fields.put("enableConstraintValidation", new BField(PredefinedTypes.TYPE_BOOLEAN, "enableConstraintValidation", 274877906945L));
        fields.put("outputWithHeaders", new BField(PredefinedTypes.TYPE_BOOLEAN, "outputWithHeaders", 274877906945L));
        // failSafe resolves its type through the type_ref_types FailSafeOptions get(); unlike the
        // five fields above, it has a different flag value and no default.
        fields.put("failSafe", new BField(ballerina.data_0046csv._0.constants.type_ref_types.FailSafeOptions.get(), "failSafe", 274877911041L));
    }

    /**
     * One default function per field except failSafe, keyed by name; only headerOrder's comes from
     * the _0 global_vars package.
     */
    private static void addDefaultValues(LinkedHashMap defaultValues) {
        defaultValues.put("headerOrder", $TransformOptions_$r$TransformOptions$r$headerOrder.function);
        defaultValues.put("outputWithHeaders", TransformOptionsOutputWithHeaders.function);
        defaultValues.put("skipLines", TransformOptionsSkipLines.function);
        defaultValues.put("enableConstraintValidation", TransformOptionsEnableConstraintValidation.function);
        defaultValues.put("allowDataProjection", TransformOptionsAllowDataProjection.function);
    }

}
