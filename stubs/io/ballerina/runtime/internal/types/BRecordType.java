package io.ballerina.runtime.internal.types;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.RecordType;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.values.FPValue;
import io.ballerina.runtime.internal.values.MapValueImpl;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the Ballerina runtime's record type: fields in declaration order, the functions of
 * the defaulted fields, and the rest field type (null for a closed record).
 */
public class BRecordType extends BType implements RecordType {
    public Type restFieldType;
    private Map<String, BField> fields = new LinkedHashMap<>();
    private Map<String, FPValue> defaultValues = new LinkedHashMap<>();

    public BRecordType(String typeName, String internalName, Module pkg, long flags, boolean sealed, int typeFlags) {
        super(typeName, pkg);
    }

    public void setFields(Map<String, BField> fields) {
        this.fields = fields;
    }

    @Override
    public Map<String, BField> getFields() {
        return fields;
    }

    public void setDefaultValues(Map<String, FPValue> defaultValues) {
        this.defaultValues = defaultValues;
    }

    @Override
    public Map<String, FPValue> getDefaultValues() {
        return defaultValues;
    }

    @Override
    public Object getZeroValue() {
        return new MapValueImpl<>(this);
    }
}
