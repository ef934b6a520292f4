/*
 * Provides the run-time descriptor for the ExternNextCsvRecordValue record together with a way to
 * create its values. One shared instance, built from ExternNextCsvRecordValue.get(), exists from
 * class load. The no-argument instantiate returns the type's zero value, while the entry form
 * creates an ExternNextCsvRecordValueReturnValue bound to this descriptor and fills it from the
 * entries.
 */
package ballerina.data_0046csv._0.typedescs;

import ballerina.data_0046csv._0.types.record_types.ExternNextCsvRecordValue;
import ballerina.data_0046csv._0.values.ExternNextCsvRecordValueReturnValue;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BInitialValueEntry;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.TypedescValue;
import io.ballerina.runtime.internal.values.TypedescValueImpl;

public class ExternNextCsvRecordValueReturnTypedesc extends TypedescValueImpl implements TypedescValue {
    MapValue annotations;
    public static TypedescValue instance = new ExternNextCsvRecordValueReturnTypedesc(ExternNextCsvRecordValue.get());

    public ExternNextCsvRecordValueReturnTypedesc(Type type) {
        super(type);
    }

    public ExternNextCsvRecordValueReturnTypedesc(Type type, MapValue annotations) {
        super(type, annotations);
        this.annotations = annotations;
    }

    /**
     * The zero value comes from the record type itself, so it does not depend on this descriptor
     * or its annotations.
     */
    public Object instantiate() {
        return ExternNextCsvRecordValue.get().getZeroValue();
    }

    @Override
    public Object instantiate(BInitialValueEntry[] initialvalueentries)
    {
        ExternNextCsvRecordValueReturnValue value = new ExternNextCsvRecordValueReturnValue<>(this);
        // The entries are cast to BMapInitialValueEntry array; an array created with any other
        // element type throws ClassCastException here.
        value.populateInitialValues((BMapInitialValueEntry[])initialvalueentries);
        return value;
    }
}
