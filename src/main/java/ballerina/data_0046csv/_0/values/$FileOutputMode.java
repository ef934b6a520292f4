/*
 * Represents a record map with three required fields, filePath, contentType and fileWriteOption,
 * held in Java fields, with any other keys kept in the inherited map storage. Every lookup,
 * update, count and listing answers the three names first and passes other keys to MapValueImpl,
 * so the fixed fields always lead in entrySet, values and getKeys. The three are always reported
 * present and can be replaced but not removed, and the map cannot be cleared. Keys must be
 * BString, as each public method casts them.
 */
package ballerina.data_0046csv._0.values;

import io.ballerina.runtime.internal.values.MapValue;

/**
 * {@link $FileOutputMode} Value class of type definition :ballerina/data.csv:0:FileOutputMode.
 * 
 */
public final class $FileOutputMode<K, V>
        extends io.ballerina.runtime.internal.values.MapValueImpl<K, V>
        implements MapValue<K, V> {
    /**
     * Typed as BString, so putValue casts any value stored under filePath and a non-string value
     * fails there.
     */
    io.ballerina.runtime.api.values.BString filePath;

    /**
     * contentType and fileWriteOption accept any object; no type is checked when they are stored.
     */
    java.lang.Object contentType;

    java.lang.Object fileWriteOption;

    @Override
    public V get(Object key) {
        io.ballerina.runtime.api.values.BString newKey = (io.ballerina.runtime.api.values.BString) key;
        java.lang.String keyValue = newKey.getValue();
        return (V) get(keyValue, key);
    }

    public java.lang.Object get(java.lang.String keyValue, Object key) {
        switch(keyValue) {
            case "filePath":
                return filePath;
            case "fileWriteOption":
                return fileWriteOption;
            case "contentType":
                return contentType;
        }
        return super.get(key);
    }

    /**
     * Returns filePath directly; for any other key it casts the result of get to BString, so a
     * non-string value fails the cast.
     */
    public io.ballerina.runtime.api.values.BString getStringValue(io.ballerina.runtime.api.values.BString key) {
        java.lang.String keyValue = key.getValue();
        switch(keyValue) {
            case "filePath":
                return filePath;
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
     * Each branch swaps in the new value and returns the previous one, which is null on the first
     * store.
     */
    protected java.lang.Object putValue(java.lang.String keyValue, Object key, Object value) {
        switch(keyValue) {
            case "fileWriteOption":
                java.lang.Object oldVal = this.fileWriteOption;
                this.fileWriteOption = value;
                return oldVal;
            case "filePath":
                io.ballerina.runtime.api.values.BString oldVal1 = this.filePath;
                this.filePath = ((io.ballerina.runtime.api.values.BString) value);
                return oldVal1;
            case "contentType":
                java.lang.Object oldVal2 = this.contentType;
                this.contentType = value;
                return oldVal2;
        }
        return super.putValue((K) key, (V) value);
    }

    @Override
    public java.util.Set<java.util.Map.Entry<K, V>> entrySet() {
        java.util.LinkedHashSet<java.util.Map.Entry<K, V>> entrySet = new java.util.LinkedHashSet<java.util.Map.Entry<K, V>>();
        addEntry(entrySet);
        entrySet.addAll(super.entrySet());
        return entrySet;
    }

    /**
     * Lists filePath, contentType and fileWriteOption in that order, even while any of them is
     * still null.
     */
    private void addEntry(java.util.LinkedHashSet entrySet) {
        entrySet.add(new java.util.AbstractMap.SimpleEntry(io.ballerina.runtime.api.utils.StringUtils.fromString("filePath"), filePath));
        entrySet.add(new java.util.AbstractMap.SimpleEntry(io.ballerina.runtime.api.utils.StringUtils.fromString("contentType"), contentType));
        entrySet.add(new java.util.AbstractMap.SimpleEntry(io.ballerina.runtime.api.utils.StringUtils.fromString("fileWriteOption"), fileWriteOption));
    }

    @Override
    public boolean containsKey(Object key) {
        io.ballerina.runtime.api.values.BString newKey = (io.ballerina.runtime.api.values.BString) key;
        java.lang.String keyValue = newKey.getValue();
        return containsKey(keyValue, key);
    }

    /**
     * All three names report true whether or not a value has been stored.
     */
    public boolean containsKey(java.lang.String keyValue, Object key) {
        switch(keyValue) {
            case "filePath":
                return true;
            case "fileWriteOption":
                return true;
            case "contentType":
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

    /**
     * Values follow the same order as entrySet and getKeys, so their positions line up.
     */
    private void values(java.util.Collection values) {
        values.add(filePath);
        values.add(contentType);
        values.add(fileWriteOption);
    }

    /**
     * The three fixed fields always count: with two other keys present, the map reports 5.
     */
    @Override
    public int size() {
        int size = super.size();
        size = size + 3;
        return size;
    }

    @Override
    public void clear() {
        throw new UnsupportedOperationException();
    }

    /**
     * Freeze status is checked before the key; then removing a fixed field throws.
     */
    @Override
    public V remove(Object key) {
        io.ballerina.runtime.api.values.BString newKey = (io.ballerina.runtime.api.values.BString) key;
        java.lang.String keyValue = newKey.getValue();
        super.validateFreezeStatus();
        return (V) remove(keyValue, key);
    }

    protected java.lang.Object remove(java.lang.String keyValue, Object key) {
        switch(keyValue) {
            case "filePath":
                throw new UnsupportedOperationException();
            case "fileWriteOption":
                throw new UnsupportedOperationException();
            case "contentType":
                throw new UnsupportedOperationException();
        }
        return super.remove(key);
    }

    /**
     * Returns the three fixed keys first, then the inherited keys, in a BString array.
     */
    public K[] getKeys() {
        java.util.LinkedHashSet<K> keys = new java.util.LinkedHashSet<K>();
        getKeys(keys);
        keys.addAll(super.keySet());
        return keys.toArray((K[]) new io.ballerina.runtime.api.values.BString[keys.size()]);
    }

    private void getKeys(java.util.LinkedHashSet keys) {
        keys.add(io.ballerina.runtime.api.utils.StringUtils.fromString("filePath"));
        keys.add(io.ballerina.runtime.api.utils.StringUtils.fromString("contentType"));
        keys.add(io.ballerina.runtime.api.utils.StringUtils.fromString("fileWriteOption"));
    }

    @Override
    public void populateInitialValues(io.ballerina.runtime.api.values.BMapInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }

    /**
     * Constructors set no field, so all three start null yet are still reported present.
     */
    public $FileOutputMode(io.ballerina.runtime.internal.values.TypedescValue type) {
        super(type);
    }

    public $FileOutputMode(io.ballerina.runtime.api.types.Type type) {
        super(type);
    }

}
