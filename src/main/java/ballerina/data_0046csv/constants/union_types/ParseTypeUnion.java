/*
 * Lazily assembles the shared union of the ParseToStreamRecord type and an anydata array, which
 * StreamOrError uses as its stream constraint. The first get() fills the shell made in the static
 * block while holding the global type lock. It marks the type initialized only after both member
 * lists and the annotations are set, and a re-entrant call on the same thread returns the
 * unfinished shell.
 */
package ballerina.data_0046csv.constants.union_types;

import ballerina.data_0046csv._0.constants.modules.CsvModuleInfo;
import ballerina.data_0046csv._0.types.record_types.ParseToStreamRecord;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BArrayType;
import io.ballerina.runtime.internal.types.BUnionType;

// type wrapper for record {| anydata...; |}|anydata[]
public class ParseTypeUnion {
    private ParseTypeUnion() {}
    private static volatile boolean initialized;
    private static volatile boolean initializing;
    public static final BUnionType type;
    public static BUnionType get() {
        // Volatile read, so once another thread sets initialized, this returns without touching
        // the lock.
        if (initialized) {
            return type;
        }
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                initializing = true;
                Type[] types = new Type[2];
                createMembers(types);
                // Members are installed before the original list, and both before annotations
                // load.
                type.setMemberTypes(types);
                Type[] originalTypes = new Type[2];
                createOriginalMembers(originalTypes);
                type.setOriginalMemberTypes(originalTypes);
                TypeInitializer.loadTypeAnnotations();
                initialized = true;
                initializing = false;
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }
    /**
     * The open anydata record, then an open anydata list.
     */
    static void createMembers(Type[] types) {
        types[0] = ParseToStreamRecord.get();
        // A new BArrayType on each call, so the member and original lists hold distinct array type
        // objects.
        types[1] = new BArrayType(PredefinedTypes.TYPE_ANYDATA);
    }
    static void createOriginalMembers(Type[] types) {
        types[0] = ParseToStreamRecord.get();
        types[1] = new BArrayType(PredefinedTypes.TYPE_ANYDATA);
    }
    static {
        type = new BUnionType("", CsvModuleInfo.module, 6, false, 0L);
    }
}
