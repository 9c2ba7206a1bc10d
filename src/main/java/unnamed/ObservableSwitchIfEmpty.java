/*
 * Relays the source's success or error. When the source completes empty, it subscribes to the
 * fallback source and relays that source's result instead. One AtomicReference in the outer
 * observer holds the current upstream disposable, first the source's and then the fallback's, so
 * dispose reaches whichever one is active.
 */
package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

public final class ObservableSwitchIfEmpty<T> extends MaybeSourceOperator<T, T> {
    public final MaybeProducer<? extends T> other;

    public ObservableSwitchIfEmpty(MaybeProducer<T> source, MaybeProducer<? extends T> other) {
        super(source);
        this.other = other;
    }

    @Override
    public void subscribeActual(SingleValueObserver<? super T> observer) {
        source.subscribe(new SwitchIfEmptyObserver<T>(observer, this.other));
    }


    public static final class SwitchIfEmptyObserver<T> extends AtomicReference<Disposable2> implements SingleValueObserver<T>, Disposable2 {
        public final SingleValueObserver<? super T> downstream;
        public final MaybeProducer<? extends T> other;

        public SwitchIfEmptyObserver(SingleValueObserver<? super T> observer, MaybeProducer<? extends T> other) {
            this.downstream = observer;
            this.other = other;
        }

        @Override
        public void dispose() {
            DisposableHelper.dispose(this);
        }

        @Override
        public boolean isDisposed() {
            return DisposableHelper.isDisposed((Disposable2) this.get());
        }

        @Override
        public void onComplete() {
            Disposable2 disposable2 = (Disposable2) this.get();
            if (disposable2 == DisposableHelper.DISPOSED) {
                return;
            }
            // Clearing the slot to null lets the inner observer's setOnce store the fallback's
            // disposable. If dispose ran in between, compareAndSet fails and the fallback is never
            // subscribed.
            if (this.compareAndSet(disposable2, null)) {
                this.other.subscribe(new InnerObserver<T>(this.downstream, this));
            }
        }

        @Override
        public void onError(Throwable throwable) {
            this.downstream.onError(throwable);
        }

        @Override
        public void onSubscribe(Disposable2 disposable2) {
            // setOnce accepts only the first disposable. The downstream receives this wrapper, so
            // its dispose hits whichever upstream is current.
            if (DisposableHelper.setOnce(this, disposable2)) {
                this.downstream.onSubscribe(this);
            }
        }

        @Override
        public void onSuccess(T t) {
            this.downstream.onSuccess(t);
        }

        /**
         * Forwards the fallback's signals to the same downstream and shares the outer observer's
         * disposable slot.
         */
        public static final class InnerObserver<T> implements SingleValueObserver<T> {

            public final SingleValueObserver<? super T> downstream;
            public final AtomicReference<Disposable2> parent;

            public InnerObserver(SingleValueObserver<? super T> observer, AtomicReference<Disposable2> atomicReference) {
                this.downstream = observer;
                this.parent = atomicReference;
            }

            @Override
            public void onComplete() {
                this.downstream.onComplete();
            }

            @Override
            public void onError(Throwable throwable) {
                this.downstream.onError(throwable);
            }

            @Override
            public void onSubscribe(Disposable2 disposable2) {
                // Stores the fallback's disposable in the slot cleared by onComplete. If dispose
                // already marked the slot DISPOSED, setOnce disposes the new disposable instead.
                // The downstream is not given onSubscribe again.
                DisposableHelper.setOnce(this.parent, disposable2);
            }

            @Override
            public void onSuccess(T t) {
                this.downstream.onSuccess(t);
            }
        }

    }
}
