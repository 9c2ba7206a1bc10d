// Stand-in for the Adjust SDK's install referrer receiver (com.adjust.sdk): see Adjust. The
// referrer that the store hands on at install is logged; no Adjust server receives it.
package com.adjust.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class AdjustReferrerReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Log.i("Adjust", "referrer " + intent.getStringExtra("referrer"));
    }
}
