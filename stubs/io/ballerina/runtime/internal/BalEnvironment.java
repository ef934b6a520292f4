package io.ballerina.runtime.internal;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.scheduling.Strand;

/**
 * Stand-in for the Ballerina runtime's environment of an external call: the calling strand, the
 * module of the function and the function's name and parameters.
 */
public class BalEnvironment {
    private final Strand strand;
    private final Module currentModule;

    public BalEnvironment(Strand strand, Module currentModule, String functionName, Parameter[] parameters) {
        this.strand = strand;
        this.currentModule = currentModule;
    }

    public Strand getStrand() {
        return strand;
    }

    public Module getCurrentModule() {
        return currentModule;
    }
}
