/*
 * Acts as the typedesc for the Location record type, with one shared instance in v. The
 * no-argument instantiate yields a zero value, and the entry-array overload yields a populated
 * record map bound to this typedesc.
 */
package ballerina.data_0046csv._0.typedescs;

import ballerina.data_0046csv._0.types.record_types.Location;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BInitialValueEntry;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.TypedescValue;
import io.ballerina.runtime.internal.values.TypedescValueImpl;

// Typedesc value for the Location record type
public class $Location extends TypedescValueImpl implements TypedescValue {

    /**
     * Set only by the two-argument constructor, which also hands the map to the superclass; a
     * typedesc built from the type alone leaves it null.
     */
    MapValue annotations = null;

    public $Location(Type type) {
        super(type);
    }

    public $Location(Type type, MapValue annotations) {
        super(type, annotations);
        this.annotations = annotations;
    }

    public Object instantiate() {
        return Location.get().getZeroValue();
    }

    @Override
    public Object instantiate(BInitialValueEntry[] initialValues) {
        ballerina.data_0046csv._0.values.$Location value =
                new ballerina.data_0046csv._0.values.$Location<>(this);
        value.populateInitialValues((BMapInitialValueEntry[]) initialValues);
        return value;
    }

    public static TypedescValue v = new $Location(Location.get());
}
