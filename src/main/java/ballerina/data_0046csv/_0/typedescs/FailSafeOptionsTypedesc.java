/*
 * Carries the run-time description of the FailSafeOptions record and builds values of it. The
 * static instance is created once from FailSafeOptions.get(). With no arguments, instantiate
 * returns that type's zero value, and with an entry array it creates a $FailSafeOptions bound to
 * this descriptor and loads the entries into it.
 */
package ballerina.data_0046csv._0.typedescs;

import ballerina.data_0046csv._0.types.record_types.FailSafeOptions;
import ballerina.data_0046csv._0.values.$FailSafeOptions;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BInitialValueEntry;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.TypedescValue;
import io.ballerina.runtime.internal.values.TypedescValueImpl;

public class FailSafeOptionsTypedesc extends TypedescValueImpl implements TypedescValue {
    MapValue annotations;
    public static TypedescValue instance = new FailSafeOptionsTypedesc(FailSafeOptions.get());

    public FailSafeOptionsTypedesc(Type type) {
        super(type);
    }

    public FailSafeOptionsTypedesc(Type type, MapValue annotations) {
        super(type, annotations);
        // Only this constructor fills the annotations field; the shared instance comes from the
        // one-argument form and leaves it null.
        this.annotations = annotations;
    }

    public Object instantiate() {
        return FailSafeOptions.get().getZeroValue();
    }

    @Override
    public Object instantiate(BInitialValueEntry[] initialvalueentries)
    {
        $FailSafeOptions value = new $FailSafeOptions<>(this);
        // The array must really be a BMapInitialValueEntry array, otherwise the cast throws
        // ClassCastException before the value is returned.
        value.populateInitialValues((BMapInitialValueEntry[])initialvalueentries);
        return value;
    }
}
