package ballerina.log._2;

import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.MapValue;

import java.util.Map;

/**
 * Stand-in for the log module's native printError: writes one line to standard error with the
 * level, the message, the error's message when one is given, and each key/value.
 */
public class natives {
    private natives() {
    }

    public static Object printError(Strand strand, Object msg, Object error, Object stackTrace, MapValue keyValues) {
        StringBuilder line = new StringBuilder("level=ERROR message=\"").append(msg).append('"');
        if (error instanceof BError bError) {
            line.append(" error=\"").append(bError.getMessage()).append('"');
        }
        if (keyValues != null) {
            for (Object entry : keyValues.entrySet()) {
                Map.Entry<?, ?> keyValue = (Map.Entry<?, ?>) entry;
                line.append(' ').append(keyValue.getKey()).append('=')
                        .append(StringUtils.getJsonString(keyValue.getValue()));
            }
        }
        System.err.println(line);
        return null;
    }
}
