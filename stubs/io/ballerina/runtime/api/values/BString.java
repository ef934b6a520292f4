package io.ballerina.runtime.api.values;

/**
 * Stand-in for the Ballerina runtime's string value; two strings with the same text are equal.
 */
public interface BString {
    String getValue();
}
