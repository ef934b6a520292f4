/*
 * Builds the closed record type returned by next: one field, value, typed by ParseTypeUnion. get()
 * returns the shared type once initialized, lets the building thread's nested calls take the
 * partial type, and otherwise fills the fields under the global type lock. It then defers
 * annotations to TypeInitializer, whose loadAnnotations callback sets initialized.
 */
package ballerina.data_0046csv._0.types.record_types;

import ballerina.data_0046csv._0.constants.modules.CsvModuleInfo;
import ballerina.data_0046csv.constants.union_types.ParseTypeUnion;
import ballerina.data_0046csv.identifiers.global_vars.AnnotationData;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;

public class NextResult {

    private NextResult() {}

    /**
     * The display name shows value as an open anydata record or an anydata array. The internal
     * name ties the type to next's return.
     */
    public static final BRecordType type = new BRecordType("record {| (record {| anydata...; |}|anydata[]) value; |}", "$anonType$return$next$_0", CsvModuleInfo.module, 2049, true, 6);
    // Initializing flag for recursive type resolution
    private static volatile boolean initializing = false;
    // Set once the type and its annotations are loaded
    private static volatile boolean initialized = false;

    // Annotation loader method
    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations(AnnotationData.annotations, NextResult.type);
        // The only place initialized becomes true, and only after annotations are applied.
        initialized = true;
        initializing = false;
    }

    @SuppressWarnings("unchecked")
    public static BRecordType get() {
        if (initialized) {
            return NextResult.type;
        }

        // A recursive call from the initializing thread gets the partly built type
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return NextResult.type;
        }

        // Acquire lock for thread-safe initialization
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                initializing = true;
                NextResult.type.setFields(populateFields());
                // Null rest type: value is the only field described.
                NextResult.type.restFieldType = null;

                // Defer annotation processing to TypeInitializer
                TypeInitializer.loadTypeAnnotations(NextResult::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return NextResult.type;
    }

    private static LinkedHashMap populateFields() {
        LinkedHashMap fields = new LinkedHashMap();

        // Resolved under the held lock. A re-entrant get() on this thread returns the partial type
        // instead of rebuilding.
        fields.put("value", new BField(ParseTypeUnion.get(), "value", 274877907201L));

        return fields;
    }

}
