/*
 * Holds the run-time description of the ParseToStreamRecord type and creates values of it. One
 * shared instance wraps ParseToStreamRecord.get() and is built at class load. The no-argument
 * instantiate returns that type's zero value, and the entry form builds a ParseToStreamValue tied
 * to this descriptor and fills it from the entries.
 */
package ballerina.data_0046csv._0.typedescs;

import ballerina.data_0046csv._0.types.record_types.ParseToStreamRecord;
import ballerina.data_0046csv._0.values.ParseToStreamValue;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BInitialValueEntry;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.TypedescValue;
import io.ballerina.runtime.internal.values.TypedescValueImpl;

public class ParseToStreamTypedesc extends TypedescValueImpl implements TypedescValue {
    MapValue annotations;
    /**
     * The shared instance comes from the one-argument constructor, so its annotations field stays
     * null.
     */
    public static TypedescValue instance = new ParseToStreamTypedesc(ParseToStreamRecord.get());

    public ParseToStreamTypedesc(Type type) {
        super(type);
    }

    public ParseToStreamTypedesc(Type type, MapValue annotations) {
        super(type, annotations);
        this.annotations = annotations;
    }

    public Object instantiate() {
        return ParseToStreamRecord.get().getZeroValue();
    }

    @Override
    public Object instantiate(BInitialValueEntry[] initialvalueentries)
    {
        ParseToStreamValue value = new ParseToStreamValue<>(this);
        // The cast needs a BMapInitialValueEntry array at run time; any other array type throws
        // ClassCastException before the value is returned.
        value.populateInitialValues((BMapInitialValueEntry[])initialvalueentries);
        return value;
    }
}
