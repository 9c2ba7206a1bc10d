// Stand-in for the GCM Network Manager (com.google.android.gms.gcm), which the registry doesn't serve. There is no Play
// services scheduler here and no task outlives the app's process: a periodic task comes due each period after it is
// scheduled, on the main thread's clock (so a run that moves that clock on makes it come due), and then its task
// service is made in the app's context and runs the task by its tag, as the manager would have it run.
package com.google.android.gms.gcm;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class GcmNetworkManager {
    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());

    private GcmNetworkManager(Context context) {
        this.context = context.getApplicationContext();
    }

    public static GcmNetworkManager getInstance(Context context) {
        return new GcmNetworkManager(context);
    }

    public void schedule(PeriodicTask task) {
        handler.postDelayed(() -> {
            try {
                task.service.getDeclaredConstructor().newInstance().runTask(context, new TaskParams(task.tag, null));
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Can't make the task service " + task.service.getName(), e);
            }
            schedule(task);
        }, task.period * 1000);
    }
}
