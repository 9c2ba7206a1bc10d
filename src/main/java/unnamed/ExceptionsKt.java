/*
 * Attaches a suppressed exception through the platform implementation, skipping the call when both
 * are the same object, since Throwable rejects self-suppression.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
public class ExceptionsKt {
    public static final void addSuppressed(Throwable th, Throwable exception) {
        Intrinsics.checkNotNullParameter(th, "$this$addSuppressed");
        Intrinsics.checkNotNullParameter(exception, "exception");
        if (th != exception) {
            PlatformImplementationsKt.IMPLEMENTATIONS.addSuppressed(th, exception);
        }
    }
}
