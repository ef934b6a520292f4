/*
 * Bridges the module's external functions to a CsvParser. Each list-returning function turns the
 * options map into a CsvConfig and checks that the target is a list type whose element is a record
 * or a list. It then wraps its input in a row source and drains parser.next into an array.
 * parseToStream builds the same parser but parks it on a CsvRecordStream object, so rows are
 * pulled later through CsvStreamIterator. setModule must run before any error is made, because
 * createError and the stream's completion type use the errorType it builds; each CsvException
 * caught here is returned as that error rather than thrown.
 */
package io.ballerina.lib.data.csvdata;

import ballerina.data_0046csv._0.creators.objects;

import io.ballerina.lib.data.csvdata.io.BlockInputStream;
import io.ballerina.lib.data.csvdata.io.CsvStreamIterator;
import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.BalEnvironment;
import io.ballerina.runtime.internal.types.BArrayType;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.types.BStreamType;
import io.ballerina.runtime.internal.types.BTypeReferenceType;
import io.ballerina.runtime.internal.types.BUnionType;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.StreamValue;
import io.ballerina.runtime.internal.values.TypedescValue;

import java.io.ByteArrayInputStream;
import java.io.InputStreamReader;
import java.io.StringReader;
import java.util.function.Function;

/**
 * The native side of the module's external functions. Each parse function returns a list of the
 * row type that t names, or the module's error.
 */
public final class Native {
    /**
     * Static, set only by setModule and null until it runs; shared by every call in the process,
     * so a later setModule changes the type of all errors made afterwards.
     */
    private static Module module;
    private static BTypeReferenceType errorType;

    private Native() {
    }

    /**
     * Keeps the module, whose Error type the errors made here have.
     */
    public static void setModule(BalEnvironment env) {
        module = env.getCurrentModule();
        // A type reference named Error in the current module that refers to the predefined error
        // type, so errors made here are typed as this module's Error.
        errorType = new BTypeReferenceType("Error", module, 0, false);
        errorType.setReferredType(PredefinedTypes.TYPE_ERROR);
    }

    public static Module getModule() {
        return module;
    }

    public static BError createError(CsvException failure) {
        // The message is failure.describe(), and the exception's own cause, if any, becomes the
        // error's cause.
        return new ErrorValue(errorType, StringUtils.fromString(failure.describe()), failure.getCause());
    }

    public static Object parseString(BalEnvironment env, BString csvString, MapValue<?, ?> options, TypedescValue t) {
        // Passes null where streamRows passes a strand setter, since a StringReader never calls
        // into the runtime.
        return parse(env, options, t, config -> CsvParser.textRows(new StringReader(csvString.getValue()), config, null));
    }

    /**
     * The bytes are decoded with the encoding option, then read as text.
     */
    public static Object parseBytes(BalEnvironment env, ArrayValue csvBytes, MapValue<?, ?> options, TypedescValue t) {
        return parse(env, options, t, config -> CsvParser.textRows(
                new InputStreamReader(new ByteArrayInputStream(csvBytes.getBytes()), config.charset()), config, null));
    }

    /**
     * The stream's byte blocks are decoded with the encoding option as they are read; the stream is
     * closed when reading ends.
     */
    public static Object parseStream(BalEnvironment env, StreamValue csvByteStream, MapValue<?, ?> options,
                                     TypedescValue t) {
        return parse(env, options, t, config -> streamRows(csvByteStream, config));
    }

    public static Object parseList(BalEnvironment env, ArrayValue csvList, MapValue<?, ?> options, TypedescValue t) {
        return parse(env, options, t, config -> CsvParser.listRows(csvList, config));
    }

    public static Object transform(BalEnvironment env, ArrayValue csvRecords, MapValue<?, ?> options, TypedescValue t) {
        return parse(env, options, t, config -> CsvParser.recordRows(csvRecords, config));
    }

    /**
     * Returns a stream of single rows of the type t, read on demand through the module's
     * CsvRecordStream, which keeps the reading state.
     */
    public static Object parseToStream(BalEnvironment env, StreamValue csvByteStream, MapValue<?, ?> options,
                                       TypedescValue t) {
        try {
            CsvConfig config = new CsvConfig(options);
            // Unlike parse, t here names the row type itself, not a list of rows; a union again
            // yields its first member.
            Type rowType = rowType(t.getDescribingType());
            CsvParser parser = new CsvParser(config, rowType, streamRows(csvByteStream, config));
            // The object is made by name with no arguments and carries the parser as native data
            // under PARSER, which CsvStreamIterator.next and close read back.
            BObject iterator = objects.createObjectValue("CsvRecordStream", env.getStrand(), new Object[0]);
            iterator.addNativeData(CsvStreamIterator.PARSER, parser);
            // The stream's completion type is the module's Error, matching what next returns for a
            // row that fails.
            return new StreamValue(new BStreamType(rowType, errorType), iterator);
        } catch (CsvException e) {
            // A bad option or row type is returned as an error value instead of a stream.
            return createError(e);
        }
    }

    private static Object parse(BalEnvironment env, MapValue<?, ?> options, TypedescValue t,
                                Function<CsvConfig, CsvParser.RowSource> sources) {
        CsvParser parser = null;
        try {
            CsvConfig config = new CsvConfig(options);
            // For example a target of record {}[] passes and its element record {} becomes the row
            // type, while a target of plain record {} fails the check below.
            Type target = pick(t.getDescribingType());
            if (!(target instanceof BArrayType listType)) {
                throw new CsvException("the target type must be a list, not '" + target + "'");
            }
            parser = new CsvParser(config, rowType(listType.getElementType()), sources.apply(config));
            ArrayValue result = new ArrayValue(listType);
            // The current strand is handed to each next call because a stream source calls the
            // Ballerina iterator on it; a null row marks the end.
            for (Object row = parser.next(env.getStrand()); row != null; row = parser.next(env.getStrand())) {
                result.append(row);
            }
            // Closed on success too, which for parseStream closes the caller's byte stream.
            parser.close();
            return result;
        } catch (CsvException e) {
            // The parser stays null when the config, the type checks or the source fail, so there
            // is nothing to close; a close failure is attached as suppressed so the original
            // error's message is the one returned.
            if (parser != null) {
                try {
                    parser.close();
                } catch (CsvException closeFailure) {
                    e.addSuppressed(closeFailure);
                }
            }
            return createError(e);
        }
    }

    private static CsvParser.RowSource streamRows(StreamValue stream, CsvConfig config) {
        BlockInputStream input = new BlockInputStream(stream.getIteratorObj());
        // input::setStrand lets the parser supply the strand that BlockInputStream needs for the
        // iterator's next and close calls.
        return CsvParser.textRows(new InputStreamReader(input, config.charset()), config, input::setStrand);
    }

    /**
     * A row is a record or a list; of a union, the first member is taken.
     */
    private static Type rowType(Type type) {
        // For instance record {}|string[] picks the record, while int fails with the message
        // below.
        Type rowType = pick(type);
        if (!(rowType instanceof BRecordType) && !(rowType instanceof BArrayType)) {
            throw new CsvException("the row type must be a record or a list, not '" + rowType + "'");
        }
        return rowType;
    }

    private static Type pick(Type type) {
        // Only the first member of a union is considered; later members are never tried, even when
        // the first is not a list or row type.
        type = CsvParser.resolve(type);
        return type instanceof BUnionType union ? CsvParser.resolve(union.getMemberTypes()[0]) : type;
    }
}
