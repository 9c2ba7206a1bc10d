// Stand-in for the Appboy (Braze) in-app messaging and push SDK (com.appboy), which the registry
// doesn't serve. It keeps the current user and the push token on the device and logs what would
// go to the Braze servers.
package com.appboy;

import android.content.Context;
import android.util.Log;

import com.appboy.models.outgoing.AppboyProperties;

import java.math.BigDecimal;

public final class Appboy {
    static final String TAG = "Appboy";
    private static Appboy instance;
    private AppboyUser currentUser;
    private String pushToken;

    private Appboy() {
    }

    public static synchronized Appboy getInstance(Context context) {
        if (instance == null) {
            instance = new Appboy();
        }
        return instance;
    }

    /**
     * Forgets the user and the push token, as the SDK's wipe of its local data does.
     */
    public static synchronized void wipeData(Context context) {
        instance = null;
        Log.i(TAG, "wipeData");
    }

    public synchronized void changeUser(String userId) {
        if (currentUser == null || !currentUser.getUserId().equals(userId)) {
            currentUser = new AppboyUser(userId);
        }
    }

    /**
     * Null until changeUser has named a user.
     */
    public synchronized AppboyUser getCurrentUser() {
        return currentUser;
    }

    public void logCustomEvent(String eventName, AppboyProperties properties) {
        Log.i(TAG, "logCustomEvent " + eventName + " " + properties);
    }

    public void logPurchase(String productId, String currencyCode, BigDecimal price) {
        Log.i(TAG, "logPurchase " + productId + " " + price + " " + currencyCode);
    }

    public void logPushNotificationOpened(String campaignId) {
        Log.i(TAG, "logPushNotificationOpened " + campaignId);
    }

    public synchronized void registerAppboyPushMessages(String token) {
        pushToken = token;
        Log.i(TAG, "registerAppboyPushMessages " + token);
    }
}
