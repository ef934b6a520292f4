/*
 * Maps a precomputed integer type hash to the singleton Type for an anonymous type, covering both
 * union types and record types. Only typeHash chooses the result. fullHash is read only to build
 * the error text when no case matches; in that case an ErrorValue naming fullHash is thrown
 * instead of returning null.
 */
package ballerina.data_0046csv._0.types;

import ballerina.data_0046csv._0.types.record_types.NilHandlingOptions;
import ballerina.data_0046csv._0.types.record_types.ParseStringRecord;
import ballerina.data_0046csv._0.types.record_types.NextResult;
import ballerina.data_0046csv._0.types.union_types.$anonType$APPEND$_0;
import ballerina.data_0046csv._0.types.union_types.$anonType$CRLF$_0;
import ballerina.data_0046csv._0.types.union_types.$anonType$EMPTY_STRING$_0;
import ballerina.data_0046csv._0.types.union_types.$anonType$LF$_0;
import ballerina.data_0046csv._0.types.union_types.$anonType$METADATA$_0;
import ballerina.data_0046csv._0.types.union_types.$anonType$NIL$_0;
import ballerina.data_0046csv._0.types.union_types.$anonType$NOT_APPLICABLE$_0;
import ballerina.data_0046csv._0.types.union_types.$anonType$NULL$_0;
import ballerina.data_0046csv._0.types.union_types.$anonType$OVERWRITE$_0;
import ballerina.data_0046csv._0.types.union_types.$anonType$Options$_1;
import ballerina.data_0046csv._0.types.union_types.$anonType$RAW$_0;
import ballerina.data_0046csv._0.types.union_types.$anonType$RAW_AND_METADATA$_0;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.internal.values.ErrorValue;

// Resolves anonymous types by their hash
public class anon_types {

    /**
     * Public entry point that delegates unchanged to the private lookup, so callers get the same
     * result and the same error.
     */
    public static Type getAnonType(int typeHash, String fullHash) {
        return getAnonType0(typeHash, fullHash);
    }

    private static Type getAnonType0(int typeHash, String fullHash) {
        // The case labels are hash constants used as opaque keys. A new anonymous type needs its
        // hash added here, and repeating a label is a compile-time error in Java.
        switch (typeHash) {
            case 1078574106:
                return $anonType$NULL$_0.get();
            case 1055584:
                return $anonType$NIL$_0.get();
            case 33910717:
                return $anonType$RAW$_0.get();
            case 347139571:
                return $anonType$RAW_AND_METADATA$_0.get();
            case -2104318150:
                return $anonType$OVERWRITE$_0.get();
            case -949444249:
                return $anonType$APPEND$_0.get();
            case -665121678:
                return $anonType$METADATA$_0.get();
            case 33773573:
                return $anonType$NOT_APPLICABLE$_0.get();
            case 1028676:
                return $anonType$CRLF$_0.get();
            case 35963:
                return $anonType$LF$_0.get();
            case 4033:
                return $anonType$EMPTY_STRING$_0.get();
            case -1089688369:
                return ParseStringRecord.get();
            case 97199268:
                return $anonType$Options$_1.get();
            case 805568332:
                return NilHandlingOptions.get();
            case 508373102:
                return NextResult.get();
            default:
                // For example, an unmatched typeHash passed with fullHash "abc" raises an error
                // whose message is "No such type: abc".
                throw new ErrorValue(StringUtils.fromString("No such type: " + fullHash));
        }
    }
}
