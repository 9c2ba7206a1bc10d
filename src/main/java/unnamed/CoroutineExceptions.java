/*
 * Passes an uncaught coroutine exception to each CoroutineExceptionHandler found through the
 * service loader, then to the current thread's uncaught exception handler.
 */
package unnamed;

import java.util.List;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class CoroutineExceptions {
    /**
     * Loaded once, when the class initialises.
     */
    public static final List<CoroutineExceptionHandler> handlers = ListUtils.toList(ServiceLoaderFactory.sequenceOf(HandlerServiceLoader.load()));

    public static final void handleUncaughtException(ElementContext context, Throwable exception) {
        Iterable registeredHandlers = handlers;
        for (Object element : registeredHandlers) {
            CoroutineExceptionHandler it = (CoroutineExceptionHandler) element;
            try {
                it.handleException(context, exception);
            } catch (Throwable e) {
                Thread thread = Thread.currentThread();
                thread.getUncaughtExceptionHandler().uncaughtException(thread, CoroutineExceptionsKt.combineExceptions(exception, e));
            }
        }
        // This runs after the loop even when the list is empty.
        Thread thread2 = Thread.currentThread();
        thread2.getUncaughtExceptionHandler().uncaughtException(thread2, exception);
    }
}
