package io.ballerina.runtime.api.types;

/**
 * Stand-in for the Ballerina runtime's function type.
 */
public interface FunctionType extends Type {
    Parameter[] getParameters();
}
