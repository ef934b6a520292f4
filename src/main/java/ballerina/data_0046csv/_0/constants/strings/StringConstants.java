package ballerina.data_0046csv._0.constants.strings;

import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BString;

/**
 * Field names used as map keys on module object values.
 */
public class StringConstants {
    // Key of the CsvRecordStream field isClosed.
    public static final BString IS_CLOSED = StringUtils.fromString("isClosed");

    /**
     * Private so this class only holds shared field keys.
     */
    private StringConstants() {
    }
}
