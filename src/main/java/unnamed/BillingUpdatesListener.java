/*
 * Wraps a broadcast receiver built around a billing listener. register attaches that receiver,
 * through the stored context, to the purchases-updated intent action, and getListener reads the
 * listener back out of the receiver.
 */
package unnamed;

import android.content.Context;
import android.content.IntentFilter;

public final class BillingUpdatesListener {
    public final Context context;
    public final BillingBroadcastReceiver receiver;

    public BillingUpdatesListener(Context context, BillingListener listener) {
        this.context = context;
        this.receiver = new BillingBroadcastReceiver(this, listener, null);
    }

    public static BillingBroadcastReceiver getReceiver(BillingUpdatesListener billingUpdatesListener) {
        return billingUpdatesListener.receiver;
    }

    public final void register() {
        // Purchase-update broadcasts reach the listener only after this call, and only those
        // carrying this exact action.
        this.receiver.register(this.context, new IntentFilter("com.android.vending.billing.PURCHASES_UPDATED"));
    }

    public final BillingListener getListener() {
        return BillingBroadcastReceiver.getListener(this.receiver);
    }
}
