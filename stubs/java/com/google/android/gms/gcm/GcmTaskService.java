// Stand-in for the GCM Network Manager's task service (com.google.android.gms.gcm), which the
// registry doesn't serve. There is no Play services scheduler here: a task runs when the service is
// started with its tag, on a background thread, and the service stops when the task returns.
package com.google.android.gms.gcm;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

public abstract class GcmTaskService extends Service {
    public abstract int onRunTask(TaskParams params);

    /**
     * Called by the scheduler when its tasks were dropped (on an update of the app); there is no
     * scheduler here, so it is left to the subclass.
     */
    public void onInitializeTasks() {
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String tag = intent != null ? intent.getStringExtra("tag") : null;
        Bundle extras = intent != null ? intent.getExtras() : null;
        new Thread(() -> {
            onRunTask(new TaskParams(tag, extras));
            stopSelf(startId);
        }).start();
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
