/*
 * Builds the runtime object type for a stream object that has one boolean field, isClosed, and two
 * methods, next and close. The return types of next and close come from NextRecordResultUnion and
 * CloseResultUnion. get() fills the shared static type lazily while holding the runtime's global
 * type-initializing lock. It then hands annotation processing to TypeInitializer, whose callback
 * loadAnnotations marks the type initialized. Until that callback runs, a nested get() on the
 * locking thread receives the type while it is still being filled.
 */
package ballerina.data_0046csv._0.types.object_types;

import ballerina.data_0046csv._0.constants.modules.CsvModuleInfo;
import ballerina.data_0046csv.constants.union_types.CloseResultUnion;
import ballerina.data_0046csv.constants.union_types.NextRecordResultUnion;
import ballerina.data_0046csv.identifiers.global_vars.AnnotationData;

import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.types.BMethodType;
import io.ballerina.runtime.internal.types.BObjectType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;

public class CsvRecordStream {

    private CsvRecordStream() {}

    /**
     * Created when the class loads with only its name, module and flag value (passed as it
     * stands). Fields, init methods and attached methods are added later by get(), so reading this
     * field directly can give an incomplete type.
     */
    public static final BObjectType type = new BObjectType("CsvRecordStream", CsvModuleInfo.module, 268435456);
    // Initializing flag for recursive type resolution
    private static volatile boolean initializing = false;
    // Set once the type and its annotations are loaded
    private static volatile boolean initialized = false;

    // Annotation loader method
    public static void loadAnnotations() {
        // Runs as the callback registered in get(). initialized is set only after annotations are
        // applied, so the fast path in get() never returns a type with annotations still pending.
        AnnotationUtils.processAnnotations(AnnotationData.annotations, CsvRecordStream.type);
        initialized = true;
        initializing = false;
    }

    public static BObjectType get() {
        // Lock-free fast path. The volatile read lets threads that never take the lock see the
        // fully built type.
        if (initialized) {
            return CsvRecordStream.type;
        }

        // A recursive call from the initializing thread gets the partly built type
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return CsvRecordStream.type;
        }

        // Acquire lock for thread-safe initialization
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Checked again under the lock, because another thread may have finished while this
            // one waited.
            if (!initialized) {
                // Set before any field or method is built, so a get() that reaches this class
                // again on the same thread returns early instead of rebuilding.
                initializing = true;
                CsvRecordStream.type.setFields(populateFields());
                CsvRecordStream.type.setGeneratedInitMethod(new BMethodType("$init$", CsvModuleInfo.module, CsvRecordStream.type, new BFunctionType(CsvModuleInfo.module, new Parameter[] {  }, null, PredefinedTypes.TYPE_NULL, 536870944, ""), 9));
                CsvRecordStream.type.setInitMethod(new BMethodType("init", CsvModuleInfo.module, CsvRecordStream.type, new BFunctionType(CsvModuleInfo.module, new Parameter[] {  }, null, PredefinedTypes.TYPE_NULL, 536870944, ""), 536870921));
                // Sized for exactly the two slots populateAttachedFunctions writes.
                BMethodType[] attachedFuncs = new BMethodType[2];
                populateAttachedFunctions(attachedFuncs);
                CsvRecordStream.type.setMethods(attachedFuncs);

                // Defer annotation processing to TypeInitializer
                TypeInitializer.loadTypeAnnotations(CsvRecordStream::loadAnnotations);
            }
        } finally {
            // Released in finally, so an exception while building still frees the global lock for
            // other type initializers.
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return CsvRecordStream.type;
    }

    private static LinkedHashMap populateFields() {
        // LinkedHashMap keeps insertion order, so the fields appear in the order they are put
        // here.
        LinkedHashMap fields = new LinkedHashMap();

        fields.put("isClosed", new BField(PredefinedTypes.TYPE_BOOLEAN, "isClosed", 274877907968L));

        return fields;
    }

    /**
     * Writes slot 0 as next and slot 1 as close, each with no parameters and this type as its
     * parent. An array shorter than two throws ArrayIndexOutOfBoundsException.
     */
    public static void populateAttachedFunctions(BMethodType[] attachedFuncs) {
        attachedFuncs[0] = new BMethodType("next", CsvModuleInfo.module, CsvRecordStream.type, new BFunctionType(CsvModuleInfo.module, new Parameter[] {  }, null, NextRecordResultUnion.get(), 536870944, ""), 536870925);

        attachedFuncs[1] = new BMethodType("close", CsvModuleInfo.module, CsvRecordStream.type, new BFunctionType(CsvModuleInfo.module, new Parameter[] {  }, null, CloseResultUnion.get(), 536870944, ""), 536870925);
    }

}
