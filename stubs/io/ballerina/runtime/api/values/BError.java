package io.ballerina.runtime.api.values;

/**
 * Stand-in for the Ballerina runtime's error value: unchecked, with a message and an optional
 * cause.
 */
public abstract class BError extends RuntimeException implements BRefValue {
    protected BError(String message, Throwable cause) {
        super(message, cause);
    }
}
