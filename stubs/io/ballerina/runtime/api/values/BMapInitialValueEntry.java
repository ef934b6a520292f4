package io.ballerina.runtime.api.values;

/**
 * Stand-in for the Ballerina runtime's key/value entry of a mapping constructor.
 */
public interface BMapInitialValueEntry extends BInitialValueEntry {
    Object getKey();

    Object getValue();
}
