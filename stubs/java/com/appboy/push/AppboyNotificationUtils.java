// Stand-in for the Appboy (Braze) SDK's push helpers (com.appboy.push): see com.appboy.Appboy.
// A Braze push carries its alert text under "a"; opening one brings the app to the front.
package com.appboy.push;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

public final class AppboyNotificationUtils {
    private AppboyNotificationUtils() {
    }

    public static boolean isNotificationMessage(Intent intent) {
        Bundle extras = intent.getExtras();
        return extras != null && extras.containsKey("a");
    }

    /**
     * Opens the app's launcher activity, as the SDK does for a push without a deep link.
     */
    public static void handleNotificationOpened(Context context, Intent intent) {
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Log.i("Appboy", "handleNotificationOpened " + intent.getExtras());
        if (launch != null) {
            launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(launch);
        }
    }
}
