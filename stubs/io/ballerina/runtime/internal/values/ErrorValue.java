package io.ballerina.runtime.internal.values;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BString;

/**
 * Stand-in for the Ballerina runtime's error value: its error type (plain error when none is
 * given), message and cause.
 */
public class ErrorValue extends BError {
    private final Type type;

    public ErrorValue(BString message) {
        this(null, message, null);
    }

    public ErrorValue(Type type, BString message, Throwable cause) {
        super(message.getValue(), cause);
        this.type = type == null ? PredefinedTypes.TYPE_ERROR : type;
    }

    @Override
    public Type getType() {
        return type;
    }
}
