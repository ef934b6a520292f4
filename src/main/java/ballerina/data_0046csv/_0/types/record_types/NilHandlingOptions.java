package ballerina.data_0046csv._0.types.record_types;

import ballerina.data_0046csv._0.constants.modules.CsvModuleInfo;
import ballerina.data_0046csv._0.identifiers.global_vars.$$anonType$Options$_0_$r$$anonType$Options$_0$r$absentAsNilableType;
import ballerina.data_0046csv._0.identifiers.global_vars.$$anonType$Options$_0_$r$$anonType$Options$_0$r$nilAsOptionalField;
import ballerina.data_0046csv.identifiers.global_vars.AnnotationData;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;

/**
 * Open anonymous record type of allowDataProjection ($anonType$Options$_0), with two boolean
 * flags that have default functions.
 */
public class NilHandlingOptions {

    private NilHandlingOptions() {}

    /**
     * Created empty so a recursive get() from a field type can return it before setup finishes.
     */
    public static final BRecordType type = new BRecordType("record {| boolean nilAsOptionalField; boolean absentAsNilableType; anydata...; |}", "$anonType$Options$_0", CsvModuleInfo.module, 2049, false, 6);
    // Initializing flag for recursive type resolution
    private static volatile boolean initializing = false;
    // Set once the type and its annotations are loaded
    private static volatile boolean initialized = false;

    // Annotation loader method
    public static void loadAnnotations() {
        // Processes annotations before marking the type initialized. Clearing initializing
        // afterwards keeps the recursion shortcut valid until initialized is visible.
        AnnotationUtils.processAnnotations(AnnotationData.annotations, NilHandlingOptions.type);
        initialized = true;
        initializing = false;
    }

    public static BRecordType get() {
        // Returns without locking only once annotations are loaded.
        if (initialized) {
            return NilHandlingOptions.type;
        }

        // A recursive call from the initializing thread gets the partly built type
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return NilHandlingOptions.type;
        }

        // Acquire lock for thread-safe initialization
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Rechecked under the lock in case another thread already built it.
            if (!initialized) {
                // This is set before populating fields, so a field type that refers back here gets
                // the partial type instead of rebuilding it.
                initializing = true;
                NilHandlingOptions.type.setFields(populateFields());
                // Defaults must match field names, since each entry supplies the value for the
                // field of that key.
                NilHandlingOptions.type.setDefaultValues(populateDefaults());
                // Open record: extra anydata fields are accepted beyond the two flags.
                NilHandlingOptions.type.restFieldType = PredefinedTypes.TYPE_ANYDATA;

                // Defer annotation processing to TypeInitializer
                TypeInitializer.loadTypeAnnotations(NilHandlingOptions::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        // If loadTypeAnnotations has not yet run the loader, initialized is still false here.
        // Later calls then take the lock again and skip the build.
        return NilHandlingOptions.type;
    }

    /**
     * Field order here is the insertion order of the map.
     */
    private static LinkedHashMap populateFields() {
        LinkedHashMap fields = new LinkedHashMap();

        // Field order here, nilAsOptionalField then absentAsNilableType, matches the order written
        // in the type name string.
        fields.put("nilAsOptionalField", new BField(PredefinedTypes.TYPE_BOOLEAN, "nilAsOptionalField", 274877906945L));

        fields.put("absentAsNilableType", new BField(PredefinedTypes.TYPE_BOOLEAN, "absentAsNilableType", 274877906945L));

        return fields;
    }

    /**
     * Entries are the static FPValue fields of the two holder classes. Each call builds a new map
     * but creates no new function values.
     */
    private static LinkedHashMap populateDefaults() {
        LinkedHashMap defaultValues = new LinkedHashMap();

        defaultValues.put("nilAsOptionalField", $$anonType$Options$_0_$r$$anonType$Options$_0$r$nilAsOptionalField.function);

        defaultValues.put("absentAsNilableType", $$anonType$Options$_0_$r$$anonType$Options$_0$r$absentAsNilableType.function);

        return defaultValues;
    }

}
