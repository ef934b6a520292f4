package io.ballerina.runtime.api.types;

import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.values.FPValue;

import java.util.Map;

/**
 * Stand-in for the Ballerina runtime's record type: its fields in declaration order and the
 * functions that give the defaulted fields their values.
 */
public interface RecordType extends Type {
    Map<String, BField> getFields();

    Map<String, FPValue> getDefaultValues();
}
