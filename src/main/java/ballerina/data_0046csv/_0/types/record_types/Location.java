/*
 * Builds and hands out the runtime record type Location, whose two int fields are row and column.
 * The BRecordType is created once at class load and completed in place by the first get() call
 * under the runtime's global type-initialization lock. Fields are set with no rest field type, and
 * annotation processing comes last and is what marks the type initialized.
 */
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
 * This class represents the type Location.
 */
public class Location {

    /**
     * Volatile because get() reads it outside the lock; it turns true only in loadAnnotations, so
     * until then each caller takes the locked path.
     */
    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    public static final BRecordType type =
            new BRecordType("Location", "Location", CsvModuleInfo.module, 1L, true, 6);

    private Location() {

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
            // Hands back the same incomplete object instead of running addFields again, which
            // would recurse without end if a field's type led back here.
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
            type.restFieldType = null;
            TypeInitializer.loadTypeAnnotations(Location::loadAnnotations);
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }

    private static void addFields(LinkedHashMap fields) {
        fields.put("row", new BField(PredefinedTypes.TYPE_INT, "row",
                274877907201L));
        fields.put("column", new BField(PredefinedTypes.TYPE_INT, "column",
                274877907201L));
    }
}
