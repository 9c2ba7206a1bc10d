// Stand-in for the Appboy (Braze) SDK's in-app message manager (com.appboy.ui.inappmessage): see
// com.appboy.Appboy. In-app messages come from the Braze servers, so none is ever waiting here.
package com.appboy.ui.inappmessage;

import android.util.Log;

public final class AppboyInAppMessageManager {
    private static final AppboyInAppMessageManager instance = new AppboyInAppMessageManager();

    public static AppboyInAppMessageManager getInstance() {
        return instance;
    }

    public boolean requestDisplayInAppMessage() {
        Log.i("Appboy", "requestDisplayInAppMessage: none waiting");
        return false;
    }
}
