/*
 * Keeps only the element type and size; type flags, read-only state, filler value and dimensions
 * passed in are ignored.
 */
package io.ballerina.runtime.internal.types;

import io.ballerina.runtime.api.types.Type;

/**
 * Stand-in for the Ballerina runtime's list type: an element type, and a size that is -1 for an
 * open list.
 */
public class BArrayType extends BType {
    private Type elementType;
    private final int size;

    public BArrayType(int typeFlags, int size, boolean readonly, boolean hasFillerValue) {
        super(null, null);
        this.size = size;
    }

    public BArrayType(Type elementType) {
        this(elementType, -1);
    }

    public BArrayType(Type elementType, int size) {
        this(0, size, false, false);
        this.elementType = elementType;
    }

    public void setElementType(Type elementType, int dimensions, boolean elementReadonly) {
        this.elementType = elementType;
    }

    public Type getElementType() {
        return elementType;
    }

    public int getSize() {
        return size;
    }

    @Override
    public String toString() {
        String element = elementType instanceof BUnionType ? "(" + elementType + ")" : String.valueOf(elementType);
        return element + "[" + (size < 0 ? "" : size) + "]";
    }
}
