/*
 * Represents a record map with two required boolean fields and one optional map field,
 * fileOutputMode, all held in Java fields, with any other keys kept in the inherited map storage.
 * The presence flag fileOutputModeIsPresent decides whether fileOutputMode shows up in get,
 * containsKey, size, entrySet, values and getKeys, so putValue and remove must keep it in step
 * with the field. The two booleans are always reported present and cannot be removed, and the map
 * cannot be cleared. Keys must be BString, since the public methods cast them.
 */
package ballerina.data_0046csv._0.values;

import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.MapValueImpl;

/**
 * {@link $FailSafeOptions} Value class of type definition :ballerina/data.csv:0:FailSafeOptions.
 * 
 */
public final class $FailSafeOptions<K, V>
        extends io.ballerina.runtime.internal.values.MapValueImpl<K, V>
        implements MapValue<K, V> {
    /**
     * Both booleans default to false until a value is stored, and containsKey reports them present
     * from construction.
     */
    boolean enableConsoleLogs;

    boolean includeSourceDataInConsole;

    /**
     * Holds the optional map; its content is visible only while fileOutputModeIsPresent is true.
     */
    MapValue fileOutputMode;

    /**
     * Set by putValue and cleared by remove; a stored null still counts as present.
     */
    boolean fileOutputModeIsPresent;

    @Override
    public V get(Object key) {
        io.ballerina.runtime.api.values.BString newKey = (io.ballerina.runtime.api.values.BString) key;
        java.lang.String keyValue = newKey.getValue();
        return (V) get(keyValue, key);
    }

    /**
     * Returns null for fileOutputMode when the flag is unset, whatever the field holds.
     */
    public java.lang.Object get(java.lang.String keyValue, Object key) {
        switch(keyValue) {
            case "enableConsoleLogs":
                return enableConsoleLogs;
            case "fileOutputMode":
                if (fileOutputModeIsPresent) {
                    return fileOutputMode;
                }
                return null;
            case "includeSourceDataInConsole":
                return includeSourceDataInConsole;
        }
        return super.get(key);
    }

    /**
     * Answers the two boolean fields directly and casts any other key's value from get to Boolean,
     * so a non-boolean value there fails the cast.
     */
    public java.lang.Boolean getBooleanValue(io.ballerina.runtime.api.values.BString key) {
        java.lang.String keyValue = key.getValue();
        switch(keyValue) {
            case "enableConsoleLogs":
                return enableConsoleLogs;
            case "includeSourceDataInConsole":
                return includeSourceDataInConsole;
        }
        return (java.lang.Boolean) get(key);
    }

    /**
     * Same lookup as getBooleanValue but unboxes the result; for other keys, a null from get fails
     * when unboxed.
     */
    public boolean getUnboxedBooleanValue(io.ballerina.runtime.api.values.BString key) {
        java.lang.String keyValue = key.getValue();
        switch(keyValue) {
            case "enableConsoleLogs":
                return enableConsoleLogs;
            case "includeSourceDataInConsole":
                return includeSourceDataInConsole;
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
     * A boolean key takes a cast to Boolean that is unboxed into the field, so a null value fails
     * there. fileOutputMode must be a MapValueImpl and marks itself present. Each branch returns
     * the prior field value.
     */
    protected java.lang.Object putValue(java.lang.String keyValue, Object key, Object value) {
        switch(keyValue) {
            case "enableConsoleLogs":
                java.lang.Boolean oldVal = this.enableConsoleLogs;
                this.enableConsoleLogs = ((java.lang.Boolean) value);
                return oldVal;
            case "fileOutputMode":
                MapValue oldVal1 = this.fileOutputMode;
                this.fileOutputMode = ((MapValueImpl) value);
                this.fileOutputModeIsPresent = true;
                return oldVal1;
            case "includeSourceDataInConsole":
                java.lang.Boolean oldVal2 = this.includeSourceDataInConsole;
                this.includeSourceDataInConsole = ((java.lang.Boolean) value);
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
     * Lists the booleans first, then fileOutputMode only when present, ahead of the inherited
     * entries.
     */
    private void addEntry(java.util.LinkedHashSet entrySet) {
        entrySet.add(new java.util.AbstractMap.SimpleEntry(io.ballerina.runtime.api.utils.StringUtils.fromString("enableConsoleLogs"), enableConsoleLogs));
        entrySet.add(new java.util.AbstractMap.SimpleEntry(io.ballerina.runtime.api.utils.StringUtils.fromString("includeSourceDataInConsole"), includeSourceDataInConsole));
        if (fileOutputModeIsPresent) {
            entrySet.add(new java.util.AbstractMap.SimpleEntry(io.ballerina.runtime.api.utils.StringUtils.fromString("fileOutputMode"), fileOutputMode));
        }
    }

    @Override
    public boolean containsKey(Object key) {
        io.ballerina.runtime.api.values.BString newKey = (io.ballerina.runtime.api.values.BString) key;
        java.lang.String keyValue = newKey.getValue();
        return containsKey(keyValue, key);
    }

    public boolean containsKey(java.lang.String keyValue, Object key) {
        switch(keyValue) {
            case "enableConsoleLogs":
                return true;
            case "fileOutputMode":
                return fileOutputModeIsPresent;
            case "includeSourceDataInConsole":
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
        values.add(enableConsoleLogs);
        values.add(includeSourceDataInConsole);
        if (fileOutputModeIsPresent) {
            values.add(fileOutputMode);
        }
    }

    /**
     * Counts the two booleans always and fileOutputMode only when present. With no other keys, a
     * map with fileOutputMode set reports 3 and one without it reports 2.
     */
    @Override
    public int size() {
        int size = super.size();
        if (fileOutputModeIsPresent) {
            size = size + 1;
        }
        size = size + 2;
        return size;
    }

    @Override
    public void clear() {
        throw new UnsupportedOperationException();
    }

    /**
     * Freeze status is checked before the key is examined.
     */
    @Override
    public V remove(Object key) {
        io.ballerina.runtime.api.values.BString newKey = (io.ballerina.runtime.api.values.BString) key;
        java.lang.String keyValue = newKey.getValue();
        super.validateFreezeStatus();
        return (V) remove(keyValue, key);
    }

    /**
     * Removing fileOutputMode clears both the flag and the field and returns the old map; removing
     * either boolean throws.
     */
    protected java.lang.Object remove(java.lang.String keyValue, Object key) {
        switch(keyValue) {
            case "enableConsoleLogs":
                throw new UnsupportedOperationException();
            case "fileOutputMode":
                this.fileOutputModeIsPresent = false;
                MapValue val = fileOutputMode;
                this.fileOutputMode = null;
                return val;
            case "includeSourceDataInConsole":
                throw new UnsupportedOperationException();
        }
        return super.remove(key);
    }

    /**
     * Key order matches entrySet: the booleans, then fileOutputMode if present, then the inherited
     * keys.
     */
    public K[] getKeys() {
        java.util.LinkedHashSet<K> keys = new java.util.LinkedHashSet<K>();
        getKeys(keys);
        keys.addAll(super.keySet());
        return keys.toArray((K[]) new io.ballerina.runtime.api.values.BString[keys.size()]);
    }

    private void getKeys(java.util.LinkedHashSet keys) {
        keys.add(io.ballerina.runtime.api.utils.StringUtils.fromString("enableConsoleLogs"));
        keys.add(io.ballerina.runtime.api.utils.StringUtils.fromString("includeSourceDataInConsole"));
        if (fileOutputModeIsPresent) {
            keys.add(io.ballerina.runtime.api.utils.StringUtils.fromString("fileOutputMode"));
        }
    }

    @Override
    public void populateInitialValues(io.ballerina.runtime.api.values.BMapInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }

    /**
     * Constructors set no field, so both booleans start false and fileOutputMode starts absent.
     */
    public $FailSafeOptions(io.ballerina.runtime.internal.values.TypedescValue type) {
        super(type);
    }

    public $FailSafeOptions(io.ballerina.runtime.api.types.Type type) {
        super(type);
    }

}
