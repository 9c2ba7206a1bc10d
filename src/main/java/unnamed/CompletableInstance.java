/*
 * A Completable that completes at once for each subscriber; INSTANCE is the shared object to
 * reuse.
 */
package unnamed;

import io.reactivex.internal.disposables.EmptyDisposable;

public final class CompletableInstance extends Completable {

    public static final Completable INSTANCE = new CompletableInstance();

    @Override
    public void subscribeActual(CompletableObserver s) {
        EmptyDisposable.complete(s);
    }
}
