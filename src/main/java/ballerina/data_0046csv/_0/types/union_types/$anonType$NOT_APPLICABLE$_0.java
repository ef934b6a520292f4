package ballerina.data_0046csv._0.types.union_types;

import ballerina.data_0046csv._0.identifiers.constants.NOT_APPLICABLE;

import io.ballerina.runtime.internal.types.BFiniteType;

import java.util.LinkedHashSet;
import java.util.Set;

// type wrapper for the singleton finite type NOT_APPLICABLE
public class $anonType$NOT_APPLICABLE$_0 {
    private $anonType$NOT_APPLICABLE$_0() {}
    public static final BFiniteType type;
    public static BFiniteType get() {
        return type;
    }
    static {
        // Single-value set; same construction as the inline members of the named unions.
        Set anonType$_0_value = new LinkedHashSet<>();
        // The only member is NOT_APPLICABLE.v, captured when this class initializes. The type is
        // not rebuilt afterwards.
        anonType$_0_value.add(NOT_APPLICABLE.v);
        type = new BFiniteType("$anonType$NOT_APPLICABLE$_0", "NOT_APPLICABLE",anonType$_0_value,6);
    }
}
