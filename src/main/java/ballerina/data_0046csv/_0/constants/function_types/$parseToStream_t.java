/*
 * Exposes in v one function type, built once at class load, that belongs to CsvModuleInfo.module
 * and takes no parameters; its return type is a typedesc over ParseTypeUnion rather than a plain
 * value type.
 */
package ballerina.data_0046csv._0.constants.function_types;

import ballerina.data_0046csv._0.constants.modules.CsvModuleInfo;
import ballerina.data_0046csv.constants.union_types.ParseTypeUnion;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.types.BTypedescType;

public class $parseToStream_t {
    public static FunctionType v = new BFunctionType(CsvModuleInfo.module, new Parameter[0], null, new BTypedescType(ParseTypeUnion.get()), 32L, "$parseToStream_t");
}
