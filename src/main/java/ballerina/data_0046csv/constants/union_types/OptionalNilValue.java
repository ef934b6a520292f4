/*
 * Builds an unnamed optional form of NilValue: the union of that type and nil. The flattened
 * member list spells out the four single-value finite types for NIL, EMPTY_STRING, NOT_APPLICABLE
 * and NULL plus nil, five entries in all. The declared list holds NilValue itself and nil. Both
 * lists are attached once, on the first get(), under the global type-initialization lock.
 */
package ballerina.data_0046csv.constants.union_types;

import ballerina.data_0046csv._0.constants.modules.CsvModuleInfo;
import ballerina.data_0046csv._0.identifiers.constants.EMPTY_STRING;
import ballerina.data_0046csv._0.identifiers.constants.NIL;
import ballerina.data_0046csv._0.identifiers.constants.NOT_APPLICABLE;
import ballerina.data_0046csv._0.identifiers.constants.NULL;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BFiniteType;
import io.ballerina.runtime.internal.types.BUnionType;

import java.util.LinkedHashSet;
import java.util.Set;

// type wrapper for an anonymous NilValue? union
public class OptionalNilValue {
    private OptionalNilValue() {}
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
                // Five flattened slots against two declared ones. If NilValue's constants change,
                // this size and createMembers must be updated by hand, because the flattened list
                // does not read from NilValue.
                Type[] types = new Type[5];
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
     * Builds new finite types for the four constants in the order NilValue uses, then puts nil
     * last, in slot 4.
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
        types[4] = PredefinedTypes.TYPE_NULL;
    }
    static void createOriginalMembers(Type[] types) {
        // NilValue.get() may run that union's whole initialization here, nested inside this
        // class's locked section on the same thread.
        types[0] = NilValue.get();
        types[1] = PredefinedTypes.TYPE_NULL;
    }
    static {
        type = new BUnionType("", CsvModuleInfo.module, 7, false, 32L);
    }
}
