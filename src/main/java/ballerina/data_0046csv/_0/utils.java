/*
 * Forwards printError with the same strand and arguments to natives.printError from the log
 * module; the two companion methods accept the preceding arguments and always return null.
 */
package ballerina.data_0046csv._0;

import ballerina.log._2.natives;

import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.MapValue;

public class utils {
    public static Object printError(Strand strand, Object msg, Object error, Object stackTrace, MapValue keyValues) {
        return natives.printError(strand, msg, error, stackTrace, keyValues);
    }

    public static Object $printError_error(Strand strand, Object msg) {
        return null;
    }

    public static Object $printError_stackTrace(Strand strand, Object msg, Object error) {
        return null;
    }
}
