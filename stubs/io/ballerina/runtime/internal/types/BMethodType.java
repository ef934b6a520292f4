package io.ballerina.runtime.internal.types;

import io.ballerina.runtime.api.Module;

/**
 * Stand-in for the Ballerina runtime's method of an object type.
 */
public class BMethodType extends BType {
    public BMethodType(String name, Module pkg, BObjectType parent, BFunctionType type, long flags) {
        super(name, pkg);
    }
}
