/*
 * Lazily builds one shared two-member union type. The static block creates the empty BUnionType
 * shell, and the first get() fills its members and original members under the runtime's global
 * type-initializing lock, then loads type annotations. initialized and initializing are volatile,
 * so other threads see the finished state without locking. A get() that re-enters on the same
 * thread mid-build gets the partly filled shell back instead of restarting the build.
 */
package ballerina.data_0046csv.constants.union_types;

import ballerina.data_0046csv._0.constants.modules.CsvModuleInfo;
import ballerina.data_0046csv._0.types.record_types.NilHandlingOptions;
import ballerina.data_0046csv._0.types.union_types.$anonType$Options$_1;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BUnionType;

// type wrapper for the anonymous union of the allowDataProjection record and false
public class AllowDataProjectionUnion {
    private AllowDataProjectionUnion() {}
    private static volatile boolean initialized;
    private static volatile boolean initializing;
    public static final BUnionType type;
    public static BUnionType get() {
        if (initialized) {
            return type;
        }
        // Breaks recursion when a member's get() leads back here on the thread holding the lock;
        // that caller sees the type before its members are set.
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Rechecked under the lock because another thread may have finished the build while
            // this one waited.
            if (!initialized) {
                initializing = true;
                Type[] types = new Type[2];
                createMembers(types);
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
     * The open projection record, then the singleton type of false; the array needs two slots.
     */
    static void createMembers(Type[] types) {
        types[0] = NilHandlingOptions.get();
        types[1] = $anonType$Options$_1.get();
    }
    static void createOriginalMembers(Type[] types) {
        types[0] = NilHandlingOptions.get();
        types[1] = $anonType$Options$_1.get();
    }
    static {
        type = new BUnionType("", CsvModuleInfo.module, 6, false, 0L);
    }
}
