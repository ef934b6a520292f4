/*
 * Describes the CsvStreamEntryValue record type at run time and builds its values. The static
 * instance is created once when the class loads. A call with no arguments yields
 * CsvStreamEntryValue's zero value, while a call with initial entries creates a
 * CsvStreamEntryValueValue that points back to this descriptor and then loads the entries into it.
 */
package ballerina.data_0046csv._0.typedescs;

import ballerina.data_0046csv._0.types.record_types.CsvStreamEntryValue;
import ballerina.data_0046csv._0.values.CsvStreamEntryValueValue;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BInitialValueEntry;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.TypedescValue;
import io.ballerina.runtime.internal.values.TypedescValueImpl;

public class CsvStreamEntryValueTypedesc extends TypedescValueImpl implements TypedescValue {
    MapValue annotations;
    public static TypedescValue instance = new CsvStreamEntryValueTypedesc(CsvStreamEntryValue.get());

    public CsvStreamEntryValueTypedesc(Type type) {
        super(type);
    }

    public CsvStreamEntryValueTypedesc(Type type, MapValue annotations) {
        super(type, annotations);
        this.annotations = annotations;
    }

    public Object instantiate() {
        return CsvStreamEntryValue.get().getZeroValue();
    }

    @Override
    public Object instantiate(BInitialValueEntry[] initialvalueentries)
    {
        // The new value takes this descriptor, not the shared instance, so a descriptor built with
        // its own annotations is the one linked to the value.
        CsvStreamEntryValueValue value = new CsvStreamEntryValueValue<>(this);
        // A plain BInitialValueEntry array fails this cast with ClassCastException even when every
        // element is a map entry.
        value.populateInitialValues((BMapInitialValueEntry[])initialvalueentries);
        return value;
    }
}
