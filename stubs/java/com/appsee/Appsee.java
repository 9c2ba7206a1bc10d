// Stand-in for the Appsee screen recording SDK (com.appsee), which the registry doesn't serve.
// Nothing is recorded on this host: a session is started and stopped locally, its listeners are
// told, and screens and events are logged.
package com.appsee;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public final class Appsee {
    private static final String TAG = "Appsee";
    private static final List<AppseeListener> listeners = new ArrayList<>();
    private static String sessionId;

    private Appsee() {
    }

    public static synchronized void addListener(AppseeListener listener) {
        listeners.add(listener);
    }

    public static synchronized void start(String apiKey) {
        if (sessionId != null) {
            return;
        }
        for (AppseeListener listener : listeners) {
            listener.onAppseeSessionStarting(new AppseeSessionStartingInfo());
        }
        sessionId = UUID.randomUUID().toString();
        for (AppseeListener listener : listeners) {
            listener.onAppseeSessionStarted(new AppseeSessionStartedInfo());
        }
    }

    /**
     * Ends the session unless a listener asks to keep it.
     */
    public static synchronized void stop(boolean upload, boolean waitForUpload) {
        if (sessionId == null) {
            return;
        }
        AppseeSessionEndingInfo ending = new AppseeSessionEndingInfo();
        for (AppseeListener listener : listeners) {
            listener.onAppseeSessionEnding(ending);
        }
        if (!ending.shouldEndSession) {
            return;
        }
        sessionId = null;
        for (AppseeListener listener : listeners) {
            listener.onAppseeSessionEnded(new AppseeSessionEndedInfo());
        }
    }

    public static synchronized String generateThirdPartyId(String systemName, boolean isPersistent) {
        return sessionId == null ? "" : sessionId;
    }

    public static void setUserId(String userId) {
        Log.i(TAG, "setUserId " + userId);
    }

    public static synchronized void startScreen(String screenName) {
        for (AppseeListener listener : listeners) {
            listener.onAppseeScreenDetected(new AppseeScreenDetectedInfo());
        }
        Log.i(TAG, "startScreen " + screenName);
    }

    public static void addEvent(String eventName) {
        Log.i(TAG, "addEvent " + eventName);
    }

    public static void deleteCurrentUser() {
        Log.i(TAG, "deleteCurrentUser");
    }
}
