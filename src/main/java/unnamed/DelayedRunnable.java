/*
 * A Runnable that stores a scheduler and a mutable time; running it posts a new DeferredTask
 * wrapping itself to the worker of the scheduler owner's scheduler.
 */
package unnamed;

public final class DelayedRunnable implements Runnable {
    public final DelayedTaskScheduler owner;
    public long scheduledTime;

    public DelayedRunnable(DelayedTaskScheduler delayedTaskScheduler, long j) {
        this.owner = delayedTaskScheduler;
        this.scheduledTime = j;
    }

    @Override
    public final void run() {
        this.owner.owner.getScheduler().runOnWorker(new DeferredTask(this));
    }
}
