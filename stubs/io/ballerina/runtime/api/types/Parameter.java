package io.ballerina.runtime.api.types;

/**
 * Stand-in for the Ballerina runtime's function parameter, which the module's function types
 * declare; the stand-in keeps none of it.
 */
public class Parameter {
    public Parameter(String name, boolean isDefault, String defaultFunctionName, Type type) {
    }
}
