package ballerina.data_0046csv._0;

import io.ballerina.lib.data.csvdata.Native;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.BalEnvironment;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.utils.ErrorUtils;
import io.ballerina.runtime.internal.values.ErrorValue;

/**
 * The module's init function and the external setModule that it calls.
 */
public class init {
    /**
     * Module initialization does nothing but register the module with the native side.
     */
    public static void init(Strand strand) {
        setModule(strand);
    }

    /**
     * Hands this module to the native engine, which creates the module's errors with it.
     */
    public static void setModule(Strand strand) {
        // ErrorValue is rethrown unchanged, a stack overflow becomes a trapped error, and any
        // other throwable becomes an interop error. Throwable is caught last, or it would also
        // catch the first two.
        try {
            Native.setModule(new BalEnvironment(strand, $_init.$currentModule, "setModule", new Parameter[0]));
        } catch (ErrorValue errorValue) {
            throw errorValue;
        } catch (StackOverflowError overflow) {
            throw ErrorUtils.trapError(overflow);
        } catch (Throwable throwable) {
            throw ErrorUtils.createInteropError(throwable);
        }
    }
}
