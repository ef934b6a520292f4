/*
 * Builds an object value from its type name and runs its $init$ method with the given arguments,
 * so creation and initialisation happen in one call and an init error becomes a thrown exception.
 */
package ballerina.data_0046csv._0.creators;

import ballerina.data_0046csv._0.types.object_types.CsvRecordStream;
import ballerina.data_0046csv._0.values.$CsvRecordStream;

import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.ErrorValue;

public class objects {

    /**
     * Public entry point that passes all arguments unchanged to createObjectValue0.
     */
    public static BObject createObjectValue(String name, Strand strand, Object[] args) {
        return createObjectValue0(name, strand, args);
    }

    public static BObject createObjectValue0(String name, Strand strand, Object[] args) {
        switch (name) {
            case "CsvRecordStream":
                BObject recordStream = new $CsvRecordStream(CsvRecordStream.get());
                // Args go to $init$ untouched. Only a BError result matters: any other result is
                // discarded and the object is returned.
                Object initResult = recordStream.call(strand, "$init$", args);
                if (initResult instanceof BError) {
                    throw (BError) initResult;
                }
                return recordStream;
            default:
                // Unknown names throw, so a returned object is never null.
                throw new ErrorValue(StringUtils.fromString("No such object: " + name));
        }
    }
}
