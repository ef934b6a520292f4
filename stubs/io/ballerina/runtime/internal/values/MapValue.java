package io.ballerina.runtime.internal.values;

import io.ballerina.runtime.api.values.BRefValue;

import java.util.Map;

/**
 * Stand-in for the Ballerina runtime's mapping value: a map keyed by BString.
 */
public interface MapValue<K, V> extends Map<K, V>, BRefValue {
}
