/*
 * Exposes three separate boolean checks: ready, available and valid.
 */
package unnamed;

public interface ReadinessCheck {
    boolean isReady();

    boolean isAvailable();

    boolean isValid();
}
