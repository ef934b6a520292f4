/*
 * Bridges the CSV record stream to CsvStreamIterator. externNextCsvRecord fetches the next record
 * through an environment built from the calling strand, and externCloseCsvStream closes the
 * iterator. Both methods wrap any plain Java result in a HandleValue and cast it to their declared
 * result union. They rethrow Ballerina errors unchanged and turn stack overflows into trapped
 * errors. Every other Java failure becomes an interop error.
 */
package ballerina.data_0046csv._0;

import ballerina.data_0046csv.constants.union_types.CloseResultUnion;
import ballerina.data_0046csv.constants.union_types.NextRecordResultUnion;

import io.ballerina.lib.data.csvdata.io.CsvStreamIterator;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BRefValue;
import io.ballerina.runtime.internal.BalEnvironment;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.utils.ErrorUtils;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.HandleValue;
import io.ballerina.runtime.internal.values.SimpleValue;

public class csv_stream {
    public static Object externNextCsvRecord(Strand strand, BObject iterator) {
        try {
            // The environment carries the current module and this function's name with an empty
            // parameter list, and CsvStreamIterator.next receives it along with the iterator.
            Object result = CsvStreamIterator.next(new BalEnvironment(strand, $_init.$currentModule,
                    "externNextCsvRecord", new Parameter[0]), iterator);
            // Plain Java objects are wrapped in a handle before the type check
            if (!(result instanceof BError) && !(result instanceof Number) && !(result instanceof Boolean) && !(result instanceof SimpleValue) && result != null && !(result instanceof BRefValue)) {
                // A null result skips wrapping, as do errors, numbers, booleans and Ballerina
                // values; a java.lang.String, for one, would be wrapped.
                result = new HandleValue(result);
            }

            // The cast rejects any result that is not a member of NextRecordResultUnion.
            return TypeChecker.checkCast(result, NextRecordResultUnion.get());
        } catch (ErrorValue errorValue) {
            // Ballerina errors pass through as they are instead of reaching the Throwable branch
            // and being wrapped as interop errors.
            throw errorValue;
        } catch (StackOverflowError overflow) {
            // This catch comes before Throwable, so a stack overflow becomes a trapped error
            // rather than a generic interop error.
            throw ErrorUtils.trapError(overflow);
        } catch (Throwable throwable) {
            throw ErrorUtils.createInteropError(throwable);
        }
    }

    public static Object externCloseCsvStream(Strand strand, BObject iterator) {
        try {
            // Close needs only the iterator; unlike next, no environment is built.
            Object result = CsvStreamIterator.close(iterator);
            // Plain Java objects are wrapped in a handle before the type check
            if (!(result instanceof BError) && !(result instanceof Number) && !(result instanceof Boolean) && !(result instanceof SimpleValue) && result != null && !(result instanceof BRefValue)) {
                result = new HandleValue(result);
            }

            // The cast rejects any result that is not a member of CloseResultUnion.
            return TypeChecker.checkCast(result, CloseResultUnion.get());
        } catch (ErrorValue errorValue) {
            throw errorValue;
        } catch (StackOverflowError overflow) {
            throw ErrorUtils.trapError(overflow);
        } catch (Throwable throwable) {
            throw ErrorUtils.createInteropError(throwable);
        }
    }
}
