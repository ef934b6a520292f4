/*
 * Exposes in v the function type for externCloseCsvStream: one required parameter named iterator
 * of CsvRecordStream type, returning CloseResultUnion, which is the same union csv_stream casts
 * its close result to.
 */
package ballerina.data_0046csv._0.constants.function_types;

import ballerina.data_0046csv._0.constants.modules.CsvModuleInfo;
import ballerina.data_0046csv.constants.union_types.CloseResultUnion;
import ballerina.data_0046csv._0.types.object_types.CsvRecordStream;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

public class externCloseCsvStream {
    public static FunctionType v = new BFunctionType(CsvModuleInfo.module, new Parameter[]{new Parameter("iterator", false, null, CsvRecordStream.get())}, null, CloseResultUnion.get(), 536870944L, "externCloseCsvStream");
}
