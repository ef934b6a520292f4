package io.ballerina.runtime.internal.values;

/**
 * Stand-in for the Ballerina runtime's marker of simple values that are Java objects of the
 * runtime's own (such as decimals); no such value is made here.
 */
public interface SimpleValue {
}
