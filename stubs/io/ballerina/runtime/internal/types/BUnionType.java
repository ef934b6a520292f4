/*
 * Type flags, read-only state and flags are ignored; only the two member lists are kept.
 */
package io.ballerina.runtime.internal.types;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.Type;

import java.util.Arrays;
import java.util.stream.Collectors;

/**
 * Stand-in for the Ballerina runtime's union type: the flattened members, and the members as
 * declared.
 */
public class BUnionType extends BType {
    private Type[] memberTypes = new Type[0];
    private Type[] originalMemberTypes = new Type[0];

    public BUnionType(String typeName, Module pkg, int typeFlags, boolean readonly, long flags) {
        super(typeName, pkg);
    }

    public void setMemberTypes(Type[] memberTypes) {
        this.memberTypes = memberTypes;
    }

    public Type[] getMemberTypes() {
        return memberTypes;
    }

    public void setOriginalMemberTypes(Type[] originalMemberTypes) {
        this.originalMemberTypes = originalMemberTypes;
    }

    @Override
    public String toString() {
        return typeName.isEmpty() ? Arrays.stream(originalMemberTypes).map(String::valueOf)
                .collect(Collectors.joining("|")) : typeName;
    }
}
