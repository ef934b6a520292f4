/*
 * Acts as the typedesc for the LogOutput record type and turns it into values. It gives either the
 * type's zero value or a new record map filled from initial entries.
 */
package ballerina.data_0046csv._0.typedescs;

import ballerina.data_0046csv._0.types.record_types.LogOutput;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BInitialValueEntry;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.TypedescValue;
import io.ballerina.runtime.internal.values.TypedescValueImpl;

// Typedesc value for the LogOutput record type
public class $LogOutput extends TypedescValueImpl implements TypedescValue {

    MapValue annotations = null;

    public $LogOutput(Type type) {
        super(type);
    }

    public $LogOutput(Type type, MapValue annotations) {
        super(type, annotations);
        this.annotations = annotations;
    }

    public Object instantiate() {
        return LogOutput.get().getZeroValue();
    }

    @Override
    public Object instantiate(BInitialValueEntry[] initialValues) {
        ballerina.data_0046csv._0.values.$LogOutput value =
                new ballerina.data_0046csv._0.values.$LogOutput<>(this);
        value.populateInitialValues((BMapInitialValueEntry[]) initialValues);
        return value;
    }

    /**
     * Built once when this class is initialised, from the LogOutput record type and without
     * annotations. The shared typedesc's annotations field is therefore null, and callers reuse
     * this instance instead of constructing their own.
     */
    public static TypedescValue v = new $LogOutput(LogOutput.get());
}
