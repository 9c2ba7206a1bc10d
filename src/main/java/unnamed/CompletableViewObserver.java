/*
 * Passes a completable's outcome to a CompletableView: completion goes straight to
 * view.onComplete, while an error first runs the LoggingCompletableObserver handling and then
 * calls view.onError without the throwable.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
public final class CompletableViewObserver extends LoggingCompletableObserver {

    public final CompletableView view;

    public CompletableViewObserver(CompletableView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.view = view;
    }

    @Override
    public void onComplete() {
        this.view.onComplete();
    }

    @Override // unnamed.LoggingCompletableObserver
    public void onError(Throwable e) {
        Intrinsics.checkNotNullParameter(e, "e");
        super.onError(e);
        this.view.onError();
    }
}
