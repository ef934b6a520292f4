package ballerina.data_0046csv._0.types.union_types;

import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.internal.types.BFiniteType;

import java.util.LinkedHashSet;
import java.util.Set;

// type wrapper for the singleton finite type RAW_AND_METADATA
public class $anonType$RAW_AND_METADATA$_0 {
    private $anonType$RAW_AND_METADATA$_0() {}
    public static final BFiniteType type;
    public static BFiniteType get() {
        return type;
    }
    static {
        // Single-value set; same construction as the inline members of the named unions.
        Set anonType$_0_value = new LinkedHashSet<>();
        // The full string RAW_AND_METADATA is a single member. It is not the union of the RAW and
        // METADATA types.
        anonType$_0_value.add(StringUtils.fromString("RAW_AND_METADATA"));
        type = new BFiniteType("$anonType$RAW_AND_METADATA$_0", "RAW_AND_METADATA",anonType$_0_value,6);
    }
}
