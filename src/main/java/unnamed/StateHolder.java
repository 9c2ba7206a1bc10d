/*
 * Exposes two yes/no checks: whether something is available and whether it is ready.
 */
package unnamed;

public interface StateHolder {
    boolean isAvailable();

    boolean isReady();
}
