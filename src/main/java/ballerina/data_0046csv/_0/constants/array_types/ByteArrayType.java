/*
 * Keeps one shared byte array type, which the static block completes when the class loads.
 */
package ballerina.data_0046csv._0.constants.array_types;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BArrayType;

/**
 * Array type whose elements are bytes (byte[]).
 */
public class ByteArrayType {
    public static BArrayType arrayType = new BArrayType(6, -1, false, false);

    static {
        // The 1 makes the array one-dimensional.
        arrayType.setElementType(PredefinedTypes.TYPE_BYTE, 1, true);
    }

    private ByteArrayType() {
    }
}
