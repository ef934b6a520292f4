/*
 * Supplies the LineTerminator union, whose two members are single-value types fetched from their
 * own wrapper classes rather than built here. get() attaches them once under the global
 * type-initialization lock and then marks the union done with a volatile flag. The flattened and
 * declared member lists are filled the same way.
 */
package ballerina.data_0046csv.constants.union_types;

import ballerina.data_0046csv._0.constants.modules.CsvModuleInfo;
import ballerina.data_0046csv._0.types.union_types.$anonType$CRLF$_0;
import ballerina.data_0046csv._0.types.union_types.$anonType$LF$_0;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BUnionType;

// type wrapper for ballerina:data.csv/LineTerminator, the enum of LF and CRLF
public class LineTerminator {
    private LineTerminator() {}
    private static volatile boolean initialized;
    private static volatile boolean initializing;
    public static final BUnionType type;
    public static BUnionType get() {
        if (initialized) {
            return type;
        }
        // If anything reached from the steps below calls get() again on this thread, it receives
        // the union before its members are set, instead of recursing.
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                initializing = true;
                // Two slots, matching the two stores in createMembers and createOriginalMembers.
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
     * CRLF then LF, the order LineTerminatorOrArray.java flattens them in; the array needs two slots.
     */
    static void createMembers(Type[] types) {
        types[0] = $anonType$CRLF$_0.get();
        types[1] = $anonType$LF$_0.get();
    }
    /**
     * Fetches the same two member types again, in the same order as createMembers.
     */
    static void createOriginalMembers(Type[] types) {
        types[0] = $anonType$CRLF$_0.get();
        types[1] = $anonType$LF$_0.get();
    }
    static {
        // Named enum union, unlike the anonymous ones built with an empty name.
        type = new BUnionType("LineTerminator", CsvModuleInfo.module, 6, false, 8589934625L);
    }
}
