package ballerina.data_0046csv._0.identifiers.constants;

import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BString;

/**
 * String value of the constant NULL.
 */
public class NULL {
    /**
     * The lowercase text "null", a string value distinct from Java null.
     */
    public static final BString v = StringUtils.fromString("null");

    private NULL() {
    }
}
