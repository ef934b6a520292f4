/*
 * Matches values against types by Java class and shape, covering fewer types than Ballerina: an
 * unlisted type such as any gives false, though every non-error value belongs to any in Ballerina.
 */
package io.ballerina.runtime.internal;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BRefValue;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.types.BArrayType;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BFiniteType;
import io.ballerina.runtime.internal.types.BObjectType;
import io.ballerina.runtime.internal.types.BParameterizedType;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.types.BStreamType;
import io.ballerina.runtime.internal.types.BTypeReferenceType;
import io.ballerina.runtime.internal.types.BTypedescType;
import io.ballerina.runtime.internal.types.BUnionType;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.StreamValue;
import io.ballerina.runtime.internal.values.TypedescValue;

import java.util.Map;

/**
 * Stand-in for the Ballerina runtime's type checker: decides whether a value belongs to a type, by
 * the value's shape.
 */
public class TypeChecker {
    private static final long REQUIRED = 256;

    private TypeChecker() {
    }

    /**
     * Returns the value when it belongs to the type, else throws an error naming both types.
     */
    public static Object checkCast(Object value, Type targetType) {
        // Only membership is checked, so no numeric conversion happens, while a Ballerina cast
        // converts between int, float and decimal.
        if (checkIsType(value, targetType)) {
            return value;
        }
        throw new ErrorValue(StringUtils.fromString("incompatible types: '" + getTypeName(value)
                + "' cannot be cast to '" + targetType + "'"));
    }

    public static long anyToInt(Object value) {
        if (value instanceof Number number) {
            return number.longValue();
        }
        if (value instanceof Boolean bool) {
            return bool ? 1 : 0;
        }
        if (value instanceof BString string) {
            return Long.parseLong(string.getValue().trim());
        }
        throw new ErrorValue(StringUtils.fromString("'" + getTypeName(value) + "' cannot be converted to 'int'"));
    }

    public static boolean checkIsType(Object value, Type type) {
        if (type instanceof BTypeReferenceType reference) {
            return checkIsType(value, reference.getReferredType());
        }
        if (type instanceof BParameterizedType parameterized) {
            return checkIsType(value, parameterized.getParamValueType());
        }
        if (type instanceof BUnionType union) {
            for (Type member : union.getMemberTypes()) {
                if (checkIsType(value, member)) {
                    return true;
                }
            }
            return false;
        }
        if (type instanceof BFiniteType finite) {
            return finite.getValueSpace().contains(value);
        }
        if (type == PredefinedTypes.TYPE_ANYDATA) {
            return isAnydata(value);
        }
        if (value == null) {
            return type == PredefinedTypes.TYPE_NULL;
        }
        if (type == PredefinedTypes.TYPE_INT) {
            return value instanceof Long;
        }
        if (type == PredefinedTypes.TYPE_FLOAT) {
            return value instanceof Double;
        }
        if (type == PredefinedTypes.TYPE_BOOLEAN) {
            return value instanceof Boolean;
        }
        if (type == PredefinedTypes.TYPE_STRING) {
            return value instanceof BString;
        }
        if (type == PredefinedTypes.TYPE_BYTE) {
            return value instanceof Integer b && b >= 0 && b <= 255;
        }
        if (type == PredefinedTypes.TYPE_ERROR) {
            return value instanceof BError;
        }
        if (type == PredefinedTypes.TYPE_MAP) {
            return value instanceof MapValue && isAnydata(value);
        }
        if (type instanceof BArrayType arrayType) {
            if (!(value instanceof ArrayValue list) || arrayType.getSize() >= 0 && list.size() != arrayType.getSize()) {
                return false;
            }
            for (int i = 0; i < list.size(); i++) {
                if (!checkIsType(list.get(i), arrayType.getElementType())) {
                    return false;
                }
            }
            return true;
        }
        if (type instanceof BRecordType recordType) {
            return value instanceof MapValue<?, ?> record && isRecord(record, recordType);
        }
        // Objects match here only by the identity of their type, while Ballerina object types are
        // structural.
        if (type instanceof BObjectType) {
            return value instanceof BObject object && object.getType() == type;
        }
        // Any stream or typedesc value matches here whatever its constraint, while Ballerina
        // checks the constraint types too.
        if (type instanceof BStreamType) {
            return value instanceof StreamValue;
        }
        if (type instanceof BTypedescType) {
            return value instanceof TypedescValue;
        }
        return false;
    }

    private static boolean isRecord(MapValue<?, ?> record, BRecordType recordType) {
        for (BField field : recordType.getFields().values()) {
            BString name = StringUtils.fromString(field.getFieldName());
            if (record.containsKey(name) ? !checkIsType(record.get(name), field.getFieldType())
                    : (field.getFlags() & REQUIRED) != 0) {
                return false;
            }
        }
        for (Map.Entry<?, ?> entry : record.entrySet()) {
            if (!recordType.getFields().containsKey(String.valueOf(entry.getKey()))
                    && (recordType.restFieldType == null || !checkIsType(entry.getValue(), recordType.restFieldType))) {
                return false;
            }
        }
        return true;
    }

    private static boolean isAnydata(Object value) {
        if (value instanceof MapValue<?, ?> map) {
            return map.values().stream().allMatch(TypeChecker::isAnydata);
        }
        if (value instanceof ArrayValue list) {
            for (int i = 0; i < list.size(); i++) {
                if (!isAnydata(list.get(i))) {
                    return false;
                }
            }
            return true;
        }
        return value == null || value instanceof Long || value instanceof Double || value instanceof Boolean
                || value instanceof BString || value instanceof Integer;
    }

    private static String getTypeName(Object value) {
        if (value == null) {
            return "()";
        }
        if (value instanceof BRefValue reference) {
            return String.valueOf(reference.getType());
        }
        return value instanceof Long ? "int" : value instanceof Double ? "float" : value instanceof Boolean
                ? "boolean" : value instanceof BString ? "string" : value.getClass().getSimpleName();
    }
}
