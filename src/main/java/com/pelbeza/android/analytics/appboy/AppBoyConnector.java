/*
 * Defines the two calls the analytics code makes into the Appboy SDK: custom events and purchases.
 */
package com.pelbeza.android.analytics.appboy;

import java.util.HashMap;

public interface AppBoyConnector {

    void sendEvent(String eventName, HashMap<String, String> appboyProperties);

    void logPurchase(String subscriptionId, String currencyCode, double priceAmount);
}
