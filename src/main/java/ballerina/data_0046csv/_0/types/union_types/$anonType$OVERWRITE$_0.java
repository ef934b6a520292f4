package ballerina.data_0046csv._0.types.union_types;

import ballerina.data_0046csv._0.identifiers.constants.OVERWRITE;

import io.ballerina.runtime.internal.types.BFiniteType;

import java.util.LinkedHashSet;
import java.util.Set;

// type wrapper for the singleton finite type OVERWRITE
public class $anonType$OVERWRITE$_0 {
    private $anonType$OVERWRITE$_0() {}
    /**
     * This is assigned exactly once in the static block below. get() returns that same final
     * instance on every call.
     */
    public static final BFiniteType type;
    public static BFiniteType get() {
        return type;
    }
    static {
        // Single-value set; same construction as the inline members of the named unions.
        Set anonType$_0_value = new LinkedHashSet<>();
        anonType$_0_value.add(OVERWRITE.v);
        type = new BFiniteType("$anonType$OVERWRITE$_0", "OVERWRITE",anonType$_0_value,6);
    }
}
