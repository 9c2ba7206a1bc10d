/*
 * Emits a single 0L after a delay on the given scheduler and then completes. subscribeActual first
 * gives the subscriber a TimerObserver so it can cancel, then schedules that observer. The
 * observer is itself an AtomicReference that holds the scheduled task's Disposable, so dispose
 * cancels the pending timer.
 */
package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.disposables.EmptyDisposable;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public final class ObservableTimer extends Observable<Long> {
    /**
     * 延迟多少时间应该再开始向下游发送事件
     */
    public final long delay;
    public final TimeUnit unit;

    public final Scheduler scheduler;

    public ObservableTimer(long delay,TimeUnit unit,Scheduler scheduler){
        this.delay = delay;
        this.unit = unit;
        this.scheduler = scheduler;
    }

    @Override
    public void subscribeActual(Observer<? super Long> observer) {
        TimerObserver timerObserver = new TimerObserver(observer);
        // Passed before scheduling, so the subscriber can dispose even while the task is still
        // being scheduled.
        observer.onSubscribe(timerObserver);// 跟进入的observer联系起来
        // 然后，开始进入调度
        timerObserver.setResource(scheduler.scheduleDirect(timerObserver,delay,unit));
    }

    public static final class TimerObserver extends
            AtomicReference<Disposable> implements Disposable,Runnable{

        public final Observer<? super Long> downstream;

        public TimerObserver(Observer<? super Long> observer){
            this.downstream = observer;
        }

        /**
         * trySet installs r only if no resource is set yet; if dispose already ran, RxJava's
         * DisposableHelper disposes r instead of keeping it.
         */
        public void setResource(Disposable r) {
            DisposableHelper.trySet(this,r);
        }

        @Override
        public void dispose() {
            DisposableHelper.dispose(this);
        }

        @Override
        public boolean isDisposed() {
            return get()== DisposableHelper.DISPOSED;
        }

        @Override
        public void run() {
            // If dispose ran before the delay elapsed, neither onNext nor onComplete is sent.
            if(!isDisposed()) {
                downstream.onNext(0L);
                // Swaps the finished task's Disposable for EmptyDisposable before completing, so a
                // later dispose no longer targets the task that already ran.
                lazySet(EmptyDisposable.INSTANCE);
                downstream.onComplete();
            }
        }
    }
}
