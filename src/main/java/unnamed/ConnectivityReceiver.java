/*
 * Waits for a broadcast, then hands the pending object to a scheduling call with zero delay. It
 * then unregisters itself and clears pendingMessaging, so later broadcasts return early.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public final class ConnectivityReceiver extends BroadcastReceiver {
    public final mp7 firebaseMessaging;
    public mp7 pendingMessaging;

    public ConnectivityReceiver(mp7 firebaseMessaging, mp7 pendingMessaging) {
        super();
        this.firebaseMessaging = firebaseMessaging;
        this.pendingMessaging = pendingMessaging;
    }

    @Override
    public final synchronized void onReceive(Context context, Intent intent) {
        // Returns early, leaving the receiver registered, when pending has already been cleared or
        // when mp7.d(firebaseMessaging) is true.
        mp7 pending = this.pendingMessaging;
        if (pending == null) {
            return;
        }
        if (mp7.d(this.firebaseMessaging)) {
            return;
        }
        if (mp7.a()) {
            Log.d("FirebaseMessaging", "Connectivity changed. Starting background sync.");
        }
        mp7.e(this.pendingMessaging).d(pending, 0L);
        context.unregisterReceiver(this);
        this.pendingMessaging = null;
    }
}
