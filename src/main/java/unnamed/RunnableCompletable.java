package unnamed;

/**
 * Runs the action synchronously on the subscribing thread and then completes, unless the observer
 * disposed meanwhile.
 */
public final class RunnableCompletable extends Completable {

    public final Action action;

    public RunnableCompletable(Action action) {
        this.action = action;
    }

    @Override
    public void subscribeActual(CompletableObserver s) {
        Disposable d = Disposables.b();
        // The observer gets the disposable before the action runs, so it can dispose during the
        // action.
        s.onSubscribe(d);
        try {
            action.run();
        } catch (Throwable e) {
            Exceptions.b(e);
            // Errors after disposal cannot reach the observer, so they go to the global handler
            if (!d.isDisposed()) {
                s.onError(e);
            } else {
                RxJavaPlugins.r(e);
            }
            return;
        }
        // Completion is dropped if the observer disposed while the action ran.
        if (!d.isDisposed()) {
            s.onComplete();
        }
    }

}
