// Stand-in for the GCM Network Manager's task service (com.google.android.gms.gcm), which the
// registry doesn't serve. A task runs on a background thread when the service is started with its tag (the service
// stops when the task returns), or when the stand-in GcmNetworkManager finds a scheduled task due.
package com.google.android.gms.gcm;

import android.app.Service;
import android.content.Context;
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

    /**
     * Runs a task that GcmNetworkManager found due: this service, just made, is given the app's context and its
     * onRunTask runs on a background thread.
     */
    void runTask(Context context, TaskParams params) {
        attachBaseContext(context);
        new Thread(() -> onRunTask(params)).start();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
