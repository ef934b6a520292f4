package ballerina.data_0046csv._0.types.record_types;

import ballerina.data_0046csv._0.constants.modules.CsvModuleInfo;
import ballerina.data_0046csv.identifiers.global_vars.AnnotationData;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;

/**
 * Open record type accepting any anydata field, with no declared fields; the element record of
 * ParsedTypeUnion.
 */
public class ParseStringRecord {

    private ParseStringRecord() {}

    /**
     * Shares its structural name with other anonymous record types; only the second name tells
     * them apart.
     */
    public static final BRecordType type = new BRecordType("record {| anydata...; |}", "$anonType$parseString$_0", CsvModuleInfo.module, 2049, false, 6);
    // Initializing flag for recursive type resolution
    private static volatile boolean initializing = false;
    // Set once the type and its annotations are loaded
    private static volatile boolean initialized = false;

    // Annotation loader method
    public static void loadAnnotations() {
        // This is the only place initialized is set. Until annotations are applied, every get()
        // still goes through the lock or the recursion check.
        AnnotationUtils.processAnnotations(AnnotationData.annotations, ParseStringRecord.type);
        initialized = true;
        initializing = false;
    }

    /**
     * Covers the unchecked conversion of the raw LinkedHashMap handed to setFields.
     */
    @SuppressWarnings("unchecked")
    public static BRecordType get() {
        // Fast path without the lock once annotations are loaded.
        if (initialized) {
            return ParseStringRecord.type;
        }

        // A recursive call from the initializing thread gets the partly built type
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return ParseStringRecord.type;
        }

        // Acquire lock for thread-safe initialization
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Rechecked after taking the lock so a second thread does not rebuild the type.
            if (!initialized) {
                // This is set first so that a reentrant get() on this thread returns early instead
                // of starting setup again.
                initializing = true;
                // Empty field map: every entry goes through the anydata rest field.
                ParseStringRecord.type.setFields(new LinkedHashMap());
                // There is no setDefaultValues call. With no declared fields, there are no
                // defaults to supply.
                ParseStringRecord.type.restFieldType = PredefinedTypes.TYPE_ANYDATA;

                // Defer annotation processing to TypeInitializer
                TypeInitializer.loadTypeAnnotations(ParseStringRecord::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return ParseStringRecord.type;
    }
}
