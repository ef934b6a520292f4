/*
 * Builds an unnamed union of the CRLF and LF single-value types and the line-terminator array
 * type. Its flattened member list has three entries. Its declared list has two: the LineTerminator
 * union itself and the array type. Members are attached once, on the first get(), under the global
 * type-initialization lock.
 */
package ballerina.data_0046csv.constants.union_types;

import ballerina.data_0046csv._0.constants.modules.CsvModuleInfo;
import ballerina.data_0046csv._0.constants.strings.CrlfString;
import ballerina.data_0046csv._0.constants.strings.LfString;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BFiniteType;
import io.ballerina.runtime.internal.types.BUnionType;

import java.util.LinkedHashSet;
import java.util.Set;

// type wrapper for an anonymous union of CRLF, LF and an array type
public class LineTerminatorOrArray {
    private LineTerminatorOrArray() {}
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
                // Three slots for the flattened members but two for the declared ones; each size
                // must track its helper.
                Type[] types = new Type[3];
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
     * Builds its own CRLF and LF finite types here instead of taking them from LineTerminator,
     * keeping the CRLF-then-LF order. It then appends the array type, read from a static field.
     */
    static void createMembers(Type[] types) {
        Set anonType$_0_value = new LinkedHashSet<>();
        anonType$_0_value.add(CrlfString.s);
        types[0] = new BFiniteType("$anonType$CRLF$_0", "CRLF",anonType$_0_value,6);
        Set anonType$_1_value = new LinkedHashSet<>();
        anonType$_1_value.add(LfString.s);
        types[1] = new BFiniteType("$anonType$LF$_0", "LF",anonType$_1_value,6);
        types[2] = ballerina.data_0046csv._0.constants.array_types.LineTerminatorArrayType.arrayType;
    }
    static void createOriginalMembers(Type[] types) {
        // LineTerminator.get() may run that union's own initialization here, taking the same
        // global lock again from this thread.
        types[0] = LineTerminator.get();
        types[1] = ballerina.data_0046csv._0.constants.array_types.LineTerminatorArrayType.arrayType;
    }
    static {
        type = new BUnionType("", CsvModuleInfo.module, 6, false, 0L);
    }
}
