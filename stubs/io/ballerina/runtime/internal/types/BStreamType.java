/*
 * Keeps its two types only to print them.
 */
package io.ballerina.runtime.internal.types;

import io.ballerina.runtime.api.types.Type;

/**
 * Stand-in for the Ballerina runtime's stream type, stream&lt;constraint, completionType&gt;.
 */
public class BStreamType extends BType {
    private final Type constraint;
    private final Type completionType;

    public BStreamType(Type constraint, Type completionType) {
        super("stream", null);
        this.constraint = constraint;
        this.completionType = completionType;
    }

    @Override
    public String toString() {
        return "stream<" + constraint + ", " + completionType + ">";
    }
}
