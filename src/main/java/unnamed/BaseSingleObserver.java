/*
 * Base single observer that collects every subscription it receives, so one dispose call releases
 * them all. It logs errors instead of rethrowing them, and onSuccess does nothing unless a
 * subclass overrides it.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
public class BaseSingleObserver<T> implements Disposable2, SingleObserver<T> {
    public final DisposableContainer disposables = new DisposableContainer();

    public void dispose() {
        this.disposables.dispose();
        this.disposables.clear();
    }

    public boolean isDisposed() {
        return this.disposables.isDisposed();
    }

    public void onError(Throwable e) {
        Intrinsics.checkNotNullParameter(e, "e");
        Logger5.e(e, e.getMessage());
    }

    public void onSubscribe(Disposable2 disposable) {
        Intrinsics.checkNotNullParameter(disposable, "d");
        this.disposables.add(disposable);
    }

    public void onSuccess(T t) {
    }
}
