/*
 * Runs side-effect callbacks for each signal of an Observable before forwarding it downstream. The
 * onNext callback runs before each item, the onError or onComplete callback runs before the
 * terminal event, and onAfterTerminate runs after it. A done flag lets only one terminal event
 * reach the downstream. A failing item or completion callback turns into an error. A failing
 * onAfterTerminate goes to RxPlugins.onError.
 */
package unnamed;

import io.reactivex.exceptions.CompositeException;
import io.reactivex.internal.disposables.DisposableHelper;

public final class ObservableDoOnEach<T>
extends AbstractObservable<T, T> {

    @Override
    public void subscribeActual(Observer<? super T> observer) {
        this.source.subscribe(new DoOnEachObserver<T>(observer, onNext, onError, onComplete, onAfterTerminate));
    }
    
    public final Action onAfterTerminate;
    public final Action onComplete;
    public final Consumer<? super T> onNext;
    public final Consumer<? super Throwable> onError;

    public ObservableDoOnEach(ObservableSource<T> source2, Consumer<? super T> onNext, Consumer<? super Throwable> onError, Action onComplete, Action onAfterTerminate) {
        super(source2);
        this.onNext = onNext;
        this.onError = onError;
        this.onComplete = onComplete;
        this.onAfterTerminate = onAfterTerminate;
    }

    /**
     * Also serves as the downstream's Disposable, and delegates dispose and isDisposed to
     * upstream.
     */
    public static final class DoOnEachObserver<T>
    implements Observer<T>,
    Disposable2 {

        public final Action onAfterTerminateAction;
        public final Observer<? super T> downstream;
        public final Consumer<? super Throwable> onErrorAction;
        public final Action onCompleteAction;
        public Disposable2 upstream;
        public final Consumer<? super T> onNextAction;
        /**
         * Set once a terminal event starts. After that, onNext and onComplete are ignored and
         * onError goes to RxPlugins.
         */
        public boolean done;

        public DoOnEachObserver(Observer<? super T> actual, Consumer<? super T> onNext, Consumer<? super Throwable> onError, Action onComplete, Action onAfterTerminate) {
            this.downstream = actual;
            this.onNextAction = onNext;
            this.onErrorAction = onError;
            this.onCompleteAction = onComplete;
            this.onAfterTerminateAction = onAfterTerminate;
        }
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
            if (this.done) {
                return;
            }
            // If the completion callback throws, the stream ends with that error instead. done is
            // still false, so onError goes ahead normally.
            try {
                this.onCompleteAction.run();
            } catch (Throwable t) {
                Exceptions.throwIfFatal(t);
                this.onError(t);
                return;
            }
            this.done = true;
            this.downstream.onComplete();
            // Runs after the downstream is notified, so its failure can no longer be delivered
            // downstream.
            try {
                this.onAfterTerminateAction.run();
            } catch (Throwable t) {
                Exceptions.throwIfFatal(t);
                RxPlugins.onError(t);
            }
        }

        @Override
        public void onError(Throwable t) {
            if (this.done) {
                RxPlugins.onError(t);
                return;
            }
            // done is set before the callback, so a re-entrant error is sent to RxPlugins.
            this.done = true;
            try {
                this.onErrorAction.accept(t);
            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);
                // The original error and the callback's failure are both delivered, wrapped
                // together.
                t = new CompositeException(t, ex);
            }
            this.downstream.onError(t);
            try {
                this.onAfterTerminateAction.run();
            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);
                RxPlugins.onError(ex);
            }
        }

        @Override
        public void onNext(T t) {
            if (this.done) {
                return;
            }
            try {
                this.onNextAction.accept(t);
            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);
                // Upstream is disposed before the error so that no further items arrive.
                this.upstream.dispose();
                this.onError(ex);
                return;
            }
            this.downstream.onNext(t);
        }

        @Override
        public void onSubscribe(Disposable2 d) {
            // Only the first valid disposable is accepted.
            if (DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;
                this.downstream.onSubscribe(this);
            }
        }

    }

}
