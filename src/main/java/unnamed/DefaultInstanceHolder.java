/*
 * Creates one ExecutorSupplier when the class loads and always returns that same instance.
 */
package unnamed;

public final class DefaultInstanceHolder {
    public static final ExecutorSupplier INSTANCE = new ExecutorSupplier((byte[]) null);

    public static ExecutorSupplier getInstance() {
        return INSTANCE;
    }
}
