/*
 * Starts, logs events to and resets an Intercom session through one interface.
 */
package com.pelbeza.android.analytics.intercom;

import android.app.Application;

import java.util.Map;

public interface IntercomConnector {
    void initialize(boolean useDebugServer, String userId, Application application);

    void sendEvent(String eventName, Map<String, String> eventProperties);

    void reset();
}
