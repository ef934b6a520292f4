package ballerina.data_0046csv._0.types.record_types;

import ballerina.data_0046csv._0.constants.modules.CsvModuleInfo;
import ballerina.data_0046csv.identifiers.global_vars.AnnotationData;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;

/**
 * Named closed record type with one required string field, value.
 */
public class NameConfig {

    private NameConfig() {}

    /**
     * Created up front so recursive resolution can reference it while fields are incomplete.
     */
    public static final BRecordType type = new BRecordType("NameConfig", "NameConfig", CsvModuleInfo.module, 1, true, 6);
    // Initializing flag for recursive type resolution
    private static volatile boolean initializing = false;
    // Set once the type and its annotations are loaded
    private static volatile boolean initialized = false;

    // Annotation loader method
    public static void loadAnnotations() {
        // initialized becomes true only here, after annotations are processed, so get() keeps
        // taking the lock until then. Setting it before clearing initializing means readers never
        // see both false once the type is built.
        AnnotationUtils.processAnnotations(AnnotationData.annotations, NameConfig.type);
        initialized = true;
        initializing = false;
    }

    public static BRecordType get() {
        // Lock-free path after the annotation loader has run.
        if (initialized) {
            return NameConfig.type;
        }

        // A recursive call from the initializing thread gets the partly built type
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return NameConfig.type;
        }

        // Acquire lock for thread-safe initialization
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Avoids rebuilding when another thread finished while this one waited for the lock.
            if (!initialized) {
                // This must be set before setFields. Otherwise a recursive get() during field
                // population would rerun the build instead of returning the partly built type.
                initializing = true;
                NameConfig.type.setFields(populateFields());
                // Null rest type closes the record to the value field only.
                NameConfig.type.restFieldType = null;

                // Defer annotation processing to TypeInitializer
                TypeInitializer.loadTypeAnnotations(NameConfig::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return NameConfig.type;
    }

    /**
     * The map is raw-typed. Keys are field names and values are BField entries, matching what
     * setFields receives.
     */
    private static LinkedHashMap populateFields() {
        LinkedHashMap fields = new LinkedHashMap();

        fields.put("value", new BField(PredefinedTypes.TYPE_STRING, "value", 274877907201L));

        return fields;
    }

}
