package io.ballerina.runtime.internal.utils;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.values.MapValue;

/**
 * Stand-in for the Ballerina runtime's annotation processing. The module's types carry no
 * annotations that anything here reads, so processing attaches nothing.
 */
public class AnnotationUtils {
    private AnnotationUtils() {
    }

    public static void processAnnotations(MapValue annotations, Type type) {
    }
}
