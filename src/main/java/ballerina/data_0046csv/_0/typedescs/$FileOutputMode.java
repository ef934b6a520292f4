/*
 * Acts as the Ballerina typedesc for the FileOutputMode record and produces its values. The
 * no-argument instantiate gives the record type's zero value. The entry-array overload builds a
 * map value tied to this typedesc and fills it from the entries.
 */
package ballerina.data_0046csv._0.typedescs;

import ballerina.data_0046csv._0.types.record_types.FileOutputMode;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BInitialValueEntry;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.TypedescValue;
import io.ballerina.runtime.internal.values.TypedescValueImpl;

// Typedesc value for the FileOutputMode record type
public class $FileOutputMode extends TypedescValueImpl implements TypedescValue {

    MapValue annotations = null;

    public $FileOutputMode(Type type) {
        super(type);
    }

    public $FileOutputMode(Type type, MapValue annotations) {
        super(type, annotations);
        this.annotations = annotations;
    }

    public Object instantiate() {
        return FileOutputMode.get().getZeroValue();
    }

    @Override
    public Object instantiate(BInitialValueEntry[] initialValues) {
        ballerina.data_0046csv._0.values.$FileOutputMode value =
                new ballerina.data_0046csv._0.values.$FileOutputMode<>(this);
        // The array's runtime class must be BMapInitialValueEntry[]. An array of any other type
        // throws ClassCastException here, even when every element is a map entry.
        value.populateInitialValues((BMapInitialValueEntry[]) initialValues);
        return value;
    }

    public static TypedescValue v = new $FileOutputMode(FileOutputMode.get());
}
