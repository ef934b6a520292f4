package ballerina.data_0046csv._0.constants.array_types;

import io.ballerina.runtime.internal.types.BArrayType;

/**
 * Array type whose elements are string lists (string[][]), the type of parseList's csvList.
 */
public class StringListArrayType {
    /**
     * A length of -1 leaves the array open, with no fixed size.
     */
    public static BArrayType arrayType = new BArrayType(6, -1, false, false);

    static {
        // Two dimensions: the element is itself the string[] type.
        arrayType.setElementType(StringArrayType.type, 2, true);
    }

    /**
     * Holds only the static type. Its element type comes from StringArrayType, which is loaded on
     * first use.
     */
    private StringListArrayType() {
    }
}
