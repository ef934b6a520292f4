package ballerina.data_0046csv._0.types.union_types;

import ballerina.data_0046csv._0.identifiers.constants.NIL;

import io.ballerina.runtime.internal.types.BFiniteType;

import java.util.LinkedHashSet;
import java.util.Set;

// type wrapper for the singleton finite type NIL
public class $anonType$NIL$_0 {
    private $anonType$NIL$_0() {}
    /**
     * get() is a plain read of a final field set during class initialization, so no lock is
     * needed.
     */
    public static final BFiniteType type;
    public static BFiniteType get() {
        return type;
    }
    static {
        // Single-value set; same construction as the inline members of the named unions.
        Set anonType$_0_value = new LinkedHashSet<>();
        anonType$_0_value.add(NIL.v);
        type = new BFiniteType("$anonType$NIL$_0", "NIL",anonType$_0_value,6);
    }
}
