/*
 * Maps a record type name to its RecordType by calling get() on the matching class in
 * types.record_types and casting the result. Unlike the anonymous-type and function-type lookups,
 * an unknown name yields null rather than an error, so every caller must check for null before
 * use.
 */
package ballerina.data_0046csv._0.types;

import ballerina.data_0046csv._0.types.record_types.CsvStreamEntry;
import ballerina.data_0046csv._0.types.record_types.FailSafeOptions;
import ballerina.data_0046csv._0.types.record_types.FileOutputMode;
import ballerina.data_0046csv._0.types.record_types.Location;
import ballerina.data_0046csv._0.types.record_types.LogOutput;
import ballerina.data_0046csv._0.types.record_types.NameConfig;
import ballerina.data_0046csv._0.types.record_types.Options;
import ballerina.data_0046csv._0.types.record_types.ParseListOptions;
import ballerina.data_0046csv._0.types.record_types.ParseOptions;
import ballerina.data_0046csv._0.types.record_types.TransformOptions;

import io.ballerina.runtime.api.types.RecordType;

// Resolves record types by name; returns null for unknown names
public class named_record_types {

    /**
     * Delegates unchanged to the private switch, so a null result here means the name matched no
     * case.
     */
    public static RecordType getRecordType(String recordType) {
        return getRecordType0(recordType);
    }

    private static RecordType getRecordType0(String recordType) {
        // Matching is exact and case-sensitive: "options" returns null while "Options" returns the
        // Options record type. A null name throws NullPointerException before any case is tried.
        switch (recordType) {
            case "CsvStreamEntry":
                // The cast throws ClassCastException if get() returns a Type that is not a
                // RecordType, and the same holds for every branch below.
                return (RecordType) CsvStreamEntry.get();
            case "FailSafeOptions":
                return (RecordType) FailSafeOptions.get();
            case "FileOutputMode":
                return (RecordType) FileOutputMode.get();
            case "LogOutput":
                return (RecordType) LogOutput.get();
            case "Location":
                return (RecordType) Location.get();
            case "NameConfig":
                return (RecordType) NameConfig.get();
            case "Options":
                return (RecordType) Options.get();
            case "ParseListOptions":
                return (RecordType) ParseListOptions.get();
            case "ParseOptions":
                return (RecordType) ParseOptions.get();
            case "TransformOptions":
                return (RecordType) TransformOptions.get();
            default:
                return null;
        }
    }
}
