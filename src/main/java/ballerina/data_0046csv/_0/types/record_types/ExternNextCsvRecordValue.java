/*
 * Builds the open record type record {| anydata...; |} used as the value inside
 * externNextCsvRecord's result. It has no named fields, and anydata is its rest type. get() fills
 * it lazily under the global type lock and defers annotation processing. loadAnnotations marks it
 * initialized when that processing finishes.
 */
package ballerina.data_0046csv._0.types.record_types;

import ballerina.data_0046csv._0.constants.modules.CsvModuleInfo;
import ballerina.data_0046csv.identifiers.global_vars.AnnotationData;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;

public class ExternNextCsvRecordValue {

    private ExternNextCsvRecordValue() {}

    /**
     * Same display name as the other open anydata records, but its own internal name, so it stays
     * a separate type object.
     */
    public static final BRecordType type = new BRecordType("record {| anydata...; |}", "$anonType$value$return$externNextCsvRecord$_0", CsvModuleInfo.module, 2049, false, 6);
    // Initializing flag for recursive type resolution
    private static volatile boolean initializing = false;
    // Set once the type and its annotations are loaded
    private static volatile boolean initialized = false;

    // Annotation loader method
    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations(AnnotationData.annotations, ExternNextCsvRecordValue.type);
        // initialized is set only after annotations are processed, which keeps the lock-free path
        // in get() from returning an unannotated type.
        initialized = true;
        initializing = false;
    }

    @SuppressWarnings("unchecked")
    public static BRecordType get() {
        if (initialized) {
            return ExternNextCsvRecordValue.type;
        }

        // A recursive call from the initializing thread gets the partly built type
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            // Taken only by the building thread that already holds the lock, so re-entry cannot
            // deadlock or rebuild.
            return ExternNextCsvRecordValue.type;
        }

        // Acquire lock for thread-safe initialization
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                initializing = true;
                // An empty map because the type has no named fields. Every key of a value is
                // checked against the anydata rest type set on the next line.
                ExternNextCsvRecordValue.type.setFields(new LinkedHashMap());
                ExternNextCsvRecordValue.type.restFieldType = PredefinedTypes.TYPE_ANYDATA;

                // Defer annotation processing to TypeInitializer
                TypeInitializer.loadTypeAnnotations(ExternNextCsvRecordValue::loadAnnotations);
            }
        } finally {
            // Unlocked in finally so a failure during building does not leave other type
            // initializers blocked.
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return ExternNextCsvRecordValue.type;
    }
}
