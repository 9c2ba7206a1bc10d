/*
 * Emits 0, 1, 2 and so on to each subscriber, first after initialDelay and then every period in
 * unit, on the given scheduler, and never completes. Each subscription gets a TimerObserver that
 * is both the periodic task and the disposable handed downstream. It holds the scheduled resource,
 * so disposing it cancels the schedule and stops further values.
 */
package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public final class TimerObservable extends Observable<Long> {
    public final long initialDelay;
    public final long period;
    public final Scheduler2 scheduler;
    public final TimeUnit unit;

    public TimerObservable(long initialDelay, long period, TimeUnit timeUnit, Scheduler2 scheduler) {
        this.initialDelay = initialDelay;
        this.period = period;
        this.unit = timeUnit;
        this.scheduler = scheduler;
    }

    @Override
    public void subscribeActual(Observer<? super Long> observer) {
        final TimerObserver timerObserver = new TimerObserver(observer);
        // Called before scheduling, so the downstream can dispose the timer before any task is set
        // up.
        observer.onSubscribe(timerObserver);
        final Scheduler2 scheduler = this.scheduler;
        // For a CurrentThreadScheduler, the task runs on a worker created here, and that worker is
        // kept as the resource to dispose.
        if (scheduler instanceof CurrentThreadScheduler) {
            final Scheduler2.Worker2 worker = scheduler.createWorker();
            timerObserver.setResource(worker);
            worker.schedulePeriodically(
                    timerObserver,
                    this.initialDelay,
                    this.period,
                    this.unit
            );
            return;
        }
        // Other schedulers schedule the task directly, and the returned disposable becomes the
        // resource.
        timerObserver.setResource(
                scheduler.schedulePeriodicallyDirect(
                        timerObserver,
                        this.initialDelay,
                        this.period,
                        this.unit
                )
        );
    }

    public static final class TimerObserver
            extends AtomicReference<Disposable2>
            implements Disposable2, Runnable {
        /**
         * The downstream subscriber.
         */
        public final Observer<? super Long> downstream;
        /**
         * The current counter value.
         */
        public long counter;

        public TimerObserver(Observer<? super Long> downstream) {
            this.downstream = downstream;
        }

        @Override
        public void run() {
            if (get() != DisposableHelper.DISPOSED) {
                // The post-increment makes the first value 0.
                downstream.onNext((counter++));
            }
        }

        public void setResource(Disposable2 d) {
            // setOnce accepts one resource, and if the observer is already disposed, the new
            // resource is disposed at once.
            DisposableHelper.setOnce(this, d);
        }

        @Override
        public void dispose() {
            DisposableHelper.dispose(this);
        }

        @Override
        public boolean isDisposed() {
            return get() == DisposableHelper.DISPOSED;
        }
    }
}
