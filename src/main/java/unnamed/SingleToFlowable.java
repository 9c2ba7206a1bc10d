/*
 * Adapts a SingleSource to a Completable that forwards only its terminal signals. get() wraps the
 * same source in SingleCreate and passes it through RxPlugins.n. Each subscription creates a new
 * SourceObserver. It stores the upstream disposable and hands itself downstream, so disposing
 * downstream reaches the source.
 */
package unnamed;

public final class SingleToFlowable<T> extends Completable implements TaskProvider<T> {

    public final SingleSource<T> source;

    public SingleToFlowable(SingleSource<T> source) {
        this.source = source;
    }

    @Override
    public Observable<T> get() {
        return RxPlugins.n(new SingleCreate<>(this.source));
    }

    @Override
    public void subscribeActual(CompletableObserver completableObserver) {
        this.source.subscribe(new SourceObserver<>(completableObserver));
    }

    public static final class SourceObserver<T> implements SingleObserver<T>, Disposable2 {
        public final CompletableObserver downstream;
        public Disposable2 upstream;

        public SourceObserver(CompletableObserver completableObserver) {
            this.downstream = completableObserver;
        }

        /**
         * upstream is set only in onSubscribe, so dispose and isDisposed depend on that call
         * having arrived first.
         */
        @Override
        public void dispose() {
            this.upstream.dispose();
        }

        @Override
        public boolean isDisposed() {
            return this.upstream.isDisposed();
        }

        @Override
        public void onComplete() {
            this.downstream.onComplete();
        }

        @Override
        public void onError(Throwable e) {
            this.downstream.onError(e);
        }

        @Override
        public void onSubscribe(Disposable2 disposable) {
            // upstream is stored before the downstream is notified, so the downstream can dispose
            // from its own onSubscribe.
            this.upstream = disposable;
            this.downstream.onSubscribe(this);
        }

        // Items are ignored; only completion and errors are forwarded.
        @Override
        public void onNext(T item) {
        }
    }
}
