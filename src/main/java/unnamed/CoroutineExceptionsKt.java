/*
 * Routes an exception raised in a coroutine context. The context's CoroutineExceptionHandler gets
 * it first. The uncaught-exception path is used when there is no such handler, or when that
 * handler itself throws.
 */
package unnamed;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class CoroutineExceptionsKt {
    public static final void handleCoroutineException(ElementContext params, Throwable exception) {
        try {
            CoroutineExceptionHandler coroutineExceptionHandler = (CoroutineExceptionHandler) params.get(CoroutineExceptionHandler.Key);
            if (coroutineExceptionHandler != null) {
                coroutineExceptionHandler.handleException(params, exception);
                return;
            }
        } catch (Throwable handlerException) {
            // The handler's own failure is merged with the original exception, so the uncaught
            // path sees both.
            CoroutineExceptions.handleUncaughtException(params, combineExceptions(exception, handlerException));
            return;
        }
        CoroutineExceptions.handleUncaughtException(params, exception);
    }

    /**
     * Returns the original unchanged when the handler rethrew that same object. Otherwise the
     * handler's failure becomes the cause of a new RuntimeException, with the original attached as
     * suppressed, so neither is lost.
     */
    public static final Throwable combineExceptions(Throwable originalException, Throwable handlerException) {
        if (originalException == handlerException) {
            return originalException;
        }
        RuntimeException runtimeException = new RuntimeException("Exception while trying to handle coroutine exception", handlerException);
        ExceptionsKt.addSuppressed(runtimeException, originalException);
        return runtimeException;
    }
}
