/*
 * Adapts a single-value source into a Completable. Each subscription wraps the downstream
 * CompletableObserver in its own adapter. The adapter passes onSubscribe and onError straight
 * through and turns onSuccess into onComplete, dropping the value.
 */
package unnamed;

/** 
 * Completes when the wrapped source succeeds and forwards its errors.
 */
public final class SingleToCompletable<T> extends Completable {

    public final Subscribable<T> source;

    public SingleToCompletable(Subscribable<T> source) {
        this.source = source;
    }

    @Override
    public void subscribeActual(CompletableObserver observer) {
        // source is subscribed once per call, so two downstream subscribers cause two
        // subscriptions to source.
        source.subscribe(new CompletableObserverAdapter<T>(observer));
    }

    public static final class CompletableObserverAdapter<T> implements SingleObserver<T> {

        public final CompletableObserver observer;

        public CompletableObserverAdapter(CompletableObserver observer) {
            this.observer = observer;
        }

        @Override
        public void onError(Throwable e) {
            observer.onError(e);
        }

        @Override
        public void onSubscribe(Disposable d) {
            observer.onSubscribe(d);
        }

        @Override
        public void onSuccess(T value) {
            // The success value is ignored; only the fact that the source succeeded reaches the
            // observer.
            observer.onComplete();
        }
    }

}
