/*
 * Closes a possibly null Closeable without hiding an earlier failure. With no prior cause, a
 * failure from close propagates. Otherwise that failure is attached to the cause as suppressed.
 */
package unnamed;

import java.io.Closeable;

public final class CloseablesKt {
    public static final void closeWithSuppression(Closeable closeable, Throwable cause) {
        try {
            if (closeable != null) {
                if (cause == null) {
                    closeable.close();
                } else {
                    try {
                        closeable.close();
                    } catch (Throwable closeException) {
                        kotlin.ExceptionsKt.addSuppressed(cause, closeException);
                    }
                }
            }
        } catch (Throwable thrown) {
            // Any throwable, including a checked one thrown by close, leaves unwrapped through
            // rethrow's generic cast.
            throw rethrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
