package ballerina.data_0046csv._0.constants.function_types;

import ballerina.data_0046csv._0.constants.modules.CsvModuleInfo;
import ballerina.data_0046csv.constants.union_types.ParsedTypeUnion;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.types.BTypedescType;

/**
 * Type of the zero-argument default function for parseStream's t argument, which returns a
 * typedesc of ParsedTypeUnion.
 */
public class $parseStream_t {
    /**
     * The name "$parseStream_t" is the same string that parseStream's t parameter gives as its
     * default.
     */
    public static FunctionType v = new BFunctionType(CsvModuleInfo.module, new Parameter[0], null, new BTypedescType(ParsedTypeUnion.get()), 32L, "$parseStream_t");
}
