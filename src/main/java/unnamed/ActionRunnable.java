/*
 * A delayed task that, when run, passes its stored IdleTracker to the static
 * IdleTracker.onDelayedTask method.
 */
package unnamed;

public final class ActionRunnable extends DelayedTask {
    public final IdleTracker target;

    public ActionRunnable(IdleTracker idleTracker, ComponentContract componentContract) {
        super(componentContract);
        this.target = idleTracker;
    }

    @Override
    public final void run() {
        IdleTracker.onDelayedTask(this.target);
    }
}
