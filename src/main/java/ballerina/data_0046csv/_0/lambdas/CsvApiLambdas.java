/*
 * Adapts each csv_api operation to one calling shape, a static method that takes an Object array
 * and returns Object, so all of them can be invoked the same way. Every method casts slot 0 to the
 * Strand, casts the next slots to the types the csv_api function declares, and returns that
 * function's result as is. Operations come in pairs: the _t variant reads three slots, the input
 * plus a MapValueImpl, while the _options variant reads only the Strand and the input.
 */
package ballerina.data_0046csv._0.lambdas;

import ballerina.data_0046csv._0.csv_api;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.MapValueImpl;
import io.ballerina.runtime.internal.values.StreamValue;

public class CsvApiLambdas {
    /**
     * The private constructor blocks instantiation from outside, since the class only holds static
     * adapters.
     */
    private CsvApiLambdas() {}

    /**
     * The array must have at least three slots; a short array fails with
     * ArrayIndexOutOfBoundsException, and a slot of the wrong type fails with ClassCastException
     * before csv_api is reached.
     */
    public static Object parseToStreamTLambda0(Object[] args) {
        return csv_api.$parseToStream_t(((Strand) args[0]), ((StreamValue) args[1]), ((MapValueImpl) args[2]));
    }

    /**
     * Only slots 0 and 1 are read here, so a third slot, if present, is ignored.
     */
    public static Object parseToStreamOptionsLambda1(Object[] args) {
        return csv_api.$parseToStream_options(((Strand) args[0]), ((StreamValue) args[1]));
    }

    /**
     * List, transform and bytes operations take an ArrayValue in slot 1, where the stream
     * operations take a StreamValue.
     */
    public static Object parseListTLambda2(Object[] args) {
        return csv_api.$parseList_t(((Strand) args[0]), ((ArrayValue) args[1]), ((MapValueImpl) args[2]));
    }

    public static Object parseListOptionsLambda3(Object[] args) {
        return csv_api.$parseList_options(((Strand) args[0]), ((ArrayValue) args[1]));
    }

    public static Object transformTLambda4(Object[] args) {
        return csv_api.$transform_t(((Strand) args[0]), ((ArrayValue) args[1]), ((MapValueImpl) args[2]));
    }

    public static Object transformOptionsLambda5(Object[] args) {
        return csv_api.$transform_options(((Strand) args[0]), ((ArrayValue) args[1]));
    }

    public static Object parseStreamTLambda6(Object[] args) {
        return csv_api.$parseStream_t(((Strand) args[0]), ((StreamValue) args[1]), ((MapValueImpl) args[2]));
    }

    public static Object parseStreamOptionsLambda7(Object[] args) {
        return csv_api.$parseStream_options(((Strand) args[0]), ((StreamValue) args[1]));
    }

    public static Object parseBytesTLambda8(Object[] args) {
        return csv_api.$parseBytes_t(((Strand) args[0]), ((ArrayValue) args[1]), ((MapValueImpl) args[2]));
    }

    public static Object parseBytesOptionsLambda9(Object[] args) {
        return csv_api.$parseBytes_options(((Strand) args[0]), ((ArrayValue) args[1]));
    }

    /**
     * For the string pair, slot 1 must hold a BString rather than a stream or array value.
     */
    public static Object parseStringTLambda10(Object[] args) {
        return csv_api.$parseString_t(((Strand) args[0]), ((BString) args[1]), ((MapValueImpl) args[2]));
    }

    public static Object parseStringOptionsLambda11(Object[] args) {
        return csv_api.$parseString_options(((Strand) args[0]), ((BString) args[1]));
    }
}
