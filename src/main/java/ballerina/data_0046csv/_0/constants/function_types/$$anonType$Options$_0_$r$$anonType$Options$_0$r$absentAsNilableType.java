package ballerina.data_0046csv._0.constants.function_types;

import ballerina.data_0046csv._0.constants.modules.CsvModuleInfo;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

/**
 * Type of the zero-argument default function for absentAsNilableType of the allowDataProjection
 * record, which returns a boolean.
 */
public class $$anonType$Options$_0_$r$$anonType$Options$_0$r$absentAsNilableType {
    /**
     * Takes no parameters and has no rest parameter. The last argument repeats the class name as
     * the function type's name.
     */
    public static FunctionType v = new BFunctionType(CsvModuleInfo.module, new Parameter[0], null, PredefinedTypes.TYPE_BOOLEAN, 32L, "$$anonType$Options$_0_$r$$anonType$Options$_0$r$absentAsNilableType");
}
