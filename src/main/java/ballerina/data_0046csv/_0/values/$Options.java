/*
 * Holds five option entries of a Ballerina map in typed fields, and sends other keys to
 * MapValueImpl. allowDataProjection and skipLines are plain Objects, enableConstraintValidation
 * and outputWithHeaders are booleans, and failSafe is an optional nested MapValue with a presence
 * flag. The four non-optional entries are always reported present and cannot be removed, and the
 * map cannot be cleared. failSafe appears only after a put and disappears on remove. The views
 * list allowDataProjection, skipLines, enableConstraintValidation and outputWithHeaders, then
 * failSafe if present, then the superclass entries. size adds 4, plus one when failSafe is
 * present.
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
 * {@code $Options} is a map value holding the option fields as typed fields; {@code failSafe} is optional.
 */
public final class $Options<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    /**
     * Typed as Object so any value is stored unconverted. It is always reported present, so get
     * answers null until a value is put.
     */
    Object allowDataProjection;

    Object skipLines;

    /**
     * Primitive boolean, so it starts false and is reported as the entry's value until a put
     * replaces it.
     */
    boolean enableConstraintValidation;

    boolean outputWithHeaders;

    /**
     * Only failSafe has a presence flag. The other four entries count as present whatever their
     * values.
     */
    MapValue failSafe;
    boolean failSafeIsPresent;


    @Override
    public V get(Object key) {
        return (V) get(((BString) key).getValue(), key);
    }

    /**
     * Field names are matched first. Only failSafe can answer null because it is absent, while the
     * others return their current values.
     */
    public Object get(String fieldName, Object key) {
        switch (fieldName) {
            case "allowDataProjection":
                return allowDataProjection;
            case "outputWithHeaders":
                return outputWithHeaders;
            case "failSafe":
                if (failSafeIsPresent == false) {
                    return null;
                }
                return failSafe;
            case "skipLines":
                return skipLines;
            case "enableConstraintValidation":
                return enableConstraintValidation;
        }
        return super.get(key);
    }

    /**
     * The two boolean fields are autoboxed. For any other key the value comes through get and is
     * cast to Boolean, so a value of another type throws ClassCastException.
     */
    public Boolean getBooleanValue(BString key) {
        String fieldName = key.getValue();
        switch (fieldName) {
            case "outputWithHeaders":
                return outputWithHeaders;
            case "enableConstraintValidation":
                return enableConstraintValidation;
        }
        return (Boolean) this.get(key);
    }

    /**
     * For other keys the Boolean from get is auto-unboxed, so if get returns null a
     * NullPointerException is thrown.
     */
    public boolean getUnboxedBooleanValue(BString key) {
        String fieldName = key.getValue();
        switch (fieldName) {
            case "outputWithHeaders":
                return outputWithHeaders;
            case "enableConstraintValidation":
                return enableConstraintValidation;
        }
        return (Boolean) this.get(key);
    }

    @Override
    protected V putValue(K key, V value) {
        return (V) putValue(((BString) key).getValue(), key, value);
    }

    /**
     * The Object fields take the value as given. The boolean fields unbox it with a (boolean)
     * cast, so a null value throws NullPointerException and a non-Boolean throws
     * ClassCastException. The previous value is returned, with booleans boxed.
     */
    protected Object putValue(String fieldName, Object key, Object value) {
        switch (fieldName) {
            case "allowDataProjection":
                Object allowDataProjectionBackup = allowDataProjection;
                allowDataProjection = value;
                return allowDataProjectionBackup;
            case "outputWithHeaders":
                Boolean outputWithHeadersBackup = outputWithHeaders;
                outputWithHeaders = (boolean) value;
                return outputWithHeadersBackup;
            case "failSafe":
                MapValue failSafeBackup = failSafe;
                // The cast is to MapValueImpl, and the flag is set even when the value is null.
                failSafe = (MapValueImpl) value;
                failSafeIsPresent = true;
                return failSafeBackup;
            case "skipLines":
                Object skipLinesBackup = skipLines;
                skipLines = value;
                return skipLinesBackup;
            case "enableConstraintValidation":
                Boolean enableConstraintValidationBackup = enableConstraintValidation;
                enableConstraintValidation = (boolean) value;
                return enableConstraintValidationBackup;
        }
        return super.putValue((K) key, (V) value);
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        LinkedHashSet entrySet = new LinkedHashSet();
        addEntry(entrySet);
        entrySet.addAll(super.entrySet());
        return entrySet;
    }

    /**
     * The four fixed entries are always listed, and failSafe only when its flag is set. For
     * example, with failSafe absent and no extra keys this yields four entries.
     */
    private void addEntry(LinkedHashSet entrySet) {
        entrySet.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("allowDataProjection"), allowDataProjection));
        entrySet.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("skipLines"), skipLines));
        entrySet.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("enableConstraintValidation"), enableConstraintValidation));
        entrySet.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("outputWithHeaders"), outputWithHeaders));
        if (failSafeIsPresent) {
            entrySet.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("failSafe"), failSafe));
        }
    }

    @Override
    public boolean containsKey(Object key) {
        return containsKey(((BString) key).getValue(), key);
    }

    /**
     * The four non-optional keys are always present, even before any put. failSafe follows its
     * flag.
     */
    public boolean containsKey(String fieldName, Object key) {
        switch (fieldName) {
            case "allowDataProjection":
                return true;
            case "outputWithHeaders":
                return true;
            case "failSafe":
                return failSafeIsPresent;
            case "skipLines":
                return true;
            case "enableConstraintValidation":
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
        values.add(allowDataProjection);
        values.add(skipLines);
        values.add(enableConstraintValidation);
        values.add(outputWithHeaders);
        if (failSafeIsPresent) {
            values.add(failSafe);
        }
    }

    @Override
    public int size() {
        // For example, with failSafe present and nothing in the inherited storage, this gives 1 +
        // 4 = 5.
        int size = super.size();
        if (failSafeIsPresent) {
            size += 1;
        }
        size += 4;
        return size;
    }

    @Override
    public void clear() {
        // Clearing would have to drop the four non-optional fields, which cannot be removed.
        throw new UnsupportedOperationException();
    }

    @Override
    public V remove(Object key) {
        String fieldName = ((BString) key).getValue();
        // The inherited freeze check runs before dispatch, so it guards failSafe and superclass
        // keys alike.
        super.validateFreezeStatus();
        return (V) this.remove(fieldName, key);
    }

    /**
     * Only failSafe can be removed: its flag is cleared, the field is nulled and the old value is
     * returned. The four fixed keys throw.
     */
    protected Object remove(String fieldName, Object key) {
        switch (fieldName) {
            case "allowDataProjection":
                throw new UnsupportedOperationException();
            case "outputWithHeaders":
                throw new UnsupportedOperationException();
            case "failSafe":
                failSafeIsPresent = false;
                MapValue failSafeBackup = failSafe;
                failSafe = null;
                return failSafeBackup;
            case "skipLines":
                throw new UnsupportedOperationException();
            case "enableConstraintValidation":
                throw new UnsupportedOperationException();
        }
        return super.remove(key);
    }

    /**
     * Builds keys in the same order as entrySet and values, so positions line up across the three
     * views.
     */
    public K[] getKeys() {
        LinkedHashSet keys = new LinkedHashSet();
        getKeys(keys);
        keys.addAll(super.keySet());
        return (K[]) keys.toArray(new BString[keys.size()]);
    }

    private void getKeys(LinkedHashSet keys) {
        keys.add(StringUtils.fromString("allowDataProjection"));
        keys.add(StringUtils.fromString("skipLines"));
        keys.add(StringUtils.fromString("enableConstraintValidation"));
        keys.add(StringUtils.fromString("outputWithHeaders"));
        if (failSafeIsPresent) {
            keys.add(StringUtils.fromString("failSafe"));
        }
    }

    @Override
    public void populateInitialValues(BMapInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }

    /**
     * Both constructors only pass the type on to MapValueImpl, so the fields keep their Java
     * defaults until a value is put.
     */
    public $Options(TypedescValue type) {
        super(type);
    }

    public $Options(Type type) {
        super(type);
    }
}
