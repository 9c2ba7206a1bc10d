/*
 * Wraps one Appboy instance obtained from a Context and forwards custom events and purchases to
 * it. Before an event is forwarded, the plain string map is converted into the SDK's property
 * object.
 */
package com.pelbeza.android.analytics.appboy;

import android.content.Context;

import java.math.BigDecimal;
import java.util.HashMap;

import com.appboy.Appboy;
import com.appboy.AppboyUser;
import com.appboy.models.outgoing.AppboyProperties;

public class AppBoyConnectorImpl implements AppBoyConnector {
    private final Appboy appboy;

    public AppBoyConnectorImpl(Context context) {
        appboy = Appboy.getInstance(context);
    }

    @Override
    public void sendEvent(String eventName, HashMap<String, String> appboyProperties) {
        // When a current user exists, the friends_feature_flag attribute is set to true before
        // every custom event. With no current user the event is still logged.
        AppboyUser currentUser = appboy.getCurrentUser();
        if (currentUser != null) {
            currentUser.setCustomUserAttribute("friends_feature_flag", true);
        }

        appboy.logCustomEvent(eventName, toAppBoyProperties(appboyProperties));
    }

    @Override
    public void logPurchase(String subscriptionId, String currencyCode, double priceAmount) {
        appboy.logPurchase(subscriptionId, currencyCode, new BigDecimal(priceAmount));
    }

    /**
     * Copies each key and its value into a new property object. A null map throws
     * NullPointerException, and an empty one yields an empty object.
     */
    private AppboyProperties toAppBoyProperties(HashMap<String, String> appboyProperties) {
        AppboyProperties properties = new AppboyProperties();
        for (String key : appboyProperties.keySet()) {
            properties.addProperty(key, appboyProperties.get(key));
        }
        return properties;
    }
}
