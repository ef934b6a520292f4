package io.ballerina.runtime.api.types;

/**
 * Stand-in for the Ballerina runtime's function parameter; a defaultable parameter names the
 * function that computes its default.
 */
public class Parameter {
    public final String name;
    public final Type type;

    public Parameter(String name, boolean isDefault, String defaultFunctionName, Type type) {
        this.name = name;
        this.type = type;
    }
}
