/*
 * Adapts the two utils print-error functions to the Object-array shape, casting only the Strand in
 * slot 0 and passing the remaining slots uncast.
 */
package ballerina.data_0046csv._0.lambdas;

import ballerina.data_0046csv._0.utils;

import io.ballerina.runtime.internal.scheduling.Strand;

public class UtilsLambdas {
    private UtilsLambdas() {}

    public static Object printErrorStackTraceLambda0(Object[] args) {
        // Slots 1 and 2 go through as plain Object, so their types are checked only inside utils.
        return utils.$printError_stackTrace(((Strand) args[0]), args[1], args[2]);
    }

    public static Object printErrorErrorLambda1(Object[] args) {
        return utils.$printError_error(((Strand) args[0]), args[1]);
    }
}
