package io.ballerina.runtime.internal.utils;

import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.internal.values.ErrorValue;

/**
 * Stand-in for the Ballerina runtime's mapping of Java failures to Ballerina errors.
 */
public class ErrorUtils {
    private ErrorUtils() {
    }

    public static ErrorValue trapError(Throwable throwable) {
        return new ErrorValue(null, StringUtils.fromString("stack overflow"), throwable);
    }

    public static ErrorValue createInteropError(Throwable throwable) {
        return new ErrorValue(null, StringUtils.fromString(String.valueOf(throwable)), throwable);
    }
}
