package io.ballerina.runtime.internal.types;

import io.ballerina.runtime.api.Module;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the Ballerina runtime's object type and its fields.
 */
public class BObjectType extends BType {
    private Map<String, BField> fields = new LinkedHashMap<>();

    public BObjectType(String typeName, Module pkg, long flags) {
        super(typeName, pkg);
    }

    public void setFields(Map<String, BField> fields) {
        this.fields = fields;
    }

    public Map<String, BField> getFields() {
        return fields;
    }

    /**
     * Methods are called by name on the object value, so the type does not keep them.
     */
    public void setMethods(BMethodType[] methods) {
    }

    public void setGeneratedInitMethod(BMethodType initMethod) {
    }

    public void setInitMethod(BMethodType initMethod) {
    }
}
