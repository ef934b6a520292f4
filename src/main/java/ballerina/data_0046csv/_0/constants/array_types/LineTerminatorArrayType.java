/*
 * Builds one shared array type when the class loads: the static field is created first, and the
 * static block then sets LineTerminator as its element type.
 */
package ballerina.data_0046csv._0.constants.array_types;

import ballerina.data_0046csv.constants.union_types.LineTerminator;

import io.ballerina.runtime.internal.types.BArrayType;

/**
 * Array type whose elements are LineTerminator values.
 */
public class LineTerminatorArrayType {
    public static BArrayType arrayType = new BArrayType(6, -1, false, false);

    static {
        arrayType.setElementType(LineTerminator.get(), 1, true);
    }

    /**
     * Private, so the class only serves its static field.
     */
    private LineTerminatorArrayType() {
    }
}
