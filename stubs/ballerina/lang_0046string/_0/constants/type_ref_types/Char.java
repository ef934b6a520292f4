package ballerina.lang_0046string._0.constants.type_ref_types;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BTypeReferenceType;

/**
 * Stand-in for the lang.string library's type string:Char, referring to string.
 */
public class Char {
    private static final BTypeReferenceType type =
            new BTypeReferenceType("Char", new Module("ballerina", "lang.string", "0"), 6, false);

    static {
        type.setReferredType(PredefinedTypes.TYPE_STRING);
    }

    private Char() {
    }

    public static BTypeReferenceType get() {
        return type;
    }
}
