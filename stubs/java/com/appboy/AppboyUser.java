// Stand-in for the Appboy (Braze) SDK's current user (com.appboy): see Appboy.
package com.appboy;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;

/**
 * Records boolean custom attributes locally and logs them, and every set returns true.
 */
public final class AppboyUser {
    private final String userId;
    private final Map<String, Object> customAttributes = new HashMap<>();

    AppboyUser(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }

    public boolean setCustomUserAttribute(String key, boolean value) {
        customAttributes.put(key, value);
        Log.i(Appboy.TAG, "setCustomUserAttribute " + userId + " " + key + "=" + value);
        return true;
    }
}
