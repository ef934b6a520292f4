package io.ballerina.runtime.internal.types;

import io.ballerina.runtime.api.types.Type;

/**
 * Stand-in for the Ballerina runtime's parameterized type: the type given by the typedesc argument
 * at paramIndex, bounded by paramValueType.
 */
public class BParameterizedType extends BType {
    private final Type paramValueType;

    public BParameterizedType(Type paramValueType, int paramIndex) {
        super("$param$." + paramIndex, null);
        this.paramValueType = paramValueType;
    }

    public Type getParamValueType() {
        return paramValueType;
    }

    @Override
    public String toString() {
        return String.valueOf(paramValueType);
    }
}
