/*
 * Creates a new record value for a record type given by name, which is either a declared name such
 * as Options or the full text of an anonymous record type. Each case pairs a value class with the
 * type object returned by the matching types class's get(). Every call builds a fresh instance
 * with new, so two calls with the same name never share a map. Unmatched names throw.
 */
package ballerina.data_0046csv._0.creators;

import ballerina.data_0046csv._0.types.record_types.NilHandlingOptions;
import ballerina.data_0046csv._0.types.record_types.ParseStringRecord;
import ballerina.data_0046csv._0.types.record_types.NextResult;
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
import ballerina.data_0046csv._0.values.NilHandlingOptionsValue;
import ballerina.data_0046csv._0.values.ParseStringRecordValue;
import ballerina.data_0046csv._0.values.NextReturnValue;
import ballerina.data_0046csv._0.values.$CsvStreamEntry;
import ballerina.data_0046csv._0.values.$FailSafeOptions;
import ballerina.data_0046csv._0.values.$FileOutputMode;
import ballerina.data_0046csv._0.values.$Location;
import ballerina.data_0046csv._0.values.$LogOutput;
import ballerina.data_0046csv._0.values.$NameConfig;
import ballerina.data_0046csv._0.values.$Options;
import ballerina.data_0046csv._0.values.$ParseListOptions;
import ballerina.data_0046csv._0.values.$ParseOptions;
import ballerina.data_0046csv._0.values.$TransformOptions;

import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.MapValue;

public class records {

    /**
     * Public entry point that passes the name unchanged to the private createRecordValue0.
     */
    public static MapValue<String, Object> createRecordValue(String name) {
        return createRecordValue0(name);
    }

    private static MapValue<String, Object> createRecordValue0(String name) {
        // Matching uses exact string equality, so an anonymous type must be spelled with the same
        // spacing, braces, bars and semicolons as the labels. A null name throws
        // NullPointerException.
        switch (name) {
            case "CsvStreamEntry":
                return new $CsvStreamEntry<>(CsvStreamEntry.get());
            case "FileOutputMode":
                return new $FileOutputMode<>(FileOutputMode.get());
            // This name is the record type's own text rather than a short name, and it maps to
            // NilHandlingOptionsValue even though that class name does not appear in the string.
            case "record {| boolean nilAsOptionalField; boolean absentAsNilableType; anydata...; |}":
                return new NilHandlingOptionsValue<>(NilHandlingOptions.get());
            case "LogOutput":
                return new $LogOutput<>(LogOutput.get());
            // This shorter label also appears inside the label of the value-wrapper case below.
            // Since only a whole-string match selects a case, neither label can catch the other's
            // input.
            case "record {| anydata...; |}":
                return new ParseStringRecordValue<>(ParseStringRecord.get());
            case "Options":
                return new $Options<>(Options.get());
            case "TransformOptions":
                return new $TransformOptions<>(TransformOptions.get());
            case "NameConfig":
                return new $NameConfig<>(NameConfig.get());
            case "FailSafeOptions":
                return new $FailSafeOptions<>(FailSafeOptions.get());
            case "ParseOptions":
                return new $ParseOptions<>(ParseOptions.get());
            // The full type text has to be passed, nested record included, to get a
            // NextReturnValue typed with NextResult.
            case "record {| (record {| anydata...; |}|anydata[]) value; |}":
                return new NextReturnValue<>(NextResult.get());
            case "Location":
                return new $Location<>(Location.get());
            case "ParseListOptions":
                return new $ParseListOptions<>(ParseListOptions.get());
            // Unknown names throw an ErrorValue that carries the name, so every returned map is
            // non-null.
            default:
                throw new ErrorValue(StringUtils.fromString("No such record: " + name));
        }
    }
}
