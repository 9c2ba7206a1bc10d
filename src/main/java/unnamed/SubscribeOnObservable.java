/*
 * subscribeOn operator that subscribes to the source on the given scheduler and then passes every
 * event through unchanged on the thread where the source emits it. The observer is its own
 * AtomicReference, holding the scheduled task's handle, and upstream holds the source's handle, so
 * dispose cancels both the pending task and the running subscription.
 */
package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

public final class SubscribeOnObservable<T> extends AbstractObservable<T, T> {
    public final Scheduler2 scheduler;

    public static final class SubscribeOnObserver<T> extends AtomicReference<Disposable2> implements Observer<T>, Disposable2 {
        public final Observer<? super T> downstream;
        public final AtomicReference<Disposable2> upstream;

        public SubscribeOnObserver(Observer<? super T> ls) {
            this.downstream = ls;
            this.upstream = new AtomicReference<>();
        }

        public void setDisposable(Disposable2 disposable) {
            // setOnce keeps the first handle only; if dispose has already run, the incoming task
            // handle is disposed straight away.
            DisposableHelper.setOnce(this, disposable);
        }

        @Override
        public void dispose() {
            DisposableHelper.dispose(this.upstream);
            DisposableHelper.dispose(this);
        }

        @Override
        public boolean isDisposed() {
            // Reads only the task slot, which dispose always marks as disposed.
            return DisposableHelper.isDisposed((Disposable2) get());
        }

        @Override
        public void onNext(T t) {
            this.downstream.onNext(t);
        }

        @Override
        public void onSubscribe(Disposable2 disposable) {
            // Called on the scheduler thread when the source subscribes; dispose then also reaches
            // the source through this slot.
            DisposableHelper.setOnce(this.upstream, disposable);
        }

        @Override
        public void onError(Throwable th) {
            this.downstream.onError(th);
        }

        @Override
        public void onComplete() {
            this.downstream.onComplete();
        }
    }

    public final class SubscribeTask implements Runnable {
        public final SubscribeOnObserver<T> observer;

        public SubscribeTask(SubscribeOnObserver<T> subscribeOnObserver) {
            this.observer = subscribeOnObserver;
        }

        @Override
        public void run() {
            // Runs on a scheduler thread, so the source's subscription side effects happen off the
            // caller's thread.
            SubscribeOnObservable.this.source.subscribe(this.observer);
        }
    }

    public SubscribeOnObservable(ObservableSource2<T> observableSource, Scheduler2 scheduler) {
        super(observableSource);
        this.scheduler = scheduler;
    }

    @Override
    public void subscribeActual(Observer<? super T> observer) {
        SubscribeOnObserver subscribeOnObserver = new SubscribeOnObserver<>(observer);
        // Downstream gets its handle before the task is scheduled, so it can cancel even before
        // the source subscription runs.
        observer.onSubscribe(subscribeOnObserver);
        subscribeOnObserver.setDisposable(this.scheduler.scheduleDirect(new SubscribeTask(subscribeOnObserver)));
    }
}
