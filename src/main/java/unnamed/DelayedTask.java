/*
 * Runs a task after a delay on one handler bound to the main looper, which is shared by all
 * instances and created on first use. A nonzero scheduledTime marks a pending post, and schedule
 * and cancel keep it and the posted runnable in step.
 */
package unnamed;

import android.os.Handler;

public abstract class DelayedTask {
    public static volatile Handler handler;
    public volatile long scheduledTime;
    public final ComponentContract services;
    public final Runnable runnable;

    public DelayedTask(ComponentContract services) {
        ArgumentChecks.checkNotNull(services);
        this.services = services;
        this.runnable = new DelayedTaskRunnable(this, services);
    }

    // Resets the scheduled time of the given task; the passed time is ignored.
    public static long clearScheduledTime(DelayedTask task, long time) {
        task.scheduledTime = 0L;
        return 0L;
    }

    public abstract void run();

    /**
     * Cancels any earlier post first, so only one is pending; a negative delay just cancels. If
     * posting fails, the failure is logged and scheduledTime stays set.
     */
    public final void schedule(long delayMillis) {
        cancel();
        if (delayMillis >= 0) {
            this.scheduledTime = this.services.getClock().currentTimeMillis();
            if (getHandler().postDelayed(this.runnable, delayMillis)) {
                return;
            }
            this.services.getLogger().getFailureLog().log("Failed to schedule delayed post. time", delayMillis);
        }
    }

    public final boolean isScheduled() {
        return this.scheduledTime != 0;
    }

    public final void cancel() {
        this.scheduledTime = 0L;
        getHandler().removeCallbacks(this.runnable);
    }

    public final Handler getHandler() {
        Handler current;
        if (handler != null) {
            return handler;
        }
        // The volatile field lets later callers skip the lock, and the recheck under the lock
        // stops two threads from each making a handler.
        synchronized (DelayedTask.class) {
            if (handler == null) {
                handler = new MainHandler(this.services.getContext().getMainLooper());
            }
            current = handler;
        }
        return current;
    }
}
