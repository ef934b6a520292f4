/*
 * Holds the run-time description of the ExternNextCsvRecordResult record and creates its values.
 * The shared instance wraps ExternNextCsvRecordResult.get() and is set at class load. Calling
 * instantiate with no arguments returns the zero value of that type, and calling it with entries
 * builds an ExternNextCsvRecordReturnValue tied to this descriptor and fills it.
 */
package ballerina.data_0046csv._0.typedescs;

import ballerina.data_0046csv._0.types.record_types.ExternNextCsvRecordResult;
import ballerina.data_0046csv._0.values.ExternNextCsvRecordReturnValue;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BInitialValueEntry;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.TypedescValue;
import io.ballerina.runtime.internal.values.TypedescValueImpl;

public class ExternNextCsvRecordReturnTypedesc extends TypedescValueImpl implements TypedescValue {
    MapValue annotations;
    public static TypedescValue instance = new ExternNextCsvRecordReturnTypedesc(ExternNextCsvRecordResult.get());

    public ExternNextCsvRecordReturnTypedesc(Type type) {
        super(type);
    }

    public ExternNextCsvRecordReturnTypedesc(Type type, MapValue annotations) {
        super(type, annotations);
        // The annotations field is set only by this constructor; descriptors made through the
        // one-argument form, including the shared instance, keep it null.
        this.annotations = annotations;
    }

    public Object instantiate() {
        return ExternNextCsvRecordResult.get().getZeroValue();
    }

    @Override
    public Object instantiate(BInitialValueEntry[] initialvalueentries)
    {
        ExternNextCsvRecordReturnValue value = new ExternNextCsvRecordReturnValue<>(this);
        // The entry array must have the runtime type BMapInitialValueEntry array, or the cast
        // throws ClassCastException before any field is set.
        value.populateInitialValues((BMapInitialValueEntry[])initialvalueentries);
        return value;
    }
}
