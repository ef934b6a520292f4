/*
 * Holds the text N/A as one shared BString; the private constructor keeps the class from being
 * instantiated.
 */
package ballerina.data_0046csv._0.identifiers.constants;

import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BString;

/**
 * String value of the constant NOT_APPLICABLE.
 */
public class NOT_APPLICABLE {
    public static final BString v = StringUtils.fromString("N/A");

    private NOT_APPLICABLE() {
    }
}
