/*
 * Keeps one static typedesc for the ParseToStreamRecord record type, wrapped in
 * ParseToStreamTypedesc when this class is first initialized.
 */
package ballerina.data_0046csv.identifiers.global_vars;

import ballerina.data_0046csv._0.typedescs.ParseToStreamTypedesc;
import ballerina.data_0046csv._0.types.record_types.ParseToStreamRecord;

import io.ballerina.runtime.internal.values.TypedescValue;

public class ParseToStreamAnonTypedescHolder {
    /**
     * The holder's name says Anon while the typedesc is built from ParseToStreamRecord.get().
     */
    public static   TypedescValue typedesc = new ParseToStreamTypedesc(ParseToStreamRecord.get());
    
    private ParseToStreamAnonTypedescHolder() {}
}
