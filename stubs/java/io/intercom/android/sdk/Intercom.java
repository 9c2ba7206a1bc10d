// Stand-in for the Intercom chat support SDK (io.intercom.android.sdk). The served SDK needs an
// Intercom workspace and its servers; here the client keeps the registered user and logs events.
package io.intercom.android.sdk;

import android.app.Application;
import android.util.Log;

import io.intercom.android.sdk.identity.Registration;

import java.util.Map;

public class Intercom {
    private static final String TAG = "Intercom";
    private static Intercom client;
    private String userId;

    private Intercom() {
    }

    public static synchronized void initialize(Application application, String apiKey, String appId) {
        if (client == null) {
            client = new Intercom();
        }
    }

    /**
     * Throws until initialize has run, as the SDK does.
     */
    public static synchronized Intercom client() {
        if (client == null) {
            throw new IllegalStateException("Please call Intercom.initialize() before requesting the client.");
        }
        return client;
    }

    public void registerIdentifiedUser(Registration registration) {
        userId = registration.getUserId();
    }

    public void logEvent(String eventName, Map<String, ?> metaData) {
        Log.i(TAG, "logEvent " + eventName + " " + userId + " " + metaData);
    }

    public void reset() {
        userId = null;
    }
}
