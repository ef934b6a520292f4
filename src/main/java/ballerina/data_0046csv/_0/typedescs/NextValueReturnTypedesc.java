/*
 * Provides the run-time descriptor for the NextRecordValue record and builds values of it. The
 * shared instance is created once at class load from NextRecordValue.get(). The no-argument
 * instantiate returns the zero value of that type, while the entry form creates a
 * NextValueReturnValue bound to this descriptor and fills it with the given entries.
 */
package ballerina.data_0046csv._0.typedescs;

import ballerina.data_0046csv._0.types.record_types.NextRecordValue;
import ballerina.data_0046csv._0.values.NextValueReturnValue;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BInitialValueEntry;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.TypedescValue;
import io.ballerina.runtime.internal.values.TypedescValueImpl;

public class NextValueReturnTypedesc extends TypedescValueImpl implements TypedescValue {
    MapValue annotations;
    public static TypedescValue instance = new NextValueReturnTypedesc(NextRecordValue.get());

    public NextValueReturnTypedesc(Type type) {
        super(type);
    }

    public NextValueReturnTypedesc(Type type, MapValue annotations) {
        super(type, annotations);
        // The annotations are stored here as well as in the superclass; with the one-argument
        // constructor the field stays null.
        this.annotations = annotations;
    }

    public Object instantiate() {
        return NextRecordValue.get().getZeroValue();
    }

    @Override
    public Object instantiate(BInitialValueEntry[] initialvalueentries)
    {
        NextValueReturnValue value = new NextValueReturnValue<>(this);
        // A BInitialValueEntry array that was not created as a BMapInitialValueEntry array makes
        // this cast throw ClassCastException.
        value.populateInitialValues((BMapInitialValueEntry[])initialvalueentries);
        return value;
    }
}
