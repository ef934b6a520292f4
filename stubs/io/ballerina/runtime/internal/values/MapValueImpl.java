package io.ballerina.runtime.internal.values;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.types.BTypeReferenceType;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the Ballerina runtime's mapping value: an insertion-ordered map keyed by BString.
 * Record value classes keep their declared fields in Java fields and every other key here; each
 * write goes through putValue, which they override.
 */
public class MapValueImpl<K, V> extends LinkedHashMap<K, V> implements MapValue<K, V> {
    private final Type type;

    public MapValueImpl(TypedescValue typedesc) {
        this(typedesc.getDescribingType());
    }

    /**
     * A value of a record type starts with the values of the type's defaulted fields, each
     * computed by calling the field's default function.
     */
    public MapValueImpl(Type type) {
        this.type = type;
        Type referred = type;
        while (referred instanceof BTypeReferenceType reference) {
            referred = reference.getReferredType();
        }
        if (referred instanceof BRecordType recordType) {
            for (Map.Entry<String, FPValue> entry : recordType.getDefaultValues().entrySet()) {
                putValue((K) StringUtils.fromString(entry.getKey()), (V) entry.getValue().call(new Object[]{new Strand()}));
            }
        }
    }

    @Override
    public Type getType() {
        return type;
    }

    @Override
    public V put(K key, V value) {
        validateFreezeStatus();
        return putValue(key, value);
    }

    protected V putValue(K key, V value) {
        return super.put(key, value);
    }

    /**
     * Values are never frozen here, so every update is allowed.
     */
    protected void validateFreezeStatus() {
    }

    public void populateInitialValues(BMapInitialValueEntry[] initialValues) {
        for (BMapInitialValueEntry entry : initialValues) {
            putValue((K) entry.getKey(), (V) entry.getValue());
        }
    }
}
