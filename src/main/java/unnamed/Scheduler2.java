/*
 * Runs Runnables through workers from createWorker, once after a delay or repeatedly at a fixed
 * period. Each direct call creates its own worker and first passes the runnable through
 * Scheduler2Helper.onSchedule. It then wraps the runnable in a task whose disposal is tied to that
 * worker. Periodic scheduling on a worker reschedules a PeriodicTask after each run, counting
 * ticks from a fixed start. That start is rebased when the wall clock jumps by more than
 * DRIFT_TOLERANCE_NANOS. When a worker returns EmptyDisposable.INSTANCE, that exact value goes
 * back to the caller.
 */
package unnamed;

import io.reactivex.internal.disposables.EmptyDisposable;

import java.util.concurrent.TimeUnit;

/**
 * Represents an object that schedules units of work.
 */
public abstract class Scheduler2 {

    public abstract Worker2 createWorker();

    public Disposable2 scheduleDirect(Runnable run) {
        return schedule(run, 0L, TimeUnit.NANOSECONDS);
    }

    /**
     * A new worker is created per call, and the returned DirectTask disposes it after its single
     * run, so the worker lives only as long as this task.
     */
    public Disposable2 schedule(Runnable run, long delay, TimeUnit unit) {
        final Worker2 w = createWorker();

        final Runnable decoratedRun = Scheduler2Helper.onSchedule(run);

        DirectTask task = new DirectTask(decoratedRun, w);

        w.schedule(task, delay, unit);

        return task;
    }

    /**
     * Disposing the returned DisposableRunnable sets its flag and disposes the dedicated worker as
     * well.
     */
    public Disposable2 schedulePeriodicallyDirect(Runnable run, long initialDelay, long period, TimeUnit unit) {
        final Worker2 w = createWorker();

        final Runnable decoratedRun = Scheduler2Helper.onSchedule(run);

        DisposableRunnable disposableRunnable = new DisposableRunnable(decoratedRun, w);

        Disposable2 d = w.schedulePeriodically(disposableRunnable, initialDelay, period, unit);

        // Identity comparison: when the worker returns EmptyDisposable.INSTANCE, that object is
        // returned as is instead of the wrapper.
        if (d == EmptyDisposable.INSTANCE) {
            return d;
        }

        return disposableRunnable;
    }

    public static abstract class Worker2 implements Disposable2 {


        public abstract Disposable2 schedule(Runnable run, long delay, TimeUnit unit);

        public Disposable2 scheduleImmediate(Runnable run) {
            return schedule(run, 0L, TimeUnit.NANOSECONDS);
        }

        /**
         * mar wraps first and is the handle returned. first receives the disposable of the initial
         * schedule, and after each run PeriodicTask replaces mar's content with the next scheduled
         * disposable.
         */
        public Disposable2 schedulePeriodically(Runnable run, final long initialDelay, final long period, final TimeUnit unit) {
            final SequentialDisposable first = new SequentialDisposable();

            final SequentialDisposable mar = new SequentialDisposable(first);

            final Runnable decoratedRun = Scheduler2Helper.onSchedule(run);

            // Example: initialDelay 0, period 100 ms and now 1,000 ms give a first start of 1,000
            // ms. After a run ending near 1,005 ms, the next tick is 1,000 + 1 × 100 = 1,100 ms, a
            // delay of about 95 ms, so lateness does not pile up.
            final long periodInNanoseconds = unit.toNanos(period);
            final long firstNowNanoseconds = now(TimeUnit.NANOSECONDS);
            long firstStartInNanoseconds = firstNowNanoseconds + unit.toNanos(initialDelay);

            PeriodicTask task = new PeriodicTask(
                    firstStartInNanoseconds,
                    decoratedRun,
                    firstNowNanoseconds,
                    mar,
                    periodInNanoseconds);

            // The first run is scheduled with the caller's delay and unit; nanoseconds are used
            // only for the later reschedules.
            Disposable2 d = schedule(task, initialDelay, unit);

            if (d == EmptyDisposable.INSTANCE) {

                return d;
            }

            first.replace(d);

            return mar;
        }

        /**
         * Returns the 'current time' of the Worker for future scheduling purposes.
         *
         * @return the 'current time' of the Worker for future scheduling purposes
         */
        public long now(TimeUnit unit) {
            // Wall clock at millisecond resolution, so nanosecond results are multiples of
            // 1,000,000 and jump whenever the system clock is changed.
            return unit.convert(System.currentTimeMillis(), TimeUnit.MILLISECONDS);
        }

        /**
         * lastTimeNanos is the clock at the previous run (at first, the scheduling time),
         * expectedTimeNanos the base from which ticks are counted, and count the runs completed.
         */
        public final class PeriodicTask implements Runnable {
            public final Runnable runnable;

            public final SequentialDisposable sequentialTask;
            public final long periodNanos;

            public long lastTimeNanos;
            public long expectedTimeNanos;
            public long count;

            public PeriodicTask(long firstTimeNanos, Runnable runnable,
                         long firstNowNanos, SequentialDisposable sequentialTask,
                         long periodNanos) {

                this.runnable = runnable;

                this.sequentialTask = sequentialTask;

                this.periodNanos = periodNanos;

                this.lastTimeNanos = firstNowNanos;

                this.expectedTimeNanos = firstTimeNanos;
            }

            @Override
            public void run() {
                // The runnable runs before the reschedule check, so if it throws, no next run is
                // scheduled.
                runnable.run();

                // Disposing the handle returned by schedulePeriodically ends the chain here.
                if (!sequentialTask.isDisposed()) {

                    long nextTick;

                    long nowNanoseconds = now(TimeUnit.NANOSECONDS);

                    // If the clock moved in a direction quite a bit, rebase the repetition period
                    if (nowNanoseconds + DRIFT_TOLERANCE_NANOS < lastTimeNanos || nowNanoseconds >= lastTimeNanos + periodNanos + DRIFT_TOLERANCE_NANOS) {
                        nextTick = nowNanoseconds + periodNanos;
                        /*
                         * Shift the start point back by the drift as if the original schedule occurred
                         * now - this will cause the next invocation of call() to schedule the next execution at the
                         * correct relative time expected by the original schedule call.
                         */
                        expectedTimeNanos = nextTick - (periodNanos * (++count));
                    } else {

                        // Normal case: ticks stay on the grid expectedTimeNanos + count × period.
                        nextTick = expectedTimeNanos + (++count * periodNanos);
                    }

                    lastTimeNanos = nowNanoseconds;

                    long delay = nextTick - nowNanoseconds;

                    // Swapping the content of the same handle keeps the one disposable returned to
                    // the caller valid across all reschedules.
                    sequentialTask.replace(schedule(this, delay, TimeUnit.NANOSECONDS));
                }
            }
        }
    }

    /**
     * Read once at class load from the system property, in minutes, default 15; for example,
     * -Drx2.scheduler.drift-tolerance=5 gives 300,000,000,000 ns.
     */
    public static final long DRIFT_TOLERANCE_NANOS = TimeUnit.MINUTES.toNanos(Long.getLong(
            "rx2.scheduler.drift-tolerance", 15));

    public static final class DisposableRunnable implements Disposable2, Runnable {

        public final Runnable runnable;

        public final Worker2 worker;

        /**
         * volatile, so a dispose from another thread is seen by run on the worker thread.
         */
        public volatile boolean disposed;

        public DisposableRunnable(Runnable runnable, Worker2 worker) {
            this.runnable = runnable;
            this.worker = worker;
        }

        @Override
        public void run() {
            if (!disposed) {
                try {
                    runnable.run();
                } catch (Throwable e) {

                    // After the fatal check, the dedicated worker is disposed before the error is
                    // rethrown.
                    ErrorPlugins.throwIfFatal(e);
                    worker.dispose();
                    throw ExceptionHelper.wrapOrThrow(e);
                }
            }
        }

        @Override
        public void dispose() {
            disposed = true;
            worker.dispose();
        }

        @Override
        public boolean isDisposed() {
            return disposed;
        }
    }

    public static final class DirectTask implements Disposable2, Runnable {
        public final Runnable runnable;

        public final Worker2 worker;

        public Thread runner;

        public DirectTask(Runnable runnable, Worker2 worker) {
            this.runnable = runnable;
            this.worker = worker;
        }

        @Override
        public void dispose() {
            // When dispose is called from inside this task's own run and the worker is a
            // PeriodicWorker, cancelPeriodic is called instead of disposing the worker.
            if (runner == Thread.currentThread() && worker instanceof PeriodicWorker) {
                ((PeriodicWorker) worker).cancelPeriodic();
            } else {
                worker.dispose();
            }
        }

        @Override
        public boolean isDisposed() {
            return worker.isDisposed();
        }

        @Override
        public void run() {
            // runner records the executing thread so dispose can tell whether it is called from
            // within run. The finally disposes even if the runnable throws, then clears runner.
            runner = Thread.currentThread();
            try {
                runnable.run();
            } finally {
                dispose();
                runner = null;
            }
        }
    }
}
