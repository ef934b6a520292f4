package io.ballerina.runtime.api.types;

import io.ballerina.runtime.api.Module;

/**
 * Stand-in for the Ballerina runtime's type: every type has a name and, when declared in a module,
 * that module.
 */
public interface Type {
    String getName();

    Module getPackage();
}
