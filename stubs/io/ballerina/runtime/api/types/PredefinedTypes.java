package io.ballerina.runtime.api.types;

import io.ballerina.runtime.internal.types.BType;

/**
 * Stand-in for the Ballerina runtime's built-in types. Each is one shared instance, so a type check
 * compares them by identity.
 */
public class PredefinedTypes {
    public static final Type TYPE_INT = new Builtin("int");
    public static final Type TYPE_FLOAT = new Builtin("float");
    public static final Type TYPE_BOOLEAN = new Builtin("boolean");
    public static final Type TYPE_STRING = new Builtin("string");
    public static final Type TYPE_BYTE = new Builtin("byte");
    public static final Type TYPE_NULL = new Builtin("()");
    public static final Type TYPE_ANYDATA = new Builtin("anydata");
    public static final Type TYPE_ERROR = new Builtin("error");
    public static final Type TYPE_MAP = new Builtin("map<anydata>");

    private PredefinedTypes() {
    }

    private static final class Builtin extends BType {
        Builtin(String name) {
            super(name, null);
        }
    }
}
