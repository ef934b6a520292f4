package io.ballerina.runtime.internal.values;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BRefValue;

/**
 * Stand-in for the Ballerina runtime's stream value: its values come from the next method of its
 * iterator object, which may also have a close method.
 */
public class StreamValue implements BRefValue {
    private final Type type;
    private final BObject iteratorObj;

    public StreamValue(Type type, BObject iteratorObj) {
        this.type = type;
        this.iteratorObj = iteratorObj;
    }

    @Override
    public Type getType() {
        return type;
    }

    public BObject getIteratorObj() {
        return iteratorObj;
    }
}
