package ballerina.data_0046csv._0.constants.modules;

import io.ballerina.runtime.api.Module;

/**
 * Module descriptor of ballerina/data.csv, major version 0.
 */
public class CsvModuleInfo {
    /**
     * Shared module identity for every function and type declared here.
     */
    public static final Module module = new Module("ballerina", "data.csv", "0");

    private CsvModuleInfo() {
    }
}
