// Stand-in for the Fabric Crashlytics crash reporting SDK (com.crashlytics.android.core), which the
// registry doesn't serve. The keys and the user identifier that would go with a crash report are
// kept on the device and logged.
package com.crashlytics.android.core;

import android.util.Log;

import java.util.concurrent.ConcurrentHashMap;

public class CrashlyticsCore {
    private static final String TAG = "Crashlytics";
    private static final CrashlyticsCore instance = new CrashlyticsCore();
    private final ConcurrentHashMap<String, String> keys = new ConcurrentHashMap<>();
    private volatile String userIdentifier;

    public static CrashlyticsCore getInstance() {
        return instance;
    }

    public void setString(String key, String value) {
        keys.put(key, value == null ? "" : value);
        Log.i(TAG, "setString " + key + "=" + value);
    }

    public void setUserIdentifier(String identifier) {
        userIdentifier = identifier;
        Log.i(TAG, "setUserIdentifier " + identifier);
    }
}
