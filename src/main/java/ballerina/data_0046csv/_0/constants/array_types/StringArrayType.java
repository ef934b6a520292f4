/*
 * Keeps one shared string array type, completed on class load; StringListArrayType uses it as its
 * element type.
 */
package ballerina.data_0046csv._0.constants.array_types;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BArrayType;

/**
 * Array type whose elements are strings (string[]).
 */
public class StringArrayType {
    public static BArrayType type = new BArrayType(6, -1, false, false);

    static {
        // The 1 makes the array one-dimensional.
        type.setElementType(PredefinedTypes.TYPE_STRING, 1, true);
    }

    private StringArrayType() {
    }
}
