/*
 * Checks during class initialization whether libcore.io.Memory and Robolectric can be loaded,
 * keeping the first class and a flag for the second.
 */
package unnamed;

public final class ClassProbe {
    public static final Class<?> MEMORY_CLASS = loadClass("libcore.io.Memory");
    public static final boolean ROBOLECTRIC_PRESENT = loadClass("org.robolectric.Robolectric") != null;

    public static <T> Class<T> loadClass(String className) {
        Class result;
        try {
            Class clazz = Class.forName(className);
            result = clazz;
        } catch (Throwable e) {
            // Any Throwable, including linkage errors, becomes a null result instead of
            // propagating.
            result = null;
        }
        return result;
    }

    public static boolean isLibcoreWithoutRobolectric() {
        boolean result = true;
        // Either a missing Memory class or a present Robolectric gives false.
        if (MEMORY_CLASS == null || ROBOLECTRIC_PRESENT) {
            result = false;
        }
        return result;
    }

    public static Class<?> getMemoryClass() {
        return MEMORY_CLASS;
    }
}
