/*
 * Defers an error to subscribe time: each subscription calls the callable and signals the
 * Throwable it returns to the observer through EmptyDisposable.error, and no success value is ever
 * emitted.
 */
package unnamed;

import io.reactivex.internal.disposables.EmptyDisposable;

import java.util.concurrent.Callable;

public final class CallableErrorObservable<T> extends Single<T> {
    public final Callable<? extends Throwable> callable;

    public CallableErrorObservable(final Callable<? extends Throwable> callable) {
        this.callable = callable;
    }

    @Override
    public void subscribeActual(SingleObserver<? super T> observer) {
        Throwable error;
        try {
            // Anything thrown in this block, by the callable or by the null check, is caught and
            // becomes the error sent, after it has passed through Exceptions.throwIfFatal.
            Object value = this.callable.call();
            ObjectHelper.requireNonNull(value, "Callable returned null throwable. Null values are generally not allowed in 2.x operators and sources.");
            error = (Throwable) value;
        } catch (final Throwable exception) {
            error = exception;
            Exceptions.throwIfFatal(error);
        }
        EmptyDisposable.error(error, observer);
    }
}
