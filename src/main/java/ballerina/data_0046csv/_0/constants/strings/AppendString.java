/*
 * Holds the text APPEND as one shared BString, which the file-write-option default returns
 * directly.
 */
package ballerina.data_0046csv._0.constants.strings;

import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BString;

/**
 * String value of the APPEND constant.
 */
public class AppendString {
    public static final BString s = StringUtils.fromString("APPEND");

    private AppendString() {
    }
}
