/*
 * Relays purchase-update broadcasts to a billing listener. onReceive turns the delivered intent
 * into a billing result and a purchase list and passes both to listener. register hooks up the
 * receiver supplied by updatesListener, at most once per instance.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

public final class BillingBroadcastReceiver extends BroadcastReceiver {
    public final BillingListener listener;
    /**
     * Set by the first register call and never cleared here, so later register calls do nothing.
     */
    public boolean registered;
    public final BillingUpdatesListener updatesListener;

    public BillingBroadcastReceiver(BillingUpdatesListener BillingUpdatesListener, BillingListener BillingListener) {
        this.updatesListener = BillingUpdatesListener;
        this.listener = BillingListener;
    }

    public static BillingListener getListener(BillingBroadcastReceiver receiver) {
        return receiver.listener;
    }

    public final void register(Context context, IntentFilter intentFilter) {
        if (!registered) {
            context.registerReceiver(BillingUpdatesListener.getReceiver(updatesListener), intentFilter);
            registered = true;
        }
    }

    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        // The result is read from the whole intent under the tag "BillingBroadcastManager", while
        // purchases come only from its extras bundle.
        this.listener.onPurchasesUpdated(BillingIntentHelper.resultFromIntent(intent, "BillingBroadcastManager"), BillingIntentHelper.purchasesFromBundle(intent.getExtras()));
    }

    /**
     * The marker argument is not read; this only delegates to the two-argument constructor.
     */
    public BillingBroadcastReceiver(BillingUpdatesListener BillingUpdatesListener, BillingListener BillingListener, ReceiverAccessMarker marker) {
        this(BillingUpdatesListener, BillingListener);
    }
}
