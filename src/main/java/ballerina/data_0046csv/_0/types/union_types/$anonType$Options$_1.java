package ballerina.data_0046csv._0.types.union_types;

import io.ballerina.runtime.internal.types.BFiniteType;

import java.util.LinkedHashSet;
import java.util.Set;

// type wrapper for the singleton finite type of boolean false
public class $anonType$Options$_1 {
    private $anonType$Options$_1() {}
    public static final BFiniteType type;
    public static BFiniteType get() {
        return type;
    }
    static {
        // Single-value set; same construction as the inline members of the named unions.
        Set anonType$_0_value = new LinkedHashSet<>();
        // false is autoboxed to Boolean.FALSE, so the set holds a Boolean rather than a string,
        // and the type admits only false.
        anonType$_0_value.add(false);
        type = new BFiniteType("$anonType$Options$_1", "false",anonType$_0_value,6);
    }
}
