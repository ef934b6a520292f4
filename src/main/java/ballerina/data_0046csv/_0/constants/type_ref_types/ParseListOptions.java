/*
 * On the first get() call, points the ParseListOptions reference type at the record type of the
 * same name, guarded by the global type-initialisation lock. The reference object itself exists
 * from class load.
 */
package ballerina.data_0046csv._0.constants.type_ref_types;

import ballerina.data_0046csv._0.constants.modules.CsvModuleInfo;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BTypeReferenceType;

// type wrapper for ballerina:data.csv/ParseListOptions
public class ParseListOptions {
    private ParseListOptions() {}
    private static volatile boolean initialized;
    private static volatile boolean initializing;
    private static BTypeReferenceType type;
    public static BTypeReferenceType get() {
        if (initialized) {
            return type;
        }
        // A lookup that loops back from the same thread during setup returns early here, so
        // initialisation does not run twice.
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                initializing = true;
                type.setReferredType(ballerina.data_0046csv._0.types.record_types.ParseListOptions.get());
                TypeInitializer.loadTypeAnnotations();
                // This flag is set last, so threads that skip the lock see the referred type and
                // the annotations already in place.
                initialized = true;
                initializing = false;
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }
    static {
        type = new BTypeReferenceType("ParseListOptions", CsvModuleInfo.module, 6, false);
    }
}
