/*
 * Keeps one static typedesc for the CsvStreamEntryValue record type, built when this class is
 * first initialized.
 */
package ballerina.data_0046csv.identifiers.global_vars;

import ballerina.data_0046csv._0.typedescs.CsvStreamEntryValueTypedesc;
import ballerina.data_0046csv._0.types.record_types.CsvStreamEntryValue;

import io.ballerina.runtime.internal.values.TypedescValue;

public class CsvStreamEntryValueTypedescHolder {
    /**
     * The wrapped type comes from CsvStreamEntryValue.get(); the private constructor leaves this
     * field as the holder's only use.
     */
    public static   TypedescValue typedesc = new CsvStreamEntryValueTypedesc(CsvStreamEntryValue.get());
    
    private CsvStreamEntryValueTypedescHolder() {}
}
