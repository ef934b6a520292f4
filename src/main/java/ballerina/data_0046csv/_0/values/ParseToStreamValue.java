/*
 * Record map value whose storage and typing live in the runtime's MapValueImpl; the overrides only
 * add a key cast, copying views and a ban on clear. get, putValue, containsKey and remove require
 * BString keys: any other class fails at the cast, and null fails when its value is read. The two
 * constructors differ only in taking a typedesc value or a Type.
 */
package ballerina.data_0046csv._0.values;

import io.ballerina.runtime.internal.values.MapValue;

/**
 * {@link ParseToStreamValue} Value class of the anonymous record type in the {@code t} parameter
 * of {@code parseToStream}.
 * 
 */
public final class ParseToStreamValue<K, V>
        extends io.ballerina.runtime.internal.values.MapValueImpl<K, V>
        implements MapValue<K, V> {
    @Override
    public V get(Object key) {
        io.ballerina.runtime.api.values.BString newKey = (io.ballerina.runtime.api.values.BString) key;
        Object keyValue = newKey.getValue();
        return super.get(key);
    }

    @Override
    protected V putValue(K key, V value) {
        io.ballerina.runtime.api.values.BString newKey = (io.ballerina.runtime.api.values.BString) key;
        // The cast fails before delegation, so a rejected key leaves the map unchanged.
        Object keyValue = newKey.getValue();
        return super.putValue(key, value);
    }

    @Override
    public java.util.Set<java.util.Map.Entry<K, V>> entrySet() {
        java.util.Set<java.util.Map.Entry<K, V>> entrySet = new java.util.LinkedHashSet<java.util.Map.Entry<K, V>>();
        entrySet.addAll(super.entrySet());
        return entrySet;
    }

    @Override
    public boolean containsKey(Object key) {
        io.ballerina.runtime.api.values.BString newKey = (io.ballerina.runtime.api.values.BString) key;
        Object keyValue = newKey.getValue();
        return super.containsKey(key);
    }

    @Override
    public java.util.Collection<V> values() {
        // An ArrayList copy in the superclass's iteration order; duplicate values stay, one per
        // entry.
        java.util.Collection<V> values = new java.util.ArrayList<V>();
        values.addAll(super.values());
        return values;
    }

    @Override
    public int size() {
        return super.size();
    }

    @Override
    public void clear() {
        throw new UnsupportedOperationException();
    }

    @Override
    public V remove(Object key) {
        io.ballerina.runtime.api.values.BString newKey = (io.ballerina.runtime.api.values.BString) key;
        Object keyValue = newKey.getValue();
        // Checked before deleting, so a failing check leaves the entry in place.
        super.validateFreezeStatus();
        return super.remove(key);
    }

    public K[] getKeys() {
        java.util.Set<K> keys = new java.util.LinkedHashSet<K>();
        keys.addAll(super.keySet());
        // Keys are copied into an insertion-ordered set first, so the array follows the
        // superclass's key order and has one slot per key, zero when the map is empty.
        return keys.toArray((K[]) new io.ballerina.runtime.api.values.BString[keys.size()]);
    }

    @Override
    public void populateInitialValues(io.ballerina.runtime.api.values.BMapInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }

    public ParseToStreamValue(io.ballerina.runtime.internal.values.TypedescValue type) {
        super(type);
    }

    public ParseToStreamValue(io.ballerina.runtime.api.types.Type type) {
        super(type);
    }

}
