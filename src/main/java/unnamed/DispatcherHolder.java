/*
 * Exposes one shared ExecutorSupplier, created at class load from a null short array.
 */
package unnamed;

public final class DispatcherHolder {

    public static final ExecutorSupplier instance = new ExecutorSupplier((short[]) null);

    public static ExecutorSupplier getInstance() {
        return instance;
    }
}
