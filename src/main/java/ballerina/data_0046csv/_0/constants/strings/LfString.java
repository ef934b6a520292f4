package ballerina.data_0046csv._0.constants.strings;

import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BString;

/**
 * String value of the LF line terminator.
 */
public class LfString {
    /**
     * First entry of the default lineTerminator list, before CRLF.
     */
    public static final BString s = StringUtils.fromString("\n");

    private LfString() {
    }
}
