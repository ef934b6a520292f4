/*
 * Builds the closed record type FailSafeOptions with two boolean fields, enableConsoleLogs and
 * includeSourceDataInConsole, plus fileOutputMode, which takes its type from the FileOutputMode
 * type reference. Default values for the two booleans come from function objects held in global
 * variable classes. get() sets fields, then defaults, under the global type lock and defers
 * annotations to TypeInitializer. loadAnnotations later marks the type initialized.
 */
package ballerina.data_0046csv._0.types.record_types;

import ballerina.data_0046csv._0.constants.modules.CsvModuleInfo;
import ballerina.data_0046csv.identifiers.global_vars.FailSafeOptionsEnableConsoleLogs;
import ballerina.data_0046csv.identifiers.global_vars.FailSafeOptionsIncludeSourceDataInConsole;
import ballerina.data_0046csv.identifiers.global_vars.AnnotationData;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;

public class FailSafeOptions {

    private FailSafeOptions() {}

    /**
     * The shared instance every get() call returns. Fields and default values are attached to it
     * later, under the lock.
     */
    public static final BRecordType type = new BRecordType("FailSafeOptions", "FailSafeOptions", CsvModuleInfo.module, 1, true, 6);
    // Initializing flag for recursive type resolution
    private static volatile boolean initializing = false;
    // Set once the type and its annotations are loaded
    private static volatile boolean initialized = false;

    // Annotation loader method
    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations(AnnotationData.annotations, FailSafeOptions.type);
        initialized = true;
        // initializing is cleared only after the annotations are applied.
        initializing = false;
    }

    public static BRecordType get() {
        if (initialized) {
            return FailSafeOptions.type;
        }

        // A recursive call from the initializing thread gets the partly built type
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return FailSafeOptions.type;
        }

        // Acquire lock for thread-safe initialization
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                initializing = true;
                FailSafeOptions.type.setFields(populateFields());
                // Defaults are set after the fields, so every default key names a field that
                // already exists on the type.
                FailSafeOptions.type.setDefaultValues(populateDefaults());
                // Closed record: only the three listed fields are described.
                FailSafeOptions.type.restFieldType = null;

                // Defer annotation processing to TypeInitializer
                TypeInitializer.loadTypeAnnotations(FailSafeOptions::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return FailSafeOptions.type;
    }

    private static LinkedHashMap populateFields() {
        // Insertion order of this LinkedHashMap is the field order the type exposes.
        LinkedHashMap fields = new LinkedHashMap();

        fields.put("enableConsoleLogs", new BField(PredefinedTypes.TYPE_BOOLEAN, "enableConsoleLogs", 274877906945L));

        fields.put("includeSourceDataInConsole", new BField(PredefinedTypes.TYPE_BOOLEAN, "includeSourceDataInConsole", 274877906945L));

        // Fully qualified because this package has its own FileOutputMode record class; the plain
        // name would resolve to that class, not the type reference.
        fields.put("fileOutputMode", new BField(ballerina.data_0046csv._0.constants.type_ref_types.FileOutputMode.get(), "fileOutputMode", 274877911041L));

        return fields;
    }

    /**
     * Keys must match field names from populateFields. fileOutputMode has no entry, so no default
     * is supplied for it here.
     */
    private static LinkedHashMap populateDefaults() {
        LinkedHashMap defaultValues = new LinkedHashMap();

        // Stores the function object from the global variable class, not a computed boolean.
        defaultValues.put("enableConsoleLogs", FailSafeOptionsEnableConsoleLogs.function);

        defaultValues.put("includeSourceDataInConsole", FailSafeOptionsIncludeSourceDataInConsole.function);

        return defaultValues;
    }

}
