/*
 * Stores a Ballerina map's "row" and "column" entries in two long fields instead of the inherited
 * map storage, and sends every other key to MapValueImpl. Each accessor casts the key to BString
 * and switches on its string value. A "row" or "column" key is answered from the fields, and any
 * other key goes to the superclass. The views entrySet, values and getKeys list row, then column,
 * then the superclass entries. size counts both fields as always present, and neither field can be
 * removed or cleared.
 */
package ballerina.data_0046csv._0.values;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.MapValueImpl;
import io.ballerina.runtime.internal.values.TypedescValue;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * {@code $Location} is a map value with the {@code row} and {@code column} fields stored as typed fields.
 */
public final class $Location<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    /**
     * Holds the "row" entry. Java starts it at 0, so until a value is put, get answers 0 rather
     * than null.
     */
    long row;
    long column;


    @Override
    public V get(Object key) {
        // The cast means a key that is not a BString fails with ClassCastException before any
        // lookup.
        return (V) get(((BString) key).getValue(), key);
    }

    /**
     * Field names are matched first, so "row" and "column" never reach the inherited storage.
     */
    public Object get(String fieldName, Object key) {
        switch (fieldName) {
            case "column":
                return column;
            case "row":
                return row;
        }
        return super.get(key);
    }

    public Long getIntValue(BString key) {
        String fieldName = key.getValue();
        switch (fieldName) {
            case "column":
                return column;
            case "row":
                return row;
        }
        // For other keys the value comes through get and is cast to Long, so a stored value of
        // another type fails with ClassCastException.
        return (Long) this.get(key);
    }

    public long getUnboxedIntValue(BString key) {
        String fieldName = key.getValue();
        switch (fieldName) {
            case "column":
                return column;
            case "row":
                return row;
        }
        // For other keys the stored value is converted to a primitive long by TypeChecker.anyToInt
        // rather than cast.
        return TypeChecker.anyToInt(this.get(key));
    }

    @Override
    protected V putValue(K key, V value) {
        return (V) putValue(((BString) key).getValue(), key, value);
    }

    /**
     * Field values go through TypeChecker.anyToInt before they are stored, so row and column
     * always hold a long. The previous value is returned boxed as a Long.
     */
    protected Object putValue(String fieldName, Object key, Object value) {
        switch (fieldName) {
            case "column":
                long columnBackup = column;
                column = TypeChecker.anyToInt(value);
                return columnBackup;
            case "row":
                long rowBackup = row;
                row = TypeChecker.anyToInt(value);
                return rowBackup;
        }
        return super.putValue((K) key, (V) value);
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        // LinkedHashSet keeps insertion order. For example, with one extra key "x" the order is
        // row, column, x.
        LinkedHashSet entrySet = new LinkedHashSet();
        addEntry(entrySet);
        entrySet.addAll(super.entrySet());
        return entrySet;
    }

    private void addEntry(LinkedHashSet entrySet) {
        entrySet.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("row"), row));
        entrySet.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("column"), column));
    }

    @Override
    public boolean containsKey(Object key) {
        return containsKey(((BString) key).getValue(), key);
    }

    /**
     * Both fields are always present, so their keys always answer true.
     */
    public boolean containsKey(String fieldName, Object key) {
        switch (fieldName) {
            case "column":
                return true;
            case "row":
                return true;
        }
        return super.containsKey(key);
    }

    @Override
    public Collection<V> values() {
        List values = new ArrayList();
        values(values);
        values.addAll(super.values());
        return values;
    }

    private void values(Collection values) {
        values.add(row);
        values.add(column);
    }

    @Override
    public int size() {
        // super.size() counts only the entries in the inherited storage, so the two fields are
        // added. For example, one extra key gives 3.
        int size = super.size();
        size += 2;
        return size;
    }

    @Override
    public void clear() {
        // Clearing would have to drop the two fields, which cannot be removed.
        throw new UnsupportedOperationException();
    }

    @Override
    public V remove(Object key) {
        String fieldName = ((BString) key).getValue();
        // The inherited freeze check runs before the key dispatch, so it applies to field keys and
        // other keys alike.
        super.validateFreezeStatus();
        return (V) this.remove(fieldName, key);
    }

    protected Object remove(String fieldName, Object key) {
        // "row" and "column" are permanent entries, so removing either throws. Only other keys
        // reach super.remove.
        switch (fieldName) {
            case "column":
                throw new UnsupportedOperationException();
            case "row":
                throw new UnsupportedOperationException();
        }
        return super.remove(key);
    }

    public K[] getKeys() {
        LinkedHashSet keys = new LinkedHashSet();
        getKeys(keys);
        keys.addAll(super.keySet());
        // Every key is a BString, so a BString array sized to the key count receives all of them.
        return (K[]) keys.toArray(new BString[keys.size()]);
    }

    private void getKeys(LinkedHashSet keys) {
        keys.add(StringUtils.fromString("row"));
        keys.add(StringUtils.fromString("column"));
    }

    @Override
    public void populateInitialValues(BMapInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }

    /**
     * Both constructors only pass the type on to MapValueImpl.
     */
    public $Location(TypedescValue type) {
        super(type);
    }

    public $Location(Type type) {
        super(type);
    }
}
