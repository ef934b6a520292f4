/*
 * Keeps one static typedesc for the CsvStreamEntry record type, built when this class is first
 * initialized.
 */
package ballerina.data_0046csv.identifiers.global_vars;

import ballerina.data_0046csv._0.typedescs.CsvStreamEntryTypedesc;
import ballerina.data_0046csv._0.types.record_types.CsvStreamEntry;

import io.ballerina.runtime.internal.values.TypedescValue;

public class CsvStreamEntryTypedescHolder {
    /**
     * Built from CsvStreamEntry.get(), so this typedesc describes exactly that record type.
     */
    public static   TypedescValue typedesc = new CsvStreamEntryTypedesc(CsvStreamEntry.get());
    
    private CsvStreamEntryTypedescHolder() {}
}
