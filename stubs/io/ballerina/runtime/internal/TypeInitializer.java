package io.ballerina.runtime.internal;

import java.util.concurrent.locks.ReentrantLock;

/**
 * Stand-in for the Ballerina runtime's type initializer: the lock that guards lazy type building,
 * re-entered by nested type look-ups on the same thread.
 */
public class TypeInitializer {
    public static final ReentrantLock TYPE_INITIALIZING_GLOBAL_LOCK = new ReentrantLock();

    private TypeInitializer() {
    }

    /**
     * Union and reference types carry no annotations here, so there is nothing to load.
     */
    public static void loadTypeAnnotations() {
    }

    public static void loadTypeAnnotations(Runnable loader) {
        loader.run();
    }
}
