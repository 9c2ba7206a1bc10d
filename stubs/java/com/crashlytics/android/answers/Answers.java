// Stand-in for the Fabric Answers analytics SDK (com.crashlytics.android.answers), which the
// registry doesn't serve: each event is logged.
package com.crashlytics.android.answers;

import android.util.Log;

public class Answers {
    private static final String TAG = "Answers";
    private static final Answers instance = new Answers();

    public static Answers getInstance() {
        return instance;
    }

    public void logCustom(CustomEvent event) {
        Log.i(TAG, "logCustom " + event);
    }

    public void logLogin(LoginEvent event) {
        Log.i(TAG, "logLogin");
    }

    public void logSignUp(SignUpEvent event) {
        Log.i(TAG, "logSignUp");
    }

    public void logPurchase(PurchaseEvent event) {
        Log.i(TAG, "logPurchase " + event);
    }
}
