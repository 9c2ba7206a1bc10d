/*
 * Task that forwards an activity's save-instance-state event to the analytics service. execute
 * wraps the activity with ObjectWrapper.v1 and passes it, the outState callback and the task's
 * elapsedTime.
 */
package unnamed;

import android.app.Activity;
import android.os.RemoteException;

public final class SaveInstanceStateTask extends AnalyticsService.AnalyticsServiceStub {
    public final Activity activity;
    public final EventIdCallback outState;
    public final AnalyticsService.LifecycleHolder outerHolder;

    public SaveInstanceStateTask(AnalyticsService.LifecycleHolder outer, Activity activity, EventIdCallback outState) {
        // Qualified super call: the stub is an inner class, so it needs the outer service instance
        // held by the holder.
        outer.outer.super();
        this.outerHolder = outer;
        this.activity = activity;
        this.outState = outState;
    }

    @Override
    public final void execute() throws RemoteException {
        AnalyticsService.getService(this.outerHolder.outer).onActivitySaveInstanceState(ObjectWrapper.v1(this.activity), this.outState, this.elapsedTime);
    }
}
