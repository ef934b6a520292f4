package io.ballerina.runtime.internal.scheduling;

/**
 * Stand-in for the Ballerina runtime's strand, the logical thread that a Ballerina call runs on.
 * Calls here run on the Java thread that makes them, so it holds nothing.
 */
public class Strand {
}
