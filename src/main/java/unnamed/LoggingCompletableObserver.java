/*
 * Completable observer that ignores completion and logs any error through Logger5 with a fixed
 * message instead of rethrowing it.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
public class LoggingCompletableObserver extends ReferenceDisposable2 {
    public LoggingCompletableObserver() {
        super();
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onError(Throwable e) {
        Intrinsics.checkNotNullParameter(e, "e");
        Logger5.e(e, "Error during completable");
    }
}
