package io.ballerina.runtime.internal.values;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BInitialValueEntry;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.internal.types.BTypedescType;

/**
 * Stand-in for the Ballerina runtime's typedesc value.
 */
public class TypedescValueImpl implements TypedescValue {
    private final Type describingType;

    public TypedescValueImpl(Type describingType) {
        this(describingType, null);
    }

    /**
     * The annotations argument is ignored in this stub, whereas the Ballerina runtime's typedesc
     * value keeps the annotations it is given.
     */
    public TypedescValueImpl(Type describingType, MapValue annotations) {
        this.describingType = describingType;
    }

    @Override
    public Type getDescribingType() {
        return describingType;
    }

    @Override
    public Type getType() {
        return new BTypedescType(describingType);
    }

    /**
     * Builds a mapping value of the described type from the constructor's entries.
     */
    @Override
    public Object instantiate(BInitialValueEntry[] initialValues) {
        MapValueImpl<Object, Object> value = new MapValueImpl<>(describingType);
        value.populateInitialValues((BMapInitialValueEntry[]) initialValues);
        return value;
    }
}
