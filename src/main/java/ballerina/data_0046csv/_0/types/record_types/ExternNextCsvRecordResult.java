/*
 * Builds the closed record type used as the result of externNextCsvRecord: one field, value, typed
 * by ParseTypeUnion. get() returns the shared type once initialized, hands the partial type to a
 * nested call from the building thread, and otherwise fills the fields under the global type lock.
 * It then defers annotation processing to TypeInitializer, whose loadAnnotations callback sets
 * initialized.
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

public class ExternNextCsvRecordResult {

    private ExternNextCsvRecordResult() {}

    /**
     * The display name spells out the single field: value is either an open anydata record or an
     * anydata array.
     */
    public static final BRecordType type = new BRecordType("record {| (record {| anydata...; |}|anydata[]) value; |}", "$anonType$return$externNextCsvRecord$_0", CsvModuleInfo.module, 2049, true, 6);
    // Initializing flag for recursive type resolution
    private static volatile boolean initializing = false;
    // Set once the type and its annotations are loaded
    private static volatile boolean initialized = false;

    // Annotation loader method
    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations(AnnotationData.annotations, ExternNextCsvRecordResult.type);
        // Marks completion only after annotations are applied. This is the only place initialized
        // becomes true.
        initialized = true;
        initializing = false;
    }

    @SuppressWarnings("unchecked")
    public static BRecordType get() {
        if (initialized) {
            return ExternNextCsvRecordResult.type;
        }

        // A recursive call from the initializing thread gets the partly built type
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return ExternNextCsvRecordResult.type;
        }

        // Acquire lock for thread-safe initialization
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Checked again after acquiring the lock, since a thread that waited may find the work
            // already done.
            if (!initialized) {
                initializing = true;
                ExternNextCsvRecordResult.type.setFields(populateFields());
                // Null rest field type: no fields beyond value are described.
                ExternNextCsvRecordResult.type.restFieldType = null;

                // Defer annotation processing to TypeInitializer
                TypeInitializer.loadTypeAnnotations(ExternNextCsvRecordResult::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return ExternNextCsvRecordResult.type;
    }

    private static LinkedHashMap populateFields() {
        LinkedHashMap fields = new LinkedHashMap();

        // Resolved while the lock is held. A call that returns to this class on the same thread
        // gets the partial type from the initializing check in get().
        fields.put("value", new BField(ParseTypeUnion.get(), "value", 274877907201L));

        return fields;
    }

}
