/*
 * Holds at most one Intercom client, created by initialize. While the client is null, sendEvent
 * and registerUser do nothing. initialize acts only with a non-null user id and no existing
 * client, so repeat calls do nothing until reset clears the client. The debug flag picks which key
 * and app id pair is used.
 */
package com.pelbeza.android.analytics.intercom;

import android.app.Application;

import io.intercom.android.sdk.Intercom;
import io.intercom.android.sdk.identity.Registration;

import java.util.HashMap;
import java.util.Map;

public final class IntercomConnectorImpl implements IntercomConnector {
    private Intercom intercom;

    @Override
    public void initialize(boolean useDebugServer, String loggedInUserId,
                           Application application ){
        String apiKey;
        String appId;

        // A second initialize is ignored even with a different user id; reset must be called first
        // to switch users.
        if (loggedInUserId != null && intercom == null) {
            if (useDebugServer) {
                apiKey = "INTERCOM_DEBUG_API_KEY";
            } else {
                apiKey = "INTERCOM_RELEASE_API_KEY";
            }

            if (useDebugServer) {
                appId = "INTERCOM_DEBUG_APP_ID";
            } else {
                appId = "INTERCOM_RELEASE_APP_ID";
            }
            Intercom.initialize(application, apiKey, appId);
            // The client is stored before registerUser, because registerUser does nothing while
            // the field is null.
            intercom = Intercom.client();
            registerUser(loggedInUserId);
        }
    }

    @Override
    public void sendEvent(String eventName, Map<String, String> eventProperties){
        if (intercom != null) {
            // eventProperties must be non-null, because sanitizeProperties reads its size and
            // keys.
            intercom.logEvent(eventName, this.sanitizeProperties(eventProperties));
        }

    }

    private final void registerUser(String loggedInUserId) {
        if (intercom != null) {
            intercom.registerIdentifiedUser((new Registration()).withUserId(loggedInUserId));
        }

    }

    @Override
    public void reset(){
        if (intercom != null) {
            intercom.reset();
        }
        // Clearing the field lets the next initialize create a fresh client and register a user.
        intercom = (Intercom) null;
    }

    // Copies the properties, replacing null values with empty strings.
    private final Map<String, String> sanitizeProperties(Map<String, String> eventProperties) {
        // The caller's map is left unchanged; only the copy is passed to Intercom.
        Map<String, String> sanitized = new HashMap<>(eventProperties.size());

        for (String key : eventProperties.keySet()) {
            String value = eventProperties.get(key);
            sanitized.put(key, value != null ? value : "");
        }

        return sanitized;
    }
}
