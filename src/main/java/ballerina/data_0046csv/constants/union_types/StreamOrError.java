/*
 * Builds the shared union returned by parseToStream: a stream type and the module's Error
 * reference. Making the stream member calls ParseTypeUnion.get() and CloseResultUnion.get(), and
 * each of those may build its own type under the same global lock this get() already holds. Like
 * the other wrappers, it fills its static-block shell once and then serves callers from the
 * volatile fast path.
 */
package ballerina.data_0046csv.constants.union_types;

import ballerina.data_0046csv._0.constants.modules.CsvModuleInfo;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BParameterizedType;
import io.ballerina.runtime.internal.types.BStreamType;
import io.ballerina.runtime.internal.types.BUnionType;

// type wrapper for stream<t, Error?>|Error, the return type of parseToStream
public class StreamOrError {
    private StreamOrError() {}
    private static volatile boolean initialized;
    private static volatile boolean initializing;
    public static final BUnionType type;
    public static BUnionType get() {
        if (initialized) {
            return type;
        }
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            // Re-entry from those nested builds on the same thread stops here and sees the shell
            // without its members.
            return type;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                initializing = true;
                // Two slots: one for the stream member and one for the Error reference.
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
            // Unlocked even if a nested get() throws, so other type builds are not blocked.
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }
    /**
     * Slot 0 is a stream whose constraint is ParseTypeUnion parameterized with index 2 and whose
     * completion type is Error?; slot 1 is the error reference.
     */
    static void createMembers(Type[] types) {
        types[0] = new BStreamType(new BParameterizedType(ParseTypeUnion.get(), 2), CloseResultUnion.get());
        types[1] = ballerina.data_0046csv._0.constants.type_ref_types.Error.get();
    }
    /**
     * Creates separate stream and parameterized wrappers instead of reusing those from
     * createMembers.
     */
    static void createOriginalMembers(Type[] types) {
        types[0] = new BStreamType(new BParameterizedType(ParseTypeUnion.get(), 2), CloseResultUnion.get());
        types[1] = ballerina.data_0046csv._0.constants.type_ref_types.Error.get();
    }
    static {
        type = new BUnionType("", CsvModuleInfo.module, 4, false, 67108864L);
    }
}
