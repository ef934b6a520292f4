/*
 * Map value for the NameConfig record that keeps the "value" key in a dedicated Java field and
 * leaves every other key to the MapValueImpl parent. Each keyed operation casts the key to
 * BString, switches on its text, and handles "value" through the field or falls through to the
 * parent. The views entrySet, values and getKeys put "value" first and then append the parent's
 * contents, and size adds one for the field. clear and removal of "value" throw, so that key never
 * disappears.
 */
package ballerina.data_0046csv._0.values;

import io.ballerina.runtime.internal.values.MapValue;

/**
 * {@link $NameConfig} Value class of type definition :ballerina/data.csv:0:NameConfig.
 * 
 */
public final class $NameConfig<K, V>
        extends io.ballerina.runtime.internal.values.MapValueImpl<K, V>
        implements MapValue<K, V> {
    /**
     * Backing store for the "value" key; it is not held in the parent map, so every view and size
     * must add it explicitly.
     */
    io.ballerina.runtime.api.values.BString value;

    @Override
    public V get(Object key) {
        // A key that is not a BString fails here with a ClassCastException before any lookup.
        io.ballerina.runtime.api.values.BString newKey = (io.ballerina.runtime.api.values.BString) key;
        java.lang.String keyValue = newKey.getValue();
        return (V) get(keyValue, key);
    }

    public java.lang.Object get(java.lang.String keyValue, Object key) {
        // Only "value" is served from the field; any other key, such as "x", goes to the parent's
        // storage.
        switch(keyValue) {
            case "value":
                return value;
        }
        return super.get(key);
    }

    /**
     * "value" is read straight from its field. Any other key goes through get and is cast to
     * BString.
     */
    public io.ballerina.runtime.api.values.BString getStringValue(io.ballerina.runtime.api.values.BString key) {
        java.lang.String keyValue = key.getValue();
        switch(keyValue) {
            case "value":
                return value;
        }
        return (io.ballerina.runtime.api.values.BString) get(key);
    }

    @Override
    protected V putValue(K key, V value) {
        io.ballerina.runtime.api.values.BString newKey = (io.ballerina.runtime.api.values.BString) key;
        java.lang.String keyValue = newKey.getValue();
        return (V) putValue(keyValue, key, value);
    }

    /**
     * Returns the previous field content for "value", which is null if it was never set; other
     * keys are stored by the parent.
     */
    protected java.lang.Object putValue(java.lang.String keyValue, Object key, Object value) {
        switch(keyValue) {
            case "value":
                io.ballerina.runtime.api.values.BString oldVal = this.value;
                // Casting to BString rejects any value that is not a string.
                this.value = ((io.ballerina.runtime.api.values.BString) value);
                return oldVal;
        }
        return super.putValue((K) key, (V) value);
    }

    @Override
    public java.util.Set<java.util.Map.Entry<K, V>> entrySet() {
        java.util.LinkedHashSet<java.util.Map.Entry<K, V>> entrySet = new java.util.LinkedHashSet<java.util.Map.Entry<K, V>>();
        // The field entry is added before the parent's entries, so iteration over the
        // LinkedHashSet lists "value" first.
        addEntry(entrySet);
        entrySet.addAll(super.entrySet());
        return entrySet;
    }

    private void addEntry(java.util.LinkedHashSet entrySet) {
        entrySet.add(new java.util.AbstractMap.SimpleEntry(io.ballerina.runtime.api.utils.StringUtils.fromString("value"), value));
    }

    @Override
    public boolean containsKey(Object key) {
        io.ballerina.runtime.api.values.BString newKey = (io.ballerina.runtime.api.values.BString) key;
        java.lang.String keyValue = newKey.getValue();
        return containsKey(keyValue, key);
    }

    public boolean containsKey(java.lang.String keyValue, Object key) {
        switch(keyValue) {
            case "value":
                // True for "value" even while the field is still null, because the key always
                // counts as present.
                return true;
        }
        return super.containsKey(key);
    }

    @Override
    public java.util.Collection<V> values() {
        java.util.Collection<V> values = new java.util.ArrayList<V>();
        values(values);
        values.addAll(super.values());
        return values;
    }

    private void values(java.util.Collection values) {
        values.add(value);
    }

    @Override
    public int size() {
        int size = super.size();
        // The field is not in the parent's count; for example, two extra keys in the parent give a
        // size of 3.
        size = size + 1;
        return size;
    }

    @Override
    public void clear() {
        // Clearing would drop the always-present "value" key, so it is unsupported.
        throw new UnsupportedOperationException();
    }

    @Override
    public V remove(Object key) {
        io.ballerina.runtime.api.values.BString newKey = (io.ballerina.runtime.api.values.BString) key;
        java.lang.String keyValue = newKey.getValue();
        // The freeze check runs before the dispatch, so a frozen map rejects removal of any key,
        // including "value".
        super.validateFreezeStatus();
        return (V) remove(keyValue, key);
    }

    protected java.lang.Object remove(java.lang.String keyValue, Object key) {
        switch(keyValue) {
            case "value":
                throw new UnsupportedOperationException();
        }
        return super.remove(key);
    }

    public K[] getKeys() {
        java.util.LinkedHashSet<K> keys = new java.util.LinkedHashSet<K>();
        getKeys(keys);
        keys.addAll(super.keySet());
        // Builds a BString array to match the key type used throughout this class.
        return keys.toArray((K[]) new io.ballerina.runtime.api.values.BString[keys.size()]);
    }

    private void getKeys(java.util.LinkedHashSet keys) {
        keys.add(io.ballerina.runtime.api.utils.StringUtils.fromString("value"));
    }

    @Override
    public void populateInitialValues(io.ballerina.runtime.api.values.BMapInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }

    public $NameConfig(io.ballerina.runtime.internal.values.TypedescValue type) {
        super(type);
    }

    public $NameConfig(io.ballerina.runtime.api.types.Type type) {
        super(type);
    }

}
