package ballerina.data_0046csv._0;

import ballerina.data_0046csv._0.constants.modules.CsvModuleInfo;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.internal.scheduling.Strand;

/**
 * Entry points that the runtime calls to start and stop this module; each returns nil or the
 * error that stopped it.
 */
public class $_init {
    public static final Module $currentModule = CsvModuleInfo.module;
    /**
     * Set before init runs, so a failed init is never retried: a later call returns nil even after
     * an error.
     */
    private static boolean moduleInitialized = false;

    /**
     * Runs the module's initialisation the first time only; later calls return nil at once.
     */
    public static synchronized Object $moduleInit(Strand strand) {
        if (moduleInitialized) {
            return null;
        }
        moduleInitialized = true;
        return $gen$_0046_0060init_0062_2(strand);
    }

    public static Object $moduleStart(Strand strand) {
        return $gen$_0046_0060start_0062_2(strand);
    }

    /**
     * Initialises the module, then starts it unless the initialisation returned an error.
     */
    public static Object $moduleExecute(Strand strand) {
        // A non-nil result is the init error, and start is then skipped.
        Object initResult = $moduleInit(strand);
        if (initResult != null) {
            return initResult;
        }
        return $moduleStart(strand);
    }

    /**
     * The module-level state lives in static holders that the JVM builds on first use, so what
     * remains is the module's init function.
     */
    public static Object $gen$_0046_0060init_0062_2(Strand strand) {
        try {
            // A thrown BError is turned into a returned error value so callers see nil or an
            // error.
            init.init(strand);
            return null;
        } catch (BError error) {
            return error;
        }
    }

    /**
     * The module has no listeners, so there is nothing to start or stop.
     */
    public static Object $gen$_0046_0060start_0062_2(Strand strand) {
        return null;
    }

    public static Object $gen$_0046_0060stop_0062_2(Strand strand) {
        return null;
    }
}
