/*
 * A remote task that reports an activity stop to the analytics service, wrapping the activity
 * before sending it with the timestamp.
 */
package unnamed;

import android.app.Activity;
import android.os.RemoteException;

/**
 * Notifies the remote service that the given activity was stopped.
 */
public final class ActivityStoppedCallback extends AnalyticsService.RemoteTask {
    public final Activity activity;
    public final AnalyticsService.LifecycleHolder callback;

    public ActivityStoppedCallback(AnalyticsService.LifecycleHolder callback, Activity activity) {
        // The base task is an inner class, so its constructor is invoked on the holder's enclosing
        // service instance.
        callback.this$0.super();
        this.callback = callback;
        this.activity = activity;
    }

    @Override
    public final void execute() throws RemoteException {
        AnalyticsService.getService(callback.this$0).
            onActivityStopped(ObjectWrapping.wrap(activity), timestamp);
    }
}
