/*
 * Exposes in v one function type, built once at class load, that belongs to CsvModuleInfo.module,
 * takes no parameters and returns ContentTypeUnion, under a name matching the class.
 */
package ballerina.data_0046csv._0.constants.function_types;

import ballerina.data_0046csv._0.constants.modules.CsvModuleInfo;
import ballerina.data_0046csv.constants.union_types.ContentTypeUnion;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

public class $FileOutputMode_$r$FileOutputMode$r$contentType {
    public static FunctionType v = new BFunctionType(CsvModuleInfo.module, new Parameter[0], null, ContentTypeUnion.get(), 32L, "$FileOutputMode_$r$FileOutputMode$r$contentType");
}
