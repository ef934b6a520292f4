/*
 * Holds two nil-handling flags as boolean fields of a Ballerina map and keeps any other key in the
 * inherited MapValueImpl. Each keyed method casts the key to BString and switches on its string,
 * serving the two flags from fields and delegating other names. Both flags start false and can
 * never be removed, so entries, keys, values and size always include them ahead of the inherited
 * entries.
 */
package ballerina.data_0046csv._0.values;

import io.ballerina.runtime.internal.values.MapValue;

/**
 * {@link NilHandlingOptionsValue} Value class of the anonymous record type
 * {@code $anonType$Options$_0} taken by allowDataProjection.
 * 
 */
public final class NilHandlingOptionsValue<K, V>
        extends io.ballerina.runtime.internal.values.MapValueImpl<K, V>
        implements MapValue<K, V> {
    /**
     * These two booleans are always present. The record is open, so any other key is kept in the
     * inherited map.
     */
    boolean nilAsOptionalField;

    boolean absentAsNilableType;

    /**
     * The key must be a BString; other types throw ClassCastException at the cast.
     */
    @Override
    public V get(Object key) {
        io.ballerina.runtime.api.values.BString newKey = (io.ballerina.runtime.api.values.BString) key;
        java.lang.String keyValue = newKey.getValue();
        return (V) get(keyValue, key);
    }

    /**
     * Returns either flag boxed as Boolean; other names use the inherited lookup with the original
     * key.
     */
    public java.lang.Object get(java.lang.String keyValue, Object key) {
        switch(keyValue) {
            case "absentAsNilableType":
                return absentAsNilableType;
            case "nilAsOptionalField":
                return nilAsOptionalField;
        }
        return super.get(key);
    }

    /**
     * Reads the flags directly. Other keys go through get and are cast to Boolean, so a
     * non-Boolean value throws ClassCastException.
     */
    public java.lang.Boolean getBooleanValue(io.ballerina.runtime.api.values.BString key) {
        java.lang.String keyValue = key.getValue();
        switch(keyValue) {
            case "absentAsNilableType":
                return absentAsNilableType;
            case "nilAsOptionalField":
                return nilAsOptionalField;
        }
        return (java.lang.Boolean) get(key);
    }

    /**
     * Uses the same dispatch as getBooleanValue but returns a primitive, so a fallback result is
     * unboxed.
     */
    public boolean getUnboxedBooleanValue(io.ballerina.runtime.api.values.BString key) {
        java.lang.String keyValue = key.getValue();
        switch(keyValue) {
            case "absentAsNilableType":
                return absentAsNilableType;
            case "nilAsOptionalField":
                return nilAsOptionalField;
        }
        return (java.lang.Boolean) get(key);
    }

    @Override
    protected V putValue(K key, V value) {
        io.ballerina.runtime.api.values.BString newKey = (io.ballerina.runtime.api.values.BString) key;
        java.lang.String keyValue = newKey.getValue();
        return (V) putValue(keyValue, key, value);
    }

    /**
     * Casts the value to Boolean, unboxes it into the field and returns the previous flag; for
     * example, putting false over true returns true. Other names are stored in the inherited map.
     */
    protected java.lang.Object putValue(java.lang.String keyValue, Object key, Object value) {
        switch(keyValue) {
            case "absentAsNilableType":
                java.lang.Boolean oldVal = this.absentAsNilableType;
                this.absentAsNilableType = ((java.lang.Boolean) value);
                return oldVal;
            case "nilAsOptionalField":
                java.lang.Boolean oldVal1 = this.nilAsOptionalField;
                this.nilAsOptionalField = ((java.lang.Boolean) value);
                return oldVal1;
        }
        return super.putValue((K) key, (V) value);
    }

    /**
     * Builds a fresh ordered set on each call. The entries are snapshots, so setValue on one does
     * not change the flags.
     */
    @Override
    public java.util.Set<java.util.Map.Entry<K, V>> entrySet() {
        java.util.LinkedHashSet<java.util.Map.Entry<K, V>> entrySet = new java.util.LinkedHashSet<java.util.Map.Entry<K, V>>();
        addEntry(entrySet);
        entrySet.addAll(super.entrySet());
        return entrySet;
    }

    /**
     * The order here is nilAsOptionalField, absentAsNilableType, and it matches getKeys and values.
     */
    private void addEntry(java.util.LinkedHashSet entrySet) {
        entrySet.add(new java.util.AbstractMap.SimpleEntry(io.ballerina.runtime.api.utils.StringUtils.fromString("nilAsOptionalField"), nilAsOptionalField));
        entrySet.add(new java.util.AbstractMap.SimpleEntry(io.ballerina.runtime.api.utils.StringUtils.fromString("absentAsNilableType"), absentAsNilableType));
    }

    @Override
    public boolean containsKey(Object key) {
        io.ballerina.runtime.api.values.BString newKey = (io.ballerina.runtime.api.values.BString) key;
        java.lang.String keyValue = newKey.getValue();
        return containsKey(keyValue, key);
    }

    /**
     * Both flag names always report true, even before any put.
     */
    public boolean containsKey(java.lang.String keyValue, Object key) {
        switch(keyValue) {
            case "absentAsNilableType":
                return true;
            case "nilAsOptionalField":
                return true;
        }
        return super.containsKey(key);
    }

    /**
     * Returns a new list with the two flags first, then the inherited values.
     */
    @Override
    public java.util.Collection<V> values() {
        java.util.Collection<V> values = new java.util.ArrayList<V>();
        values(values);
        values.addAll(super.values());
        return values;
    }

    private void values(java.util.Collection values) {
        values.add(nilAsOptionalField);
        values.add(absentAsNilableType);
    }

    /**
     * Adds 2 for the booleans. With no extra entries in the inherited map, size is 2.
     */
    @Override
    public int size() {
        int size = super.size();
        size = size + 2;
        return size;
    }

    /**
     * Always throws, since the flags cannot be removed.
     */
    @Override
    public void clear() {
        throw new UnsupportedOperationException();
    }

    /**
     * The inherited freeze check runs before any key is handled.
     */
    @Override
    public V remove(Object key) {
        io.ballerina.runtime.api.values.BString newKey = (io.ballerina.runtime.api.values.BString) key;
        java.lang.String keyValue = newKey.getValue();
        super.validateFreezeStatus();
        return (V) remove(keyValue, key);
    }

    /**
     * Both declared fields always have a value, so removing them throws. Only other keys are
     * removed from the inherited map.
     */
    protected java.lang.Object remove(java.lang.String keyValue, Object key) {
        switch(keyValue) {
            case "absentAsNilableType":
                throw new UnsupportedOperationException();
            case "nilAsOptionalField":
                throw new UnsupportedOperationException();
        }
        return super.remove(key);
    }

    /**
     * Returns the two flag names and then the inherited keys, as a BString array.
     */
    public K[] getKeys() {
        java.util.LinkedHashSet<K> keys = new java.util.LinkedHashSet<K>();
        getKeys(keys);
        keys.addAll(super.keySet());
        return keys.toArray((K[]) new io.ballerina.runtime.api.values.BString[keys.size()]);
    }

    private void getKeys(java.util.LinkedHashSet keys) {
        keys.add(io.ballerina.runtime.api.utils.StringUtils.fromString("nilAsOptionalField"));
        keys.add(io.ballerina.runtime.api.utils.StringUtils.fromString("absentAsNilableType"));
    }

    @Override
    public void populateInitialValues(io.ballerina.runtime.api.values.BMapInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }

    /**
     * Both constructors only pass the type to MapValueImpl.
     */
    public NilHandlingOptionsValue(io.ballerina.runtime.internal.values.TypedescValue type) {
        super(type);
    }

    public NilHandlingOptionsValue(io.ballerina.runtime.api.types.Type type) {
        super(type);
    }

}
