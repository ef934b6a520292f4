package io.ballerina.runtime.internal.values;

import io.ballerina.runtime.api.types.FunctionType;

import java.util.function.Function;

/**
 * Stand-in for the Ballerina runtime's function value: a Java function over the argument array,
 * whose slot 0 holds the calling strand.
 */
public class FPValue {
    private final Function<Object[], Object> function;

    /**
     * Type, name and isConcurrent are dropped here; the runtime's FPValue keeps them.
     */
    public FPValue(Function<Object[], Object> function, FunctionType type, String name, boolean isConcurrent) {
        this.function = function;
    }

    public Object call(Object[] args) {
        return function.apply(args);
    }
}
