/*
 * Builds the closed record type FileOutputMode with a string field filePath and two fields,
 * contentType and fileWriteOption, whose types come from ContentTypeUnion and FileWriteOption. The
 * two union-typed fields get default values from function objects in global variable classes;
 * filePath gets none. get() sets fields and then defaults under the global type lock, and defers
 * annotation processing to TypeInitializer. loadAnnotations then sets initialized.
 */
package ballerina.data_0046csv._0.types.record_types;

import ballerina.data_0046csv._0.constants.modules.CsvModuleInfo;
import ballerina.data_0046csv.constants.union_types.ContentTypeUnion;
import ballerina.data_0046csv.constants.union_types.FileWriteOption;
import ballerina.data_0046csv.identifiers.global_vars.FileOutputModeContentType;
import ballerina.data_0046csv.identifiers.global_vars.FileOutputModeFileWriteOption;
import ballerina.data_0046csv.identifiers.global_vars.AnnotationData;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;

public class FileOutputMode {

    private FileOutputMode() {}

    /**
     * Shared and created empty when the class loads. get() fills it before it is complete.
     */
    public static final BRecordType type = new BRecordType("FileOutputMode", "FileOutputMode", CsvModuleInfo.module, 1, true, 6);
    // Initializing flag for recursive type resolution
    private static volatile boolean initializing = false;
    // Set once the type and its annotations are loaded
    private static volatile boolean initialized = false;

    // Annotation loader method
    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations(AnnotationData.annotations, FileOutputMode.type);
        // Marks the type complete only after annotations are processed, so the fast path never
        // skips them.
        initialized = true;
        initializing = false;
    }

    public static BRecordType get() {
        if (initialized) {
            return FileOutputMode.type;
        }

        // A recursive call from the initializing thread gets the partly built type
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return FileOutputMode.type;
        }

        // Acquire lock for thread-safe initialization
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Checked again under the lock because a thread that waited may find the type already
            // built.
            if (!initialized) {
                initializing = true;
                FileOutputMode.type.setFields(populateFields());
                // Applied after populateFields so each default key refers to an existing field.
                FileOutputMode.type.setDefaultValues(populateDefaults());
                FileOutputMode.type.restFieldType = null;

                // Defer annotation processing to TypeInitializer
                TypeInitializer.loadTypeAnnotations(FileOutputMode::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return FileOutputMode.type;
    }

    private static LinkedHashMap populateFields() {
        // A LinkedHashMap, so the fields keep the order filePath, contentType, fileWriteOption.
        LinkedHashMap fields = new LinkedHashMap();

        fields.put("filePath", new BField(PredefinedTypes.TYPE_STRING, "filePath", 274877907201L));

        // ContentTypeUnion.get() and FileWriteOption.get() run while the lock is held. A nested
        // return to this class gets the partial type.
        fields.put("contentType", new BField(ContentTypeUnion.get(), "contentType", 274877906945L));

        fields.put("fileWriteOption", new BField(FileWriteOption.get(), "fileWriteOption", 274877906945L));

        return fields;
    }

    private static LinkedHashMap populateDefaults() {
        // Entries are put in a different order from the fields, since they are matched by name.
        // filePath has no entry, so it gets no default here.
        LinkedHashMap defaultValues = new LinkedHashMap();

        defaultValues.put("fileWriteOption", FileOutputModeFileWriteOption.function);

        defaultValues.put("contentType", FileOutputModeContentType.function);

        return defaultValues;
    }

}
