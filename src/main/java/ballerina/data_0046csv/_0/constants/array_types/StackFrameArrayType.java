/*
 * Holds one shared array type for StackFrame elements, created when the class loads and given its
 * element type in the static block that runs right after.
 */
package ballerina.data_0046csv._0.constants.array_types;

import ballerina.lang_0046error._0.constants.type_ref_types.StackFrame;

import io.ballerina.runtime.internal.types.BArrayType;

public class StackFrameArrayType {
    public static BArrayType arrayType = new BArrayType(0, -1, false, false);

    static {
        arrayType.setElementType(StackFrame.get(), 1, true);
    }

    private StackFrameArrayType() {
    }
}
