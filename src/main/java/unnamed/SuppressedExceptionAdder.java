/*
 * Implements the platform hook by attaching suppressed to t through Throwable.addSuppressed.
 */
package unnamed;

public final class SuppressedExceptionAdder extends kotlin.internal.PlatformImplementations {
    @Override
    public final void addSuppressed(Throwable t, Throwable suppressed) {
        t.addSuppressed(suppressed);
    }
}
