/*
 * Describes the CsvStreamEntry record type at run time and creates values of it. A single shared
 * instance is built at class load from CsvStreamEntry.get(). The no-argument instantiate returns
 * that type's zero value, and the array form creates a new $CsvStreamEntry bound to this
 * descriptor and fills it from the given entries.
 */
package ballerina.data_0046csv._0.typedescs;

import ballerina.data_0046csv._0.types.record_types.CsvStreamEntry;
import ballerina.data_0046csv._0.values.$CsvStreamEntry;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BInitialValueEntry;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.TypedescValue;
import io.ballerina.runtime.internal.values.TypedescValueImpl;

public class CsvStreamEntryTypedesc extends TypedescValueImpl implements TypedescValue {
    MapValue annotations;
    public static TypedescValue instance = new CsvStreamEntryTypedesc(CsvStreamEntry.get());

    public CsvStreamEntryTypedesc(Type type) {
        super(type);
    }

    public CsvStreamEntryTypedesc(Type type, MapValue annotations) {
        super(type, annotations);
        // The annotations go to the superclass and also into this class's own field; the
        // one-argument constructor leaves that field null.
        this.annotations = annotations;
    }

    public Object instantiate() {
        return CsvStreamEntry.get().getZeroValue();
    }

    @Override
    public Object instantiate(BInitialValueEntry[] initialvalueentries)
    {
        $CsvStreamEntry value = new $CsvStreamEntry<>(this);
        // The array object itself must have been created as a BMapInitialValueEntry array,
        // otherwise this cast throws ClassCastException.
        value.populateInitialValues((BMapInitialValueEntry[])initialvalueentries);
        return value;
    }
}
