/*
 * Holds every member, bytes included, in one Object list.
 */
package io.ballerina.runtime.internal.values;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BRefValue;
import io.ballerina.runtime.internal.types.BArrayType;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Ballerina runtime's list value: its list type and its members in order. Bytes
 * are kept as Integer values from 0 to 255.
 */
public class ArrayValue implements BRefValue {
    private final BArrayType type;
    private final List<Object> values = new ArrayList<>();

    public ArrayValue(BArrayType type) {
        this.type = type;
    }

    public ArrayValue(byte[] bytes) {
        this(new BArrayType(PredefinedTypes.TYPE_BYTE));
        for (byte b : bytes) {
            values.add(b & 0xff);
        }
    }

    @Override
    public Type getType() {
        return type;
    }

    public int size() {
        return values.size();
    }

    /**
     * An index out of range throws Java's IndexOutOfBoundsException, not a Ballerina error.
     */
    public Object get(long index) {
        return values.get((int) index);
    }

    public void append(Object value) {
        values.add(value);
    }

    public byte[] getBytes() {
        byte[] bytes = new byte[values.size()];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = ((Integer) values.get(i)).byteValue();
        }
        return bytes;
    }
}
