package unnamed;


import kotlin.jvm.internal.Intrinsics;
import java.lang.reflect.Method;

/**
 * Determines the name of the Java module that houses the class of a given
 * continuation, using reflection so that it also runs where modules are not available.
 */
public final class ModuleNameResolver {

    /**
     * This is null until the first lookup, then holds either the reflected methods or
     * NO_MODULE_INFO. Concurrent first calls may each build it, and the last write stays.
     */
    public static ModuleMethods cachedModuleInfo;
    public static final ModuleNameResolver INSTANCE = new ModuleNameResolver();
    public static final ModuleMethods NO_MODULE_INFO = new ModuleMethods(null, null, null);

    /**
     * Extracts the module name from a given continuation.
     *
     * @param continuation A coroutine continuation.
     * @return The name of the module that the continuation belongs to, or null if it cannot be determined.
     */
    public final String getModuleName(ContinuationContext continuation) {
        try {
            Intrinsics.checkNotNullParameter(continuation, "continuation");
            ModuleMethods moduleInfo = cachedModuleInfo;
            if (moduleInfo == null) {
                moduleInfo = buildModuleInfo(continuation);
            }
            // This is an identity check against the sentinel. Environments without modules
            // therefore return null on every call without repeating the reflection.
            if (moduleInfo == NO_MODULE_INFO) {
                return null;
            }
            Object continuationModuleName = null;

            Object continuationModule = null;
            // Each step is skipped when the previous one gave null, so any missing link yields a
            // null name.
            if (moduleInfo.moduleGetter != null) {
                continuationModule = moduleInfo.moduleGetter.invoke(continuation.getClass());
            }
            Object continuationDescriptor = null;
            if (continuationModule != null && moduleInfo.descriptorGetter != null) {
                continuationDescriptor = moduleInfo.descriptorGetter.invoke(continuationModule);
            }

            if (continuationDescriptor != null && moduleInfo.nameGetter != null) {
                Object firstResult = moduleInfo.nameGetter.invoke(continuationDescriptor);
                continuationModuleName = (String) (firstResult instanceof String ? firstResult : null);
            }

            return (String) continuationModuleName;
        } catch (Throwable thrown) {
            // Reflection failures, checked or not, reach the caller unwrapped.
            throw rethrow(thrown);
        }
    }

    /**
     * Rethrows any throwable, checked or not, without wrapping it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased, so the original throwable is thrown. The return type lets callers
        // write throw rethrow(...).
        throw (T) thrown;
    }

    /**
     * Tries to build the {@link ModuleMethods} for this Java VM environment and caches the result.
     *
     * @param continuation A coroutine continuation.
     * @return The module methods struct for this environment or the NO_MODULE_INFO if the
     * environment doesn't support a method for extracting a module.
     */
    public final ModuleMethods buildModuleInfo(ContinuationContext continuation) {
        // Class.getModule and java.lang.Module exist only on Java 9 and later. The classes are
        // loaded through the continuation's class loader.
        ModuleMethods moduleMethods;
        try {
            // Using reflection to get module info for the current environment
            Method getModuleMethod = Class.class.getDeclaredMethod("getModule");
            Method getDescriptorMethod = continuation.getClass().getClassLoader()
                    .loadClass("java.lang.Module").getDeclaredMethod("getDescriptor");
            Method moduleGetterMethod = continuation.getClass().getClassLoader()
                    .loadClass("java.lang.module.ModuleDescriptor").getDeclaredMethod("name");

            moduleMethods = new ModuleMethods(getModuleMethod, getDescriptorMethod, moduleGetterMethod);
        } catch (Exception e) {
            // remember that module information is not available
            return cachedModuleInfo = NO_MODULE_INFO;
        }
        // cache the reflection methods on success
        return cachedModuleInfo = moduleMethods;
    }

    public static final class ModuleMethods {
        public final Method moduleGetter;

        public final Method descriptorGetter;

        public final Method nameGetter;

        public ModuleMethods(Method moduleGetter, Method descriptorGetter,
                Method nameGetter) {
            this.moduleGetter = moduleGetter;
            this.descriptorGetter = descriptorGetter;
            this.nameGetter = nameGetter;
        }
    }
}
