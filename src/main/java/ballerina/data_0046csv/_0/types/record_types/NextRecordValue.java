package ballerina.data_0046csv._0.types.record_types;

import ballerina.data_0046csv._0.constants.modules.CsvModuleInfo;
import ballerina.data_0046csv.identifiers.global_vars.AnnotationData;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;

/**
 * Open anydata record type for the value returned by next.
 */
public class NextRecordValue {

    private NextRecordValue() {}

    /**
     * Same structure as the other anydata records; the internal name keeps it distinct.
     */
    public static final BRecordType type = new BRecordType("record {| anydata...; |}", "$anonType$value$return$next$_0", CsvModuleInfo.module, 2049, false, 6);
    // Initializing flag for recursive type resolution
    private static volatile boolean initializing = false;
    // Set once the type and its annotations are loaded
    private static volatile boolean initialized = false;

    // Annotation loader method
    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations(AnnotationData.annotations, NextRecordValue.type);
        initialized = true;
        initializing = false;
    }

    @SuppressWarnings("unchecked")
    public static BRecordType get() {
        // Fast return once annotations have been applied.
        if (initialized) {
            return NextRecordValue.type;
        }

        // A recursive call from the initializing thread gets the partly built type
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return NextRecordValue.type;
        }

        // Acquire lock for thread-safe initialization
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Ensures only one thread fills in the type.
            if (!initialized) {
                initializing = true;
                NextRecordValue.type.setFields(new LinkedHashMap());
                // Rest type anydata makes the record open to any anydata key.
                NextRecordValue.type.restFieldType = PredefinedTypes.TYPE_ANYDATA;

                // Defer annotation processing to TypeInitializer
                TypeInitializer.loadTypeAnnotations(NextRecordValue::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return NextRecordValue.type;
    }
}
