/*
 * Bridges the module's six public CSV functions to the native engine in
 * io.ballerina.lib.data.csvdata.Native and supplies the defaults for their options and t
 * parameters. Each bridge wraps the caller's strand in a BalEnvironment carrying this module and
 * the function name, then passes the arguments through unchanged. It casts the result to
 * ParameterizedOrError, or to StreamOrError for parseToStream. Each $-prefixed method returns one
 * default and receives the arguments that come before its parameter.
 */
package ballerina.data_0046csv._0;

import ballerina.data_0046csv._0.types.record_types.ParseListOptions;
import ballerina.data_0046csv._0.types.record_types.ParseOptions;
import ballerina.data_0046csv._0.types.record_types.TransformOptions;
import ballerina.data_0046csv._0.values.$ParseListOptions;
import ballerina.data_0046csv._0.values.$ParseOptions;
import ballerina.data_0046csv._0.values.$TransformOptions;
import ballerina.data_0046csv.constants.union_types.ParameterizedOrError;
import ballerina.data_0046csv.constants.union_types.ParseTypeUnion;
import ballerina.data_0046csv.constants.union_types.ParsedTypeUnion;
import ballerina.data_0046csv.constants.union_types.StreamOrError;

import io.ballerina.lib.data.csvdata.Native;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.BalEnvironment;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.utils.ErrorUtils;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.MapValueImpl;
import io.ballerina.runtime.internal.values.StreamValue;
import io.ballerina.runtime.internal.values.TypedescValue;
import io.ballerina.runtime.internal.values.TypedescValueImpl;

/**
 * The module's public functions, external to the native engine, and the defaults of their options
 * and t parameters. Each result is checked against the function's return type, and Java failures
 * are mapped to errors as in csv_stream.
 */
public class csv_api {

    /**
     * Failures are sorted by kind below: Ballerina errors pass through as they are, a stack
     * overflow becomes a trapped error, and anything else becomes an interop error.
     */
    public static Object parseString(Strand strand, BString csvString, MapValueImpl options, TypedescValue t) {
        try {
            // The empty Parameter array gives the environment no parameter metadata; the strand
            // and module tie the native call to the current execution.
            Object result = Native.parseString(new BalEnvironment(strand, $_init.$currentModule, "parseString",
                    new Parameter[0]), csvString, options, t);
            // If the native result is not a ParameterizedOrError, checkCast fails, so a mistyped
            // value never reaches Ballerina code.
            return TypeChecker.checkCast(result, ParameterizedOrError.get());
        } catch (ErrorValue errorValue) {
            throw errorValue;
        } catch (StackOverflowError overflow) {
            // trapError turns the JVM stack overflow into a Ballerina error, so it does not escape
            // as a JVM error.
            throw ErrorUtils.trapError(overflow);
        } catch (Throwable throwable) {
            // Any other Java exception or error becomes an interop error.
            throw ErrorUtils.createInteropError(throwable);
        }
    }

    /**
     * Same pattern as parseString, with the CSV given as an array value of bytes.
     */
    public static Object parseBytes(Strand strand, ArrayValue csvBytes, MapValueImpl options, TypedescValue t) {
        try {
            Object result = Native.parseBytes(new BalEnvironment(strand, $_init.$currentModule, "parseBytes",
                    new Parameter[0]), csvBytes, options, t);
            return TypeChecker.checkCast(result, ParameterizedOrError.get());
        } catch (ErrorValue errorValue) {
            throw errorValue;
        } catch (StackOverflowError overflow) {
            throw ErrorUtils.trapError(overflow);
        } catch (Throwable throwable) {
            throw ErrorUtils.createInteropError(throwable);
        }
    }

    /**
     * Same pattern again, with the source given as a StreamValue.
     */
    public static Object parseStream(Strand strand, StreamValue csvByteStream, MapValueImpl options, TypedescValue t) {
        try {
            Object result = Native.parseStream(new BalEnvironment(strand, $_init.$currentModule, "parseStream",
                    new Parameter[0]), csvByteStream, options, t);
            return TypeChecker.checkCast(result, ParameterizedOrError.get());
        } catch (ErrorValue errorValue) {
            throw errorValue;
        } catch (StackOverflowError overflow) {
            throw ErrorUtils.trapError(overflow);
        } catch (Throwable throwable) {
            throw ErrorUtils.createInteropError(throwable);
        }
    }

    /**
     * parseList takes csvList, an array value, and its options default to the ParseListOptions
     * record rather than ParseOptions.
     */
    public static Object parseList(Strand strand, ArrayValue csvList, MapValueImpl options, TypedescValue t) {
        try {
            Object result = Native.parseList(new BalEnvironment(strand, $_init.$currentModule, "parseList",
                    new Parameter[0]), csvList, options, t);
            return TypeChecker.checkCast(result, ParameterizedOrError.get());
        } catch (ErrorValue errorValue) {
            throw errorValue;
        } catch (StackOverflowError overflow) {
            throw ErrorUtils.trapError(overflow);
        } catch (Throwable throwable) {
            throw ErrorUtils.createInteropError(throwable);
        }
    }

    /**
     * transform works on csvRecords, an array value, with TransformOptions-shaped options.
     */
    public static Object transform(Strand strand, ArrayValue csvRecords, MapValueImpl options, TypedescValue t) {
        try {
            Object result = Native.transform(new BalEnvironment(strand, $_init.$currentModule, "transform",
                    new Parameter[0]), csvRecords, options, t);
            return TypeChecker.checkCast(result, ParameterizedOrError.get());
        } catch (ErrorValue errorValue) {
            throw errorValue;
        } catch (StackOverflowError overflow) {
            throw ErrorUtils.trapError(overflow);
        } catch (Throwable throwable) {
            throw ErrorUtils.createInteropError(throwable);
        }
    }

    /**
     * Unlike the other bridges, this result is checked against StreamOrError rather than
     * ParameterizedOrError.
     */
    public static Object parseToStream(Strand strand, StreamValue csvByteStream, MapValueImpl options, TypedescValue t) {
        try {
            Object result = Native.parseToStream(new BalEnvironment(strand, $_init.$currentModule, "parseToStream",
                    new Parameter[0]), csvByteStream, options, t);
            return TypeChecker.checkCast(result, StreamOrError.get());
        } catch (ErrorValue errorValue) {
            throw errorValue;
        } catch (StackOverflowError overflow) {
            throw ErrorUtils.trapError(overflow);
        } catch (Throwable throwable) {
            throw ErrorUtils.createInteropError(throwable);
        }
    }

    /**
     * Each call builds a new ParseOptions record, so one call's options value is never shared with
     * another; csvString is received but not read.
     */
    public static Object $parseString_options(Strand strand, BString csvString) {
        return new $ParseOptions<>(ParseOptions.get());
    }

    /**
     * The default typedesc wraps ParsedTypeUnion; the options argument is passed in but not read.
     */
    public static Object $parseString_t(Strand strand, BString csvString, MapValueImpl options) {
        return new TypedescValueImpl(ParsedTypeUnion.get());
    }

    public static Object $parseBytes_options(Strand strand, ArrayValue csvBytes) {
        return new $ParseOptions<>(ParseOptions.get());
    }

    public static Object $parseBytes_t(Strand strand, ArrayValue csvBytes, MapValueImpl options) {
        return new TypedescValueImpl(ParsedTypeUnion.get());
    }

    public static Object $parseStream_options(Strand strand, StreamValue csvByteStream) {
        return new $ParseOptions<>(ParseOptions.get());
    }

    public static Object $parseStream_t(Strand strand, StreamValue csvByteStream, MapValueImpl options) {
        return new TypedescValueImpl(ParsedTypeUnion.get());
    }

    /**
     * parseList's default options are built from the ParseListOptions record type.
     */
    public static Object $parseList_options(Strand strand, ArrayValue csvList) {
        return new $ParseListOptions<>(ParseListOptions.get());
    }

    public static Object $parseList_t(Strand strand, ArrayValue csvList, MapValueImpl options) {
        return new TypedescValueImpl(ParsedTypeUnion.get());
    }

    /**
     * transform's default options are a new TransformOptions value on each call.
     */
    public static Object $transform_options(Strand strand, ArrayValue csvRecords) {
        return new $TransformOptions<>(TransformOptions.get());
    }

    public static Object $transform_t(Strand strand, ArrayValue csvRecords, MapValueImpl options) {
        return new TypedescValueImpl(ParsedTypeUnion.get());
    }

    public static Object $parseToStream_options(Strand strand, StreamValue csvByteStream) {
        return new $ParseOptions<>(ParseOptions.get());
    }

    public static Object $parseToStream_t(Strand strand, StreamValue csvByteStream, MapValueImpl options) {
        // Unlike the other t defaults, this one wraps ParseTypeUnion rather than ParsedTypeUnion.
        return new TypedescValueImpl(ParseTypeUnion.get());
    }
}
