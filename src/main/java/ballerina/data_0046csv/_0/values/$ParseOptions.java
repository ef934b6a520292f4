/*
 * Holds general parse options as a map. It uses the same pattern of typed fields for known keys
 * and the inherited map storage for all others. Fourteen keys are required field-backed entries.
 * failSafe is the single optional one, tracked by failSafeIsPresent, which putValue sets and
 * remove clears. Every map operation switches on the BString key's text, answers field names from
 * fields and passes other names to the superclass. Listings put the fixed fields first in one
 * shared order, then failSafe if set, then superclass entries.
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
 * Every override casts the incoming key to BString, so keys of any other class fail before
 * dispatch.
 */
public final class $ParseOptions<K, V extends java.lang.Object> extends MapValueImpl<K, V> implements MapValue<K, V> {

    /**
     * putValue casts to BString for this field and for encoding, locale, textEnclosure, escapeChar
     * and comment, while the Object fields below take any value unchanged.
     */
    BString delimiter;
    BString encoding;
    BString locale;
    BString textEnclosure;
    BString escapeChar;
    Object lineTerminator;
    Object nilValue;
    BString comment;
    Object header;
    Object customHeadersIfHeadersAbsent;
    Object allowDataProjection;
    Object skipLines;
    /**
     * Primitive fields: putValue unboxes a Boolean into them, get returns them boxed, and they
     * read false until set.
     */
    boolean enableConstraintValidation;
    boolean outputWithHeaders;
    /**
     * Meaningful only while failSafeIsPresent is true; get hides it otherwise, and remove sets it
     * back to null.
     */
    MapValue failSafe;
    // Tells whether the optional failSafe field is set.
    boolean failSafeIsPresent;

    @Override
    public V get(Object key) {
        // Unwraps the key to its Java text for the switch, keeping the original key for the
        // superclass fallback.
        return (V) this.get(((BString) key).getValue(), key);
    }

    /**
     * The fourteen required names are answered from fields. failSafe yields null while its flag is
     * false. Any other name is looked up in the superclass map with the original key.
     */
    public Object get(String fieldName, Object key) {
        switch (fieldName) {
            case "header":
                return this.header;
            case "allowDataProjection":
                return this.allowDataProjection;
            case "locale":
                return this.locale;
            case "outputWithHeaders":
                return this.outputWithHeaders;
            case "delimiter":
                return this.delimiter;
            case "escapeChar":
                return this.escapeChar;
            case "nilValue":
                return this.nilValue;
            case "failSafe":
                if (!this.failSafeIsPresent) {
                    return null;
                }
                return this.failSafe;
            case "customHeadersIfHeadersAbsent":
                return this.customHeadersIfHeadersAbsent;
            case "comment":
                return this.comment;
            case "lineTerminator":
                return this.lineTerminator;
            case "textEnclosure":
                return this.textEnclosure;
            case "encoding":
                return this.encoding;
            case "skipLines":
                return this.skipLines;
            case "enableConstraintValidation":
                return this.enableConstraintValidation;
        }
        return super.get(key);
    }

    /**
     * Answers the two boolean fields directly; other keys go through get, and the result is cast
     * to Boolean.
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
     * Answers only locale and encoding directly. Other keys, including BString fields such as
     * delimiter, go through the generic get, and the result is cast to BString.
     */
    public BString getStringValue(BString key) {
        switch (key.getValue()) {
            case "locale":
                return this.locale;
            case "encoding":
                return this.encoding;
        }
        return (BString) this.get(key);
    }

    /**
     * Same dispatch as getBooleanValue; for other keys the Boolean from get is unboxed on return.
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
     * Each case stores the new value and returns the previous one, boxing primitives, the same way
     * a map put reports a replacement. Example: putting delimiter as ";" over "," stores ";" and
     * returns ",".
     */
    protected Object putValue(String fieldName, Object key, Object value) {
        switch (fieldName) {
            case "header":
                Object header = this.header;
                this.header = value;
                return header;
            case "allowDataProjection":
                Object allowDataProjection = this.allowDataProjection;
                this.allowDataProjection = value;
                return allowDataProjection;
            case "locale":
                BString locale = this.locale;
                this.locale = ((BString) value);
                return locale;
            case "outputWithHeaders":
                Boolean outputWithHeaders = this.outputWithHeaders;
                // Unboxing needs a non-null Boolean; enableConstraintValidation below has the same
                // requirement.
                this.outputWithHeaders = ((Boolean) value);
                return outputWithHeaders;
            case "delimiter":
                BString delimiter = this.delimiter;
                this.delimiter = ((BString) value);
                return delimiter;
            case "escapeChar":
                BString escapeChar = this.escapeChar;
                this.escapeChar = ((BString) value);
                return escapeChar;
            case "nilValue":
                Object nilValue = this.nilValue;
                this.nilValue = value;
                return nilValue;
            case "failSafe":
                MapValue failSafe = this.failSafe;
                // Besides storing the value as a MapValueImpl, this raises failSafeIsPresent; the
                // returned old value is null before the first put and after a remove.
                this.failSafe = ((MapValueImpl) value);
                this.failSafeIsPresent = true;
                return failSafe;
            case "customHeadersIfHeadersAbsent":
                Object customHeadersIfHeadersAbsent = this.customHeadersIfHeadersAbsent;
                this.customHeadersIfHeadersAbsent = value;
                return customHeadersIfHeadersAbsent;
            case "comment":
                BString comment = this.comment;
                this.comment = ((BString) value);
                return comment;
            case "lineTerminator":
                Object lineTerminator = this.lineTerminator;
                this.lineTerminator = value;
                return lineTerminator;
            case "textEnclosure":
                BString textEnclosure = this.textEnclosure;
                this.textEnclosure = ((BString) value);
                return textEnclosure;
            case "encoding":
                BString encoding = this.encoding;
                this.encoding = ((BString) value);
                return encoding;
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
        // LinkedHashSet keeps insertion order, so the fixed fields come first, then the superclass
        // entries.
        LinkedHashSet entrySet = new LinkedHashSet<>();
        this.addEntry(entrySet);
        entrySet.addAll(super.entrySet());
        return entrySet;
    }

    /**
     * Adds the fourteen required entries in one fixed order and adds failSafe last, only while it
     * is set. getKeys and values use this same order, so positions line up across the three
     * listings.
     */
    private void addEntry(LinkedHashSet entrySet) {
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("delimiter"), this.delimiter));
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("encoding"), this.encoding));
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("locale"), this.locale));
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("textEnclosure"), this.textEnclosure));
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("escapeChar"), this.escapeChar));
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("lineTerminator"), this.lineTerminator));
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("nilValue"), this.nilValue));
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("comment"), this.comment));
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("header"), this.header));
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("customHeadersIfHeadersAbsent"),
                this.customHeadersIfHeadersAbsent));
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
     * Required names answer true whatever the field holds, even null; failSafe reports its flag;
     * others ask the superclass.
     */
    public boolean containsKey(String fieldName, Object key) {
        switch (fieldName) {
            case "header":
                return true;
            case "allowDataProjection":
                return true;
            case "locale":
                return true;
            case "outputWithHeaders":
                return true;
            case "delimiter":
                return true;
            case "escapeChar":
                return true;
            case "nilValue":
                return true;
            case "failSafe":
                return this.failSafeIsPresent;
            case "customHeadersIfHeadersAbsent":
                return true;
            case "comment":
                return true;
            case "lineTerminator":
                return true;
            case "textEnclosure":
                return true;
            case "encoding":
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
        // Values match entrySet's order; an ArrayList keeps duplicates, so equal values under
        // different keys all appear.
        List values = new ArrayList();
        this.values(values);
        values.addAll(super.values());
        return values;
    }

    private void values(Collection values) {
        ((List) values).add(this.delimiter);
        ((List) values).add(this.encoding);
        ((List) values).add(this.locale);
        ((List) values).add(this.textEnclosure);
        ((List) values).add(this.escapeChar);
        ((List) values).add(this.lineTerminator);
        ((List) values).add(this.nilValue);
        ((List) values).add(this.comment);
        ((List) values).add(this.header);
        ((List) values).add(this.customHeadersIfHeadersAbsent);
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
        // Superclass entries, plus one if failSafe is set, plus the fourteen required fields.
        // Example: failSafe set and two extra keys in the superclass gives 2 + 1 + 14 = 17.
        int size = super.size();
        if (this.failSafeIsPresent) {
            size++;
        }
        size += 14;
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
        // The superclass freeze check runs before dispatch, so it covers field-backed and
        // superclass keys alike.
        super.validateFreezeStatus();
        return (V) this.remove(fieldName, key);
    }

    /**
     * The fourteen required names throw. failSafe clears its flag and field and returns the old
     * value. Other names go to the superclass.
     */
    protected Object remove(String fieldName, Object key) {
        switch (fieldName) {
            case "header":
                throw new UnsupportedOperationException();
            case "allowDataProjection":
                throw new UnsupportedOperationException();
            case "locale":
                throw new UnsupportedOperationException();
            case "outputWithHeaders":
                throw new UnsupportedOperationException();
            case "delimiter":
                throw new UnsupportedOperationException();
            case "escapeChar":
                throw new UnsupportedOperationException();
            case "nilValue":
                throw new UnsupportedOperationException();
            case "failSafe":
                this.failSafeIsPresent = false;
                MapValue failSafe = this.failSafe;
                this.failSafe = null;
                return failSafe;
            case "customHeadersIfHeadersAbsent":
                throw new UnsupportedOperationException();
            case "comment":
                throw new UnsupportedOperationException();
            case "lineTerminator":
                throw new UnsupportedOperationException();
            case "textEnclosure":
                throw new UnsupportedOperationException();
            case "encoding":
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
        // Keys keep entrySet's order and are returned as a BString array cast to K[].
        return (K[]) keys.toArray(new BString[keys.size()]);
    }

    private void getKeys(LinkedHashSet keys) {
        keys.add(StringUtils.fromString("delimiter"));
        keys.add(StringUtils.fromString("encoding"));
        keys.add(StringUtils.fromString("locale"));
        keys.add(StringUtils.fromString("textEnclosure"));
        keys.add(StringUtils.fromString("escapeChar"));
        keys.add(StringUtils.fromString("lineTerminator"));
        keys.add(StringUtils.fromString("nilValue"));
        keys.add(StringUtils.fromString("comment"));
        keys.add(StringUtils.fromString("header"));
        keys.add(StringUtils.fromString("customHeadersIfHeadersAbsent"));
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
     * Both constructors only pass the type to the superclass; fields start at Java defaults (null,
     * false), with failSafeIsPresent false.
     */
    public $ParseOptions(TypedescValue type) {
        super(type);
    }

    public $ParseOptions(Type type) {
        super(type);
    }

}
