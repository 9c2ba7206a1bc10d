/*
 * Ties a Future to an emitter by registering a FutureDisposable as its error handler.
 */
package unnamed;

import java.util.concurrent.Future;

public final class FutureBindings {

    public static final void bindFuture(ErrorAwareEmitter<?> emitter, Future<?> future) {
        emitter.setErrorHandler(new FutureDisposable(future));
    }
}
