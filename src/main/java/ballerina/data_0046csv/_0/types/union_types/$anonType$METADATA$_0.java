package ballerina.data_0046csv._0.types.union_types;

import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.internal.types.BFiniteType;

import java.util.LinkedHashSet;
import java.util.Set;

// type wrapper for the singleton finite type METADATA
public class $anonType$METADATA$_0 {
    private $anonType$METADATA$_0() {}
    public static final BFiniteType type;
    public static BFiniteType get() {
        return type;
    }
    static {
        // Single-value set; same construction as the inline members of the named unions.
        Set anonType$_0_value = new LinkedHashSet<>();
        // Unlike the constant-based types, the member string is created here with
        // StringUtils.fromString rather than read from a constants class.
        anonType$_0_value.add(StringUtils.fromString("METADATA"));
        type = new BFiniteType("$anonType$METADATA$_0", "METADATA",anonType$_0_value,6);
    }
}
