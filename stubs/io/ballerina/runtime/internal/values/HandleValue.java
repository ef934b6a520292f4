package io.ballerina.runtime.internal.values;

/**
 * Stand-in for the Ballerina runtime's handle, a Java object passed through Ballerina code.
 */
public class HandleValue {
    private final Object value;

    public HandleValue(Object value) {
        this.value = value;
    }
}
