package io.ballerina.runtime.api.values;

import io.ballerina.runtime.api.types.Type;

/**
 * Stand-in for the Ballerina runtime's reference values (records, lists, objects, errors...),
 * each of which knows its type.
 */
public interface BRefValue {
    Type getType();
}
