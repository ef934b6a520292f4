package ballerina.data_0046csv.identifiers.global_vars;

import ballerina.data_0046csv._0.typedescs.$CsvStreamEntry;
import ballerina.data_0046csv._0.types.record_types.CsvStreamEntry;

import io.ballerina.runtime.internal.values.TypedescValue;

/**
 * Holds the shared typedesc for the CsvStreamEntry record type.
 */
public class CsvStreamEntryTypedescHolder {
    public static   TypedescValue typedesc = new $CsvStreamEntry(CsvStreamEntry.get());
    
    private CsvStreamEntryTypedescHolder() {}
}
