/*
 * Holds parse options for list input as a map. A fixed set of known keys lives in typed Java
 * fields, and every other key lives in the inherited map storage. Each map operation (get, put,
 * containsKey, remove, entry, value and key listing, size) first switches on the key's string
 * text: a known name is answered from its field, and any other name falls through to the
 * superclass. customHeaders and failSafe are optional and carry presence flags, which putValue
 * raises and remove clears. They are the only field-backed keys that can be absent or removed.
 * Listings give field-backed entries first, in a fixed order, then the superclass entries.
 */
package ballerina.data_0046csv._0.values;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.values.ArrayValue;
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
 * K and V are only used in casts; every override casts the incoming key to BString before
 * switching, so keys of any other class fail there.
 */
public final class $ParseListOptions<K, V extends java.lang.Object> extends MapValueImpl<K, V>
        implements MapValue<K, V> {

    /**
     * Stored unboxed, so it reads 0 until set; putValue converts the incoming value through
     * TypeChecker.anyToInt, and get returns it boxed as a Long.
     */
    long headerRows;
    /**
     * Stored as an ArrayValue by putValue's cast, and read through get only while
     * customHeadersIsPresent is true.
     */
    ArrayValue customHeaders;
    // Optional fields carry a flag telling whether they are set.
    boolean customHeadersIsPresent;
    /**
     * Kept as Object and stored without conversion, so putValue accepts any value here; skipLines
     * works the same way.
     */
    Object allowDataProjection;
    Object skipLines;
    boolean enableConstraintValidation;
    boolean outputWithHeaders;
    /**
     * Stored as a MapValueImpl by putValue's cast; get hides it while failSafeIsPresent is false,
     * and remove resets it to null together with the flag.
     */
    MapValue failSafe;
    boolean failSafeIsPresent;

    @Override
    public V get(Object key) {
        // Unwraps the BString to its Java text so the field-name switch can match; the original
        // key object is kept for the superclass fallback.
        return (V) this.get(((BString) key).getValue(), key);
    }

    /**
     * A known field name is answered from its field, and an optional field whose flag is false
     * yields null. Any other name goes to the superclass lookup with the original key.
     */
    public Object get(String fieldName, Object key) {
        switch (fieldName) {
            case "allowDataProjection":
                return this.allowDataProjection;
            case "outputWithHeaders":
                return this.outputWithHeaders;
            case "failSafe":
                if (!this.failSafeIsPresent) {
                    return null;
                }
                return this.failSafe;
            case "customHeaders":
                if (!this.customHeadersIsPresent) {
                    return null;
                }
                return this.customHeaders;
            case "headerRows":
                return this.headerRows;
            case "skipLines":
                return this.skipLines;
            case "enableConstraintValidation":
                return this.enableConstraintValidation;
        }
        return super.get(key);
    }

    /**
     * Answers the two boolean fields directly; other keys go through the generic get, and the
     * result is cast to Boolean.
     */
    public Boolean getBooleanValue(BString key) {
        switch (key.getValue()) {
            case "outputWithHeaders":
                return this.outputWithHeaders;
            case "enableConstraintValidation":
                return this.enableConstraintValidation;
        }
        return (Boolean) this.get(key);
    }

    /**
     * Same dispatch as getBooleanValue, but for other keys the Boolean from get is unboxed on
     * return.
     */
    public boolean getUnboxedBooleanValue(BString key) {
        switch (key.getValue()) {
            case "outputWithHeaders":
                return this.outputWithHeaders;
            case "enableConstraintValidation":
                return this.enableConstraintValidation;
        }
        return (Boolean) this.get(key);
    }

    @Override
    protected V putValue(K key, V value) {
        return (V) this.putValue(((BString) key).getValue(), key, value);
    }

    /**
     * Each case saves the old value, stores the new one and returns the old one, boxing
     * primitives, so callers see the replaced value as with a map put. Example: putting headerRows
     * as 2 over 1 stores 2L and returns 1L.
     */
    protected Object putValue(String fieldName, Object key, Object value) {
        switch (fieldName) {
            case "allowDataProjection":
                Object allowDataProjection = this.allowDataProjection;
                this.allowDataProjection = value;
                return allowDataProjection;
            case "outputWithHeaders":
                Boolean outputWithHeaders = this.outputWithHeaders;
                // The cast and unboxing need a non-null Boolean value; enableConstraintValidation
                // below has the same requirement.
                this.outputWithHeaders = ((Boolean) value);
                return outputWithHeaders;
            case "failSafe":
                MapValue failSafe = this.failSafe;
                this.failSafe = ((MapValueImpl) value);
                this.failSafeIsPresent = true;
                return failSafe;
            case "customHeaders":
                ArrayValue customHeaders = this.customHeaders;
                this.customHeaders = ((ArrayValue) value);
                // Raising the flag makes customHeaders visible to get, containsKey, size and the
                // listings; failSafe above works the same way.
                this.customHeadersIsPresent = true;
                return customHeaders;
            case "headerRows":
                Long headerRows = this.headerRows;
                this.headerRows = TypeChecker.anyToInt(value);
                return headerRows;
            case "skipLines":
                Object skipLines = this.skipLines;
                this.skipLines = value;
                return skipLines;
            case "enableConstraintValidation":
                Boolean enableConstraintValidation = this.enableConstraintValidation;
                this.enableConstraintValidation = ((Boolean) value);
                return enableConstraintValidation;
        }
        // Any name outside the fixed set is stored in the superclass map.
        return super.putValue((K) key, (V) value);
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        // LinkedHashSet keeps insertion order, so the field-backed entries come first, in
        // addEntry's order, followed by the superclass entries.
        LinkedHashSet entrySet = new LinkedHashSet<>();
        this.addEntry(entrySet);
        entrySet.addAll(super.entrySet());
        return entrySet;
    }

    /**
     * Keys are built as BString values, matching the key type the other methods cast to; an
     * optional field contributes an entry only while its flag is set.
     */
    private void addEntry(LinkedHashSet entrySet) {
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("headerRows"), this.headerRows));
        if (this.customHeadersIsPresent) {
            entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("customHeaders"), this.customHeaders));
        }
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("allowDataProjection"),
                this.allowDataProjection));
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("skipLines"), this.skipLines));
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("enableConstraintValidation"),
                this.enableConstraintValidation));
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("outputWithHeaders"), this.outputWithHeaders));
        if (this.failSafeIsPresent) {
            entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("failSafe"), this.failSafe));
        }
    }

    @Override
    public boolean containsKey(Object key) {
        return this.containsKey(((BString) key).getValue(), key);
    }

    /**
     * Required fields answer true whatever they hold, even a null Object field; optional fields
     * report their flag.
     */
    public boolean containsKey(String fieldName, Object key) {
        switch (fieldName) {
            case "allowDataProjection":
                return true;
            case "outputWithHeaders":
                return true;
            case "failSafe":
                return this.failSafeIsPresent;
            case "customHeaders":
                return this.customHeadersIsPresent;
            case "headerRows":
                return true;
            case "skipLines":
                return true;
            case "enableConstraintValidation":
                return true;
        }
        return super.containsKey(key);
    }

    @Override
    public Collection<V> values() {
        // Values follow the same order as entrySet; an ArrayList keeps duplicates, so equal values
        // under different keys all appear.
        List values = new ArrayList();
        this.values(values);
        values.addAll(super.values());
        return values;
    }

    private void values(Collection values) {
        ((List) values).add(this.headerRows);
        if (this.customHeadersIsPresent) {
            ((List) values).add(this.customHeaders);
        }
        ((List) values).add(this.allowDataProjection);
        ((List) values).add(this.skipLines);
        ((List) values).add(this.enableConstraintValidation);
        ((List) values).add(this.outputWithHeaders);
        if (this.failSafeIsPresent) {
            ((List) values).add(this.failSafe);
        }
    }

    @Override
    public int size() {
        // Counts superclass entries, adds one for each optional field that is set, then adds five
        // for headerRows, allowDataProjection, skipLines, enableConstraintValidation and
        // outputWithHeaders. Example: customHeaders set, failSafe absent and no other keys gives 0
        // + 1 + 5 = 6.
        int size = super.size();
        if (this.customHeadersIsPresent) {
            size++;
        }
        if (this.failSafeIsPresent) {
            size++;
        }
        size += 5;
        return size;
    }

    @Override
    public void clear() {
        // Clearing would have to drop required fields, which remove refuses, so the whole
        // operation is refused.
        throw new UnsupportedOperationException();
    }

    @Override
    public V remove(Object key) {
        String fieldName = ((BString) key).getValue();
        // The superclass freeze check runs before the field switch, so it applies to field-backed
        // and superclass keys alike.
        super.validateFreezeStatus();
        return (V) this.remove(fieldName, key);
    }

    /**
     * A required field name throws. An optional one clears its flag and field and returns the old
     * value. Any other name goes to the superclass.
     */
    protected Object remove(String fieldName, Object key) {
        switch (fieldName) {
            case "allowDataProjection":
                throw new UnsupportedOperationException();
            case "outputWithHeaders":
                throw new UnsupportedOperationException();
            case "failSafe":
                this.failSafeIsPresent = false;
                MapValue failSafe = this.failSafe;
                this.failSafe = null;
                return failSafe;
            case "customHeaders":
                this.customHeadersIsPresent = false;
                ArrayValue customHeaders = this.customHeaders;
                this.customHeaders = null;
                return customHeaders;
            case "headerRows":
                throw new UnsupportedOperationException();
            case "skipLines":
                throw new UnsupportedOperationException();
            case "enableConstraintValidation":
                throw new UnsupportedOperationException();
        }
        return super.remove(key);
    }

    public K[] getKeys() {
        LinkedHashSet keys = new LinkedHashSet<>();
        this.getKeys(keys);
        keys.addAll(super.keySet());
        // Keys keep the same order as entrySet and come back as a BString array cast to K[].
        return (K[]) keys.toArray(new BString[keys.size()]);
    }

    private void getKeys(LinkedHashSet keys) {
        keys.add(StringUtils.fromString("headerRows"));
        if (this.customHeadersIsPresent) {
            keys.add(StringUtils.fromString("customHeaders"));
        }
        keys.add(StringUtils.fromString("allowDataProjection"));
        keys.add(StringUtils.fromString("skipLines"));
        keys.add(StringUtils.fromString("enableConstraintValidation"));
        keys.add(StringUtils.fromString("outputWithHeaders"));
        if (this.failSafeIsPresent) {
            keys.add(StringUtils.fromString("failSafe"));
        }
    }

    @Override
    public void populateInitialValues(BMapInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }

    /**
     * Both constructors only pass the type to the superclass. Fields start at Java defaults (0,
     * false, null), and both presence flags start false.
     */
    public $ParseListOptions(TypedescValue type) {
        super(type);
    }

    public $ParseListOptions(Type type) {
        super(type);
    }

}
