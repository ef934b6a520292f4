package io.ballerina.runtime.internal.values;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BInitialValueEntry;
import io.ballerina.runtime.api.values.BRefValue;

/**
 * Stand-in for the Ballerina runtime's typedesc value: the type it describes, and a constructor of
 * values of that type.
 */
public interface TypedescValue extends BRefValue {
    Type getDescribingType();

    Object instantiate(BInitialValueEntry[] initialValues);
}
