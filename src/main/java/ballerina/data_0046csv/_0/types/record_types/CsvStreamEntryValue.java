/*
 * Builds an open record type that has no named fields and whose rest fields accept any anydata
 * value. Its display name is record {| anydata...; |}. get() fills the type lazily under the
 * global type lock and defers annotation processing. loadAnnotations marks the type initialized
 * once the annotations are applied.
 */
package ballerina.data_0046csv._0.types.record_types;

import ballerina.data_0046csv._0.constants.modules.CsvModuleInfo;
import ballerina.data_0046csv.identifiers.global_vars.AnnotationData;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;

public class CsvStreamEntryValue {

    private CsvStreamEntryValue() {}

    /**
     * The second string is this anonymous type's internal name. Other classes use the same display
     * name with different internal names, so each builds its own type instance.
     */
    public static final BRecordType type = new BRecordType("record {| anydata...; |}", "$anonType$value$CsvStreamEntry$_0", CsvModuleInfo.module, 2049, false, 6);
    // Initializing flag for recursive type resolution
    private static volatile boolean initializing = false;
    // Set once the type and its annotations are loaded
    private static volatile boolean initialized = false;

    // Annotation loader method
    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations(AnnotationData.annotations, CsvStreamEntryValue.type);
        // Set only after annotations are processed, so a fast-path reader never sees the type
        // without them.
        initialized = true;
        initializing = false;
    }

    @SuppressWarnings("unchecked")
    public static BRecordType get() {
        if (initialized) {
            return CsvStreamEntryValue.type;
        }

        // A recursive call from the initializing thread gets the partly built type
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return CsvStreamEntryValue.type;
        }

        // Acquire lock for thread-safe initialization
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                initializing = true;
                // An empty map rather than null, because the type has no named fields. Every entry
                // of a value goes through the rest field type set next.
                CsvStreamEntryValue.type.setFields(new LinkedHashMap());
                CsvStreamEntryValue.type.restFieldType = PredefinedTypes.TYPE_ANYDATA;

                // Defer annotation processing to TypeInitializer
                TypeInitializer.loadTypeAnnotations(CsvStreamEntryValue::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return CsvStreamEntryValue.type;
    }
}
