// Stand-in for the Adjust attribution SDK (com.adjust.sdk). The served SDK needs an app token and
// the Adjust servers; here events are logged and no attribution arrives, so getAttribution
// answers null as the SDK does before its first attribution.
package com.adjust.sdk;

import android.util.Log;

public final class Adjust {
    private Adjust() {
    }

    public static void trackEvent(AdjustEvent event) {
        Log.i("Adjust", "trackEvent " + event);
    }

    public static AdjustAttribution getAttribution() {
        return null;
    }
}
