package ballerina.data_0046csv.identifiers.global_vars;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.MapValueImpl;

/**
 * Annotation data of the module, read by every type class when it processes its annotations.
 */
public class AnnotationData {
    /**
     * One map shared by all type classes; it starts empty and the field is not final.
     */
    public static MapValue annotations = new MapValueImpl<>(PredefinedTypes.TYPE_MAP);

    private AnnotationData() {}
}
