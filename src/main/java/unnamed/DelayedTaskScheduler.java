/*
 * Posts a DelayedRunnable on the owner's handler 2000 ms after scheduling, stamped with the clock
 * time at scheduling, and removes it on cancel; both steps do nothing unless
 * MeasurementFlags.DELAYED_TASKS is enabled.
 */
package unnamed;

public final class DelayedTaskScheduler {
    public DelayedRunnable pendingTask;
    public final ActivityTracker owner;

    public DelayedTaskScheduler(ActivityTracker activityTracker) {
        this.owner = activityTracker;
    }

    public final void cancelPendingTask() {
        this.owner.checkState();
        // Removes only the task stored by the latest schedule call, and the reference is kept
        // after removal.
        if (this.owner.getConfig().isEnabled(MeasurementFlags.DELAYED_TASKS) && this.pendingTask != null) {
            ActivityTracker.getHandler(this.owner).removeCallbacks(this.pendingTask);
        }
    }

    public final void schedulePendingTask() {
        if (this.owner.getConfig().isEnabled(MeasurementFlags.DELAYED_TASKS)) {
            this.pendingTask = new DelayedRunnable(this, this.owner.getClock().currentTimeMillis());
            ActivityTracker.getHandler(this.owner).postDelayed(this.pendingTask, 2000L);
        }
    }

}
