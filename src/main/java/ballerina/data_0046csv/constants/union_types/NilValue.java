/*
 * Builds the NilValue union of four single-value finite types, one each for the NIL, EMPTY_STRING,
 * NOT_APPLICABLE and NULL constants. The union object is made when the class loads, and its
 * members are added once, on the first get(), under the runtime's global type-initialization lock.
 * After that, a volatile flag lets later calls skip locking. Two helpers with the same content
 * build the flattened and declared member lists. OptionalNilValue builds these same four members
 * again for its own flattened list.
 */
package ballerina.data_0046csv.constants.union_types;

import ballerina.data_0046csv._0.constants.modules.CsvModuleInfo;
import ballerina.data_0046csv._0.identifiers.constants.EMPTY_STRING;
import ballerina.data_0046csv._0.identifiers.constants.NIL;
import ballerina.data_0046csv._0.identifiers.constants.NOT_APPLICABLE;
import ballerina.data_0046csv._0.identifiers.constants.NULL;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BFiniteType;
import io.ballerina.runtime.internal.types.BUnionType;

import java.util.LinkedHashSet;
import java.util.Set;

// type wrapper for ballerina:data.csv/NilValue
public class NilValue {
    private NilValue() {}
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
                initializing = true;
                // Four slots each, one per constant, in the order NIL, EMPTY_STRING,
                // NOT_APPLICABLE, NULL set by the helper bodies.
                Type[] types = new Type[4];
                createMembers(types);
                type.setMemberTypes(types);
                Type[] originalTypes = new Type[4];
                createOriginalMembers(originalTypes);
                type.setOriginalMemberTypes(originalTypes);
                TypeInitializer.loadTypeAnnotations();
                // Set only after every step above has returned; if a constructor or the annotation
                // load throws, the flag stays false and the next caller repeats the whole build.
                initialized = true;
                initializing = false;
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }
    /**
     * Each constant gets its own one-element LinkedHashSet, wrapped in a new BFiniteType whose two
     * name strings carry the constant's name.
     */
    static void createMembers(Type[] types) {
        Set anonType$_0_value = new LinkedHashSet<>();
        anonType$_0_value.add(NIL.v);
        types[0] = new BFiniteType("$anonType$NIL$_0", "NIL",anonType$_0_value,6);
        Set anonType$_1_value = new LinkedHashSet<>();
        anonType$_1_value.add(EMPTY_STRING.v);
        types[1] = new BFiniteType("$anonType$EMPTY_STRING$_0", "EMPTY_STRING",anonType$_1_value,6);
        Set anonType$_2_value = new LinkedHashSet<>();
        anonType$_2_value.add(NOT_APPLICABLE.v);
        types[2] = new BFiniteType("$anonType$NOT_APPLICABLE$_0", "NOT_APPLICABLE",anonType$_2_value,6);
        Set anonType$_3_value = new LinkedHashSet<>();
        anonType$_3_value.add(NULL.v);
        types[3] = new BFiniteType("$anonType$NULL$_0", "NULL",anonType$_3_value,6);
    }
    /**
     * Repeats createMembers step for step, giving the declared list its own instances with the
     * same names and values.
     */
    static void createOriginalMembers(Type[] types) {
        Set anonType$_0_value = new LinkedHashSet<>();
        anonType$_0_value.add(NIL.v);
        types[0] = new BFiniteType("$anonType$NIL$_0", "NIL",anonType$_0_value,6);
        Set anonType$_1_value = new LinkedHashSet<>();
        anonType$_1_value.add(EMPTY_STRING.v);
        types[1] = new BFiniteType("$anonType$EMPTY_STRING$_0", "EMPTY_STRING",anonType$_1_value,6);
        Set anonType$_2_value = new LinkedHashSet<>();
        anonType$_2_value.add(NOT_APPLICABLE.v);
        types[2] = new BFiniteType("$anonType$NOT_APPLICABLE$_0", "NOT_APPLICABLE",anonType$_2_value,6);
        Set anonType$_3_value = new LinkedHashSet<>();
        anonType$_3_value.add(NULL.v);
        types[3] = new BFiniteType("$anonType$NULL$_0", "NULL",anonType$_3_value,6);
    }
    static {
        type = new BUnionType("NilValue", CsvModuleInfo.module, 6, false, 8589934625L);
    }
}
