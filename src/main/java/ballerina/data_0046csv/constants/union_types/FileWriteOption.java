/*
 * Builds the FileWriteOption union type, whose two members are single-value finite types: one
 * holds the OVERWRITE constant and the other the append string. The union object exists from class
 * load, but its members are attached only on the first get(), under the runtime's global
 * type-initialization lock. createMembers fills the flattened member list and
 * createOriginalMembers fills the declared list, and here the two have the same content.
 */
package ballerina.data_0046csv.constants.union_types;

import ballerina.data_0046csv._0.constants.modules.CsvModuleInfo;
import ballerina.data_0046csv._0.constants.strings.AppendString;
import ballerina.data_0046csv._0.identifiers.constants.OVERWRITE;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BFiniteType;
import io.ballerina.runtime.internal.types.BUnionType;

import java.util.LinkedHashSet;
import java.util.Set;

// type wrapper for ballerina:data.csv/FileWriteOption
public class FileWriteOption {
    private FileWriteOption() {}
    private static volatile boolean initialized;
    private static volatile boolean initializing;
    public static final BUnionType type;
    public static BUnionType get() {
        if (initialized) {
            return type;
        }
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                // Local alias of the static field so the steps below work on the one shared union.
                // Set before members are built so nested calls from this thread take the early
                // return.
                initializing = true;
                // Both arrays have exactly two slots; adding a member to the helpers means growing
                // these sizes too, or the helpers throw ArrayIndexOutOfBoundsException.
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
     * Each member is a new BFiniteType over a one-element LinkedHashSet, and the order of the
     * stores sets the member order: OVERWRITE in slot 0, the append string in slot 1.
     */
    static void createMembers(Type[] types) {
        Set anonType$_0_value = new LinkedHashSet<>();
        anonType$_0_value.add(OVERWRITE.v);
        types[0] = new BFiniteType("$anonType$OVERWRITE$_0", "OVERWRITE",anonType$_0_value,6);
        Set anonType$_1_value = new LinkedHashSet<>();
        anonType$_1_value.add(AppendString.s);
        types[1] = new BFiniteType("$anonType$APPEND$_0", "APPEND",anonType$_1_value,6);
    }
    /**
     * Builds new objects with the same names and values as createMembers rather than reusing
     * those, so the flattened and declared lists hold distinct instances.
     */
    static void createOriginalMembers(Type[] types) {
        Set anonType$_0_value = new LinkedHashSet<>();
        anonType$_0_value.add(OVERWRITE.v);
        types[0] = new BFiniteType("$anonType$OVERWRITE$_0", "OVERWRITE",anonType$_0_value,6);
        Set anonType$_1_value = new LinkedHashSet<>();
        anonType$_1_value.add(AppendString.s);
        types[1] = new BFiniteType("$anonType$APPEND$_0", "APPEND",anonType$_1_value,6);
    }
    static {
        type = new BUnionType("FileWriteOption", CsvModuleInfo.module, 6, false, 8589934625L);
    }
}
