/*
 * Keeps its constraint only to print it.
 */
package io.ballerina.runtime.internal.types;

import io.ballerina.runtime.api.types.Type;

/**
 * Stand-in for the Ballerina runtime's typedesc type, typedesc&lt;constraint&gt;.
 */
public class BTypedescType extends BType {
    private final Type constraint;

    public BTypedescType(Type constraint) {
        super("typedesc", null);
        this.constraint = constraint;
    }

    @Override
    public String toString() {
        return "typedesc<" + constraint + ">";
    }
}
