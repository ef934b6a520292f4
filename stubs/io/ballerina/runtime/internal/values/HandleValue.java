package io.ballerina.runtime.internal.values;

/**
 * Stand-in for the Ballerina runtime's handle, a Java object passed through Ballerina code; no
 * caller reads the object back, so the stand-in keeps none.
 */
public class HandleValue {
    public HandleValue(Object value) {
    }
}
