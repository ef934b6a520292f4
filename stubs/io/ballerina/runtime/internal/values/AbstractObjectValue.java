package io.ballerina.runtime.internal.values;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BObjectType;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Ballerina runtime's base of object values: the object's type, its fields and
 * the data that native code keeps on it. Generated object classes override the field access to keep
 * their fields in Java fields.
 */
public abstract class AbstractObjectValue implements BObject {
    private final Type type;
    private final Map<String, Object> fields = new HashMap<>();
    private final Map<String, Object> nativeData = new HashMap<>();

    protected AbstractObjectValue(Type type) {
        this.type = type;
    }

    @Override
    public Type getType() {
        return type;
    }

    @Override
    public Object get(BString fieldName) {
        return fields.get(fieldName.getValue());
    }

    @Override
    public void set(BString fieldName, Object value) {
        checkFieldUpdate(fieldName.getValue(), value);
        fields.put(fieldName.getValue(), value);
    }

    @Override
    public void addNativeData(String key, Object data) {
        nativeData.put(key, data);
    }

    @Override
    public Object getNativeData(String key) {
        return nativeData.get(key);
    }

    /**
     * Rejects an update of a field that the object type does not declare, or with a value outside
     * the field's type.
     */
    protected void checkFieldUpdate(String fieldName, Object value) {
        BField field = type instanceof BObjectType objectType ? objectType.getFields().get(fieldName) : null;
        if (field == null || !TypeChecker.checkIsType(value, field.getFieldType())) {
            throw new ErrorValue(StringUtils.fromString("invalid update of the field '" + fieldName + "'"));
        }
    }
}
