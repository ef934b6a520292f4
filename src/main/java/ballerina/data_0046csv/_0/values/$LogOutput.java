/*
 * Backs four optional entries of a Ballerina map with a field and a presence flag each: time,
 * message and offendingRow as BString, and location as a nested MapValue. Other keys are handled
 * by MapValueImpl. Lookup, containment, put and remove switch on the key's string value. A field
 * counts as an entry only while its flag is true: put sets the flag, and remove clears it and
 * nulls the field. The views list present fields in the order time, location, message,
 * offendingRow, followed by the superclass entries, and size adds one for each set flag.
 */
package ballerina.data_0046csv._0.values;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BString;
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
 * {@code $LogOutput} is a map value with optional typed fields for a log entry.
 */
public final class $LogOutput<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    /**
     * The flag, not the field, decides presence. A put of null leaves the flag true with a null
     * value, so containsKey answers true while get returns null.
     */
    BString time;
    boolean timeIsPresent;

    /**
     * Typed as MapValue, but put casts to MapValueImpl, so any other MapValue implementation fails
     * with ClassCastException.
     */
    MapValue location;
    boolean locationIsPresent;

    BString message;
    boolean messageIsPresent;

    BString offendingRow;
    boolean offendingRowIsPresent;


    @Override
    public V get(Object key) {
        return (V) get(((BString) key).getValue(), key);
    }

    /**
     * An absent field answers null here instead of falling through, so the four field names never
     * reach the inherited storage.
     */
    public Object get(String fieldName, Object key) {
        switch (fieldName) {
            case "offendingRow":
                if (offendingRowIsPresent == false) {
                    return null;
                }
                return offendingRow;
            case "time":
                if (timeIsPresent == false) {
                    return null;
                }
                return time;
            case "message":
                if (messageIsPresent == false) {
                    return null;
                }
                return message;
            case "location":
                if (locationIsPresent == false) {
                    return null;
                }
                return location;
        }
        return super.get(key);
    }

    @Override
    protected V putValue(K key, V value) {
        return (V) putValue(((BString) key).getValue(), key, value);
    }

    /**
     * Returns the previous field value. That value is null if the field was never set or was
     * removed, because remove nulls the field.
     */
    protected Object putValue(String fieldName, Object key, Object value) {
        switch (fieldName) {
            case "offendingRow":
                BString offendingRowBackup = offendingRow;
                offendingRow = (BString) value;
                offendingRowIsPresent = true;
                return offendingRowBackup;
            case "time":
                BString timeBackup = time;
                time = (BString) value;
                timeIsPresent = true;
                return timeBackup;
            case "message":
                BString messageBackup = message;
                message = (BString) value;
                messageIsPresent = true;
                return messageBackup;
            case "location":
                MapValue locationBackup = location;
                // The cast is to MapValueImpl, which is narrower than the field's declared type.
                location = (MapValueImpl) value;
                locationIsPresent = true;
                return locationBackup;
        }
        return super.putValue((K) key, (V) value);
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        // Present fields come first in a fixed order, then the superclass entries, matching the
        // order used by values and getKeys.
        LinkedHashSet entrySet = new LinkedHashSet();
        addEntry(entrySet);
        entrySet.addAll(super.entrySet());
        return entrySet;
    }

    private void addEntry(LinkedHashSet entrySet) {
        if (timeIsPresent) {
            entrySet.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("time"), time));
        }
        if (locationIsPresent) {
            entrySet.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("location"), location));
        }
        if (messageIsPresent) {
            entrySet.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("message"), message));
        }
        if (offendingRowIsPresent) {
            entrySet.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("offendingRow"), offendingRow));
        }
    }

    @Override
    public boolean containsKey(Object key) {
        return containsKey(((BString) key).getValue(), key);
    }

    /**
     * Field keys answer from their presence flags alone and never from the inherited storage.
     */
    public boolean containsKey(String fieldName, Object key) {
        switch (fieldName) {
            case "offendingRow":
                return offendingRowIsPresent;
            case "time":
                return timeIsPresent;
            case "message":
                return messageIsPresent;
            case "location":
                return locationIsPresent;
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
        if (timeIsPresent) {
            values.add(time);
        }
        if (locationIsPresent) {
            values.add(location);
        }
        if (messageIsPresent) {
            values.add(message);
        }
        if (offendingRowIsPresent) {
            values.add(offendingRow);
        }
    }

    @Override
    public int size() {
        // Adds one for each set flag to the inherited count. For example, with time and message
        // set and one extra key, size is 3.
        int size = super.size();
        if (timeIsPresent) {
            size += 1;
        }

        if (locationIsPresent) {
            size += 1;
        }

        if (messageIsPresent) {
            size += 1;
        }

        if (offendingRowIsPresent) {
            size += 1;
        }
        size += 0;
        return size;
    }

    @Override
    public void clear() {
        // Clearing is refused outright, even though each optional field could be removed one at a
        // time.
        throw new UnsupportedOperationException();
    }

    @Override
    public V remove(Object key) {
        String fieldName = ((BString) key).getValue();
        // The inherited freeze check runs before dispatch, so a field can be removed only when the
        // superclass allows changes.
        super.validateFreezeStatus();
        return (V) this.remove(fieldName, key);
    }

    /**
     * Each case clears the flag, nulls the field and returns the old value. Removing an absent
     * field returns null and leaves the state as it was.
     */
    protected Object remove(String fieldName, Object key) {
        switch (fieldName) {
            case "offendingRow":
                offendingRowIsPresent = false;
                BString offendingRowBackup = offendingRow;
                offendingRow = null;
                return offendingRowBackup;
            case "time":
                timeIsPresent = false;
                BString timeBackup = time;
                time = null;
                return timeBackup;
            case "message":
                messageIsPresent = false;
                BString messageBackup = message;
                message = null;
                return messageBackup;
            case "location":
                locationIsPresent = false;
                MapValue locationBackup = location;
                location = null;
                return locationBackup;
        }
        return super.remove(key);
    }

    /**
     * Field keys appear only when present and come before the superclass keys. All keys are
     * BString, which suits the array type.
     */
    public K[] getKeys() {
        LinkedHashSet keys = new LinkedHashSet();
        getKeys(keys);
        keys.addAll(super.keySet());
        return (K[]) keys.toArray(new BString[keys.size()]);
    }

    private void getKeys(LinkedHashSet keys) {
        if (timeIsPresent) {
            keys.add(StringUtils.fromString("time"));
        }
        if (locationIsPresent) {
            keys.add(StringUtils.fromString("location"));
        }
        if (messageIsPresent) {
            keys.add(StringUtils.fromString("message"));
        }
        if (offendingRowIsPresent) {
            keys.add(StringUtils.fromString("offendingRow"));
        }
    }

    @Override
    public void populateInitialValues(BMapInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }

    /**
     * Both constructors only pass the type on to MapValueImpl, so every flag starts false and no
     * field is present.
     */
    public $LogOutput(TypedescValue type) {
        super(type);
    }

    public $LogOutput(Type type) {
        super(type);
    }
}
