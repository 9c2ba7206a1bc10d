/*
 * Completable that fails at once: each subscriber receives an empty disposable and then the stored
 * error, and nothing else.
 */
package unnamed;

import io.reactivex.internal.disposables.EmptyDisposable;

public final class ErrorCompletable extends Completable {

    public final Throwable error;

    public ErrorCompletable(Throwable error) {
        this.error = error;
    }

    @Override
    public void subscribeActual(CompletableObserver observer) {
        EmptyDisposable.error(error, observer);
    }

}
