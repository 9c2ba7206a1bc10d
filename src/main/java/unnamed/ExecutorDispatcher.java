/*
 * Runs and delays tasks on the Executor a subclass returns from getExecutor. dispatch wraps each
 * task through the current TaskTracker when one exists. On rejection it untracks the task, cancels
 * the job in its context and hands the block to the main scheduler. Delayed resumes use the
 * executor as a ScheduledExecutorService only after initUseScheduler has set useScheduler;
 * otherwise they go to a shared fallback. Equality and hashing follow the executor's identity.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public abstract class ExecutorDispatcher extends BaseExecutorDispatcher implements  DefaultValue {
    /**
     * Stays false until initUseScheduler runs, so until then every delayed resume takes the
     * fallback path.
     */
    public boolean useScheduler;

    @Override
    public void dispatch(ElementContext context, Runnable block) {
        try {
            Executor executor = getExecutor();
            TaskTracker eventLoop = TaskTrackers.current();
            // When there is no current tracker, or its wrapper is null, the raw block is executed
            // instead.
            Runnable task = (eventLoop == null) ? null : eventLoop.wrapTask(block);

            executor.execute((task != null) ? task : block);
        } catch (RejectedExecutionException e) {
            TaskTracker eventLoop = TaskTrackers.current();
            if (eventLoop != null) {
                eventLoop.untrackTask();
            }
            // A rejected block still runs: the job is cancelled first, then the same unwrapped
            // block is dispatched on the main scheduler.
            reportRejection(context, e);
            SchedulerHolder.getMainScheduler().dispatch(context, block);
        }
    }

    /**
     * Cancels the given context because the executor rejected a task.
     */
    public final void reportRejection(ElementContext context, RejectedExecutionException e) {
        JobHandleFactory.cancelJob(context, ExceptionBuilder.create("The task was rejected", e));
    }

    public final void initUseScheduler() {
        // The result of tryRemoveFutureOnCancel on the current executor decides whether
        // scheduleResumeAfterDelay may schedule on it.
        useScheduler = ExecutorChecks.tryRemoveFutureOnCancel(getExecutor());
    }

    /**
     * Schedules the task for execution on the underlying executor.
     *
     * @param block   Task to run
     * @param context Context of the task
     * @param timeMillis Delay in milliseconds
     * @return Future from underlying executor or `null`
     */
    public final ScheduledFuture<?> scheduleTask(Runnable block, ElementContext context, long timeMillis) {
        try {
            Executor executor = getExecutor();
            // An executor that cannot schedule yields null, which scheduleResumeAfterDelay treats
            // as the cue to use the fallback.
            ScheduledExecutorService service = executor instanceof ScheduledExecutorService ? (ScheduledExecutorService) executor : null;
            return (service == null) ? null : service.schedule(block, timeMillis, TimeUnit.MILLISECONDS);
        } catch (RejectedExecutionException e) {
            // A rejected schedule cancels the job and returns null, so the caller then also hands
            // the resume to the fallback.
            reportRejection(context, e);
            return null;
        }
    }

    @Override
    public void close() {
        Executor executor = getExecutor();
        ExecutorService service = executor instanceof ExecutorService ? (ExecutorService) executor : null;

        if (service != null) {
            // Only an ExecutorService can be shut down; a plain Executor is left running.
            service.shutdown();
        }
    }

    @Override
    public boolean equals(Object other) {
        // Executors are compared by reference, matching identityHashCode below, so two dispatchers
        // over one executor are equal.
        return other instanceof ExecutorDispatcher && ((ExecutorDispatcher) other).getExecutor() == getExecutor();
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(getExecutor());
    }


    @Override
    public void scheduleResumeAfterDelay(long timeMillis, ErrorAwareEmitter<? super VoidResult> continuation) {
        ScheduledFuture<?> scheduleFuture = useScheduler ? scheduleTask(new ResumeRunnable(this, continuation), continuation.getContext(), timeMillis) : null;
        if (scheduleFuture != null) {
            // Ties the future to the continuation, so cancelling the continuation disposes the
            // pending scheduled task.
            JobHandleFactory.disposeOnCancellation(continuation, scheduleFuture);
        } else {
            Defaults.fallback.scheduleResumeAfterDelay(timeMillis, continuation);
        }
    }

    @Override
    public String toString() {
        return getExecutor().toString();
    }
}
