/*
 * Abstract field accessor offering two shared singletons, unsafe and safe, each created once at
 * class load; subclasses implement putObject and zeroField at a field offset.
 */
package unnamed;

public abstract class MemoryAccessor {
    public static final MemoryAccessor unsafe = new UnsafeMemoryAccessor(null);
    public static final MemoryAccessor safe = new SafeMemoryAccessor(null);

    public static MemoryAccessor getUnsafe() {
        return unsafe;
    }

    public static MemoryAccessor getSafe() {
        return safe;
    }

    public abstract <L> void putObject(Object target, Object source, long offset);

    public abstract void zeroField(Object target, long offset);
}
