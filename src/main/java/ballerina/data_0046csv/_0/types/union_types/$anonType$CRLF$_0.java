package ballerina.data_0046csv._0.types.union_types;

import ballerina.data_0046csv._0.constants.strings.CrlfString;

import io.ballerina.runtime.internal.types.BFiniteType;

import java.util.LinkedHashSet;
import java.util.Set;

// type wrapper for the singleton finite type CRLF
public class $anonType$CRLF$_0 {
    private $anonType$CRLF$_0() {}
    public static final BFiniteType type;
    public static BFiniteType get() {
        return type;
    }
    static {
        // Single-value set; same construction as the inline members of the named unions.
        Set anonType$_0_value = new LinkedHashSet<>();
        // The only member is CrlfString.s, so changing that constant changes the single value this
        // type admits.
        anonType$_0_value.add(CrlfString.s);
        type = new BFiniteType("$anonType$CRLF$_0", "CRLF",anonType$_0_value,6);
    }
}
