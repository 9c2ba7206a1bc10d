/*
 * Forwards an activity-paused event to the analytics service as a queued call, wrapping the
 * activity with ObjectWrapper and passing the timestamp; the outer-instance super call binds this
 * stub to the holder's service.
 */
package unnamed;

import android.app.Activity;
import android.os.RemoteException;

public final class ActivityPausedCallback extends AnalyticsService.AnalyticsServiceStub {

    public final AnalyticsService.LifecycleHolder holder;
    public final Activity activity;

    public ActivityPausedCallback(AnalyticsService.LifecycleHolder holder, Activity activity) {
        holder.service.super();
        this.holder = holder;
        this.activity = activity;
    }

    @Override
    public final void run() throws RemoteException {
        AnalyticsService.getService(holder.service).onActivityPaused(ObjectWrapper.wrap(activity), timestamp);
    }
}
