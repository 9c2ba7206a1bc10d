/*
 * Holds the Future of a scheduled task in an AtomicReference so the task can be cancelled from any
 * thread. The two sentinel tasks mark terminal states by identity: once the reference holds
 * FINISHED or DISPOSED, setFuture stores no new future, and isDisposed reports true for either.
 */
package unnamed;

import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicReference;

public abstract class AtomicDisposable2 extends AtomicReference<Future<?>> implements Disposable2 {
    public static final FutureTask<Void> FINISHED;
    public static final FutureTask<Void> DISPOSED;
    public Thread runner;
    public final Runnable runnable;

    static {
        FINISHED = new FutureTask<Void>(FunctionHelpers.EMPTY_RUNNABLE, null);
        DISPOSED = new FutureTask<Void>(FunctionHelpers.EMPTY_RUNNABLE, null);
    }

    public AtomicDisposable2(Runnable runnable) {
        super();
        this.runnable = runnable;
    }

    public final void setFuture(Future<?> future) {
        Future f;
        do {
            f = (Future) this.get();
            if (f == AtomicDisposable2.FINISHED) {
                return;
            }
            if (f == AtomicDisposable2.DISPOSED) {
                // A future arriving after dispose is cancelled at once, with interruption only
                // when the calling thread is not the stored runner.
                future.cancel(this.runner != Thread.currentThread());
                return;
            }
        }
        while (!this.compareAndSet(f, future));
    }

    @Override
    public final void dispose() {
        Future f = (Future) this.get();
        if (f != AtomicDisposable2.FINISHED && f != AtomicDisposable2.DISPOSED) {
            // Only the thread whose compareAndSet wins cancels the previous future.
            if (this.compareAndSet(f, AtomicDisposable2.DISPOSED)) {
                if (f != null) {
                    f.cancel(this.runner != Thread.currentThread());
                }
            }
        }
    }

    @Override
    public final boolean isDisposed() {
        Future f = (Future) this.get();
        return f == AtomicDisposable2.FINISHED || f == AtomicDisposable2.DISPOSED;
    }
}
