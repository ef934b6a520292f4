package io.ballerina.runtime.api;

/**
 * Stand-in for the Ballerina runtime's module identity (organisation, name and major version);
 * a type's module is compared by reference, so the stand-in keeps none of them.
 */
public class Module {
    public Module(String org, String name, String version) {
    }
}
