package unnamed;

public class LoggingCompletableObserver extends ReferenceDisposable2 {
    public LoggingCompletableObserver() {
        super();
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onError(Throwable e) {
        NullChecks.checkNotNullParameter(e, "e");
        Logger5.e(e, "Error during completable");
    }
}
