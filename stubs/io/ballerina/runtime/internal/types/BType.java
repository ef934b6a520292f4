package io.ballerina.runtime.internal.types;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.Type;

/**
 * Stand-in for the Ballerina runtime's base of all types: a name and the declaring module.
 */
public abstract class BType implements Type {
    protected final String typeName;
    protected final Module pkg;

    protected BType(String typeName, Module pkg) {
        this.typeName = typeName;
        this.pkg = pkg;
    }

    @Override
    public String getName() {
        return typeName;
    }

    @Override
    public Module getPackage() {
        return pkg;
    }

    /**
     * The value a variable of this type starts with; nil unless a type says otherwise.
     */
    public Object getZeroValue() {
        return null;
    }

    @Override
    public String toString() {
        return typeName;
    }
}
