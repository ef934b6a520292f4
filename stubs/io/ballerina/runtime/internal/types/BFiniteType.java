package io.ballerina.runtime.internal.types;

import java.util.Set;

/**
 * Stand-in for the Ballerina runtime's finite type: the set of values that belong to it.
 */
public class BFiniteType extends BType {
    private final Set<Object> valueSpace;

    public BFiniteType(String typeName, String originalName, Set<Object> valueSpace, int typeFlags) {
        super(originalName, null);
        this.valueSpace = valueSpace;
    }

    public Set<Object> getValueSpace() {
        return valueSpace;
    }
}
