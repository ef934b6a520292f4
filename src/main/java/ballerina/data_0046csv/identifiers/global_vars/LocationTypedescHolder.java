/*
 * Keeps one static typedesc for the Location record type, built on the class's first
 * initialization.
 */
package ballerina.data_0046csv.identifiers.global_vars;

import ballerina.data_0046csv._0.typedescs.$Location;
import ballerina.data_0046csv._0.types.record_types.Location;

import io.ballerina.runtime.internal.values.TypedescValue;

public class LocationTypedescHolder {
    /**
     * The $Location wrapper receives the type returned by Location.get().
     */
    public static   TypedescValue typedesc = new $Location(Location.get());
    
    private LocationTypedescHolder() {}
}
