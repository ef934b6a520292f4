/*
 * Describes the NextResult record type at run time and creates its values. A shared instance built
 * from NextResult.get() is set when the class loads. The no-argument instantiate gives the type's
 * zero value, and the entry form makes a NextReturnValue linked to this descriptor and fills it
 * from the supplied entries.
 */
package ballerina.data_0046csv._0.typedescs;

import ballerina.data_0046csv._0.types.record_types.NextResult;
import ballerina.data_0046csv._0.values.NextReturnValue;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BInitialValueEntry;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.TypedescValue;
import io.ballerina.runtime.internal.values.TypedescValueImpl;

public class NextReturnTypedesc extends TypedescValueImpl implements TypedescValue {
    MapValue annotations;
    public static TypedescValue instance = new NextReturnTypedesc(NextResult.get());

    public NextReturnTypedesc(Type type) {
        super(type);
    }

    public NextReturnTypedesc(Type type, MapValue annotations) {
        super(type, annotations);
        this.annotations = annotations;
    }

    public Object instantiate() {
        // The result depends only on the NextResult type, never on the descriptor it is called on.
        return NextResult.get().getZeroValue();
    }

    @Override
    public Object instantiate(BInitialValueEntry[] initialvalueentries)
    {
        NextReturnValue value = new NextReturnValue<>(this);
        // The entries reach the value only through this cast, which needs a BMapInitialValueEntry
        // array at run time and otherwise throws ClassCastException.
        value.populateInitialValues((BMapInitialValueEntry[])initialvalueentries);
        return value;
    }
}
