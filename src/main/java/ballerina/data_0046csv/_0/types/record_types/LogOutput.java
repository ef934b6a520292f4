/*
 * Builds and hands out the runtime record type LogOutput, with the string fields time, message and
 * offendingRow plus a location field. It follows the same lazy pattern as Location: a single
 * BRecordType made at class load is filled in place by the first get() under the global
 * type-initialization lock. It gets no rest field type and is marked initialized only once
 * loadAnnotations runs.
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
 * This class represents the type LogOutput.
 */
public class LogOutput {

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;
 
    public static final BRecordType type =
            new BRecordType("LogOutput", "LogOutput", CsvModuleInfo.module, 1L, true, 6);
 
    private LogOutput() {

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
            if (initialized) {
                return type;
            }
            initializing = true;
            LinkedHashMap fields = new LinkedHashMap<>();
            addFields(fields);
            type.setFields(fields);
            type.restFieldType = null;
            TypeInitializer.loadTypeAnnotations(LogOutput::loadAnnotations);
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }

    /**
     * All four fields carry the same flag value, and none gets a default, since no default map is
     * set for this type.
     */
    private static void addFields(LinkedHashMap fields) {
        fields.put("time", new BField(PredefinedTypes.TYPE_STRING, "time",
                274877911041L));
        // Fully qualified because the simple name Location would resolve to the record_types class
        // in this same package; the field type comes from the type_ref_types Location instead,
        // whose get() runs while LogOutput is still initializing.
        fields.put("location", new BField(ballerina.data_0046csv._0.constants.type_ref_types.Location.get(), "location",
                274877911041L));
        fields.put("message", new BField(PredefinedTypes.TYPE_STRING, "message",
                274877911041L));
        fields.put("offendingRow", new BField(PredefinedTypes.TYPE_STRING, "offendingRow",
                274877911041L));
    }
}
