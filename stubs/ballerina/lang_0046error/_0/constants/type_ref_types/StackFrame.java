package ballerina.lang_0046error._0.constants.type_ref_types;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.internal.types.BObjectType;

/**
 * Stand-in for the lang.error library's type error:StackFrame, an object type.
 */
public class StackFrame {
    private static final BObjectType type = new BObjectType("StackFrame", new Module("ballerina", "lang.error", "0"), 0);

    private StackFrame() {
    }

    public static BObjectType get() {
        return type;
    }
}
