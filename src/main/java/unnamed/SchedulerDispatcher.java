/*
 * Coroutine dispatcher that sends tasks to a CoroutineScheduler built from the pool sizes, idle
 * keep-alive and name given at construction. When the scheduler rejects a task with
 * RejectedExecutionException, dispatch and dispatchToScheduler hand it to
 * Defaults.defaultDispatcher instead of failing. The constructor chain supplies SchedulerConstants
 * defaults for the keep-alive and, through a bit mask, for the core size, the max size and the
 * name.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

import kotlinx.coroutines.scheduling.CoroutineScheduler;

public class SchedulerDispatcher extends ExecutorBackedDispatcher {
    public final long idleWorkerKeepAlive;
    public final int maxPoolSize;

    public CoroutineScheduler scheduler;
    public final String schedulerName;
    public final int corePoolSize;

    public SchedulerDispatcher(int corePoolSize, int maxPoolSize, long idleWorkerKeepAlive, String schedulerName) {
        this.corePoolSize = corePoolSize;
        this.maxPoolSize = maxPoolSize;
        this.idleWorkerKeepAlive = idleWorkerKeepAlive;
        this.schedulerName = schedulerName;
        // Must come after the four assignments above, because createScheduler reads those fields
        // and would otherwise see zeros and a null name.
        this.scheduler = createScheduler();
    }

    @Override
    public void dispatch(ElementContext elementContext, Runnable runnable) {
        try {
            CoroutineScheduler.w(this.scheduler, runnable, null, false, 6, null);
        } catch (RejectedExecutionException e) {
            // The rejected runnable goes to the default dispatcher with the same element context.
            Defaults.defaultDispatcher.dispatch(elementContext, runnable);
        }
    }

    @Override
    public Executor getExecutor() {
        return this.scheduler;
    }

    public final CoroutineScheduler createScheduler() {
        return new CoroutineScheduler(this.corePoolSize, this.maxPoolSize, this.idleWorkerKeepAlive, this.schedulerName);
    }

    public SchedulerDispatcher(int corePoolSize, int maxPoolSize, String schedulerName) {
        this(corePoolSize, maxPoolSize, SchedulerConstants.defaultIdleWorkerKeepAlive, schedulerName);
    }

    public final void dispatchToScheduler(Runnable runnable, SchedulerTaskContext taskContext, boolean tailDispatch) {
        try {
            this.scheduler.v(runnable, taskContext, tailDispatch);
        } catch (RejectedExecutionException e) {
            // On rejection, whatever scheduler.i returns for the same runnable and context is
            // enqueued on the default dispatcher.
            Defaults.defaultDispatcher.enqueue(this.scheduler.i(runnable, taskContext));
        }
    }

    public SchedulerDispatcher(int corePoolSize, int maxPoolSize, String schedulerName, int defaultsMask, DefaultConstructorMarker2 marker) {
        // Bit 1 replaces corePoolSize, bit 2 maxPoolSize and bit 4 the name with
        // "DefaultDispatcher"; for example, mask 5 keeps the given max size but takes the default
        // core size and name.
        this((defaultsMask & 1) != 0 ? SchedulerConstants.defaultCorePoolSize : corePoolSize, (defaultsMask & 2) != 0 ? SchedulerConstants.defaultMaxPoolSize : maxPoolSize, (defaultsMask & 4) != 0 ? "DefaultDispatcher" : schedulerName);
    }
}
