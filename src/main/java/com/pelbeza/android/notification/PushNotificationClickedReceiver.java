/*
 * Handles a tap on a push notification. When the context, the intent and its extras are all
 * present, it injects dependencies, reads the current navigator, and logs the opened campaign with
 * Appboy if the extras carry a campaign id. It then opens a deep link. The flag that asks for
 * promotions to be updated is set before any navigation.
 */
package com.pelbeza.android.notification;

import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.appboy.Appboy;

import com.pelbeza.android.androidcommon.ui.Navigator;
import com.pelbeza.android.notification.model.UserNotification;

import dagger.android.AndroidInjection;
import com.pelbeza.android.androidcommon.navigation.NavigationProvider;
import com.pelbeza.android.repository.profile.data_source.SessionPreferencesDataSource;
import timber.log.Timber;

public class PushNotificationClickedReceiver extends BroadcastReceiver {
    public static final String APPBOY_KEY_DESTINATION = "destination";
    public SessionPreferencesDataSource sessionPreferencesDataSource;
    public NotificationBundleMapper notificationBundleMapper;
    /**
     * Overwritten from NavigationProvider on every onReceive, so openDeepLinkFromBundle and
     * openDeepLink depend on onReceive having run first.
     */
    public Navigator navigator;

    public PushNotificationClickedReceiver() {
    }

    public final void openDeepLinkFromBundle(Context context, Bundle extras) {
        this.sessionPreferencesDataSource.shouldUpdatePromotions(true);

        // Only extras with a "uri" key are mapped to a UserNotification. Without that key, the
        // deep-link activity is opened with a null activity id and a null URL.
        if (extras.containsKey("uri")) {
            openDeepLink(context, this.notificationBundleMapper.lowerToUpperLayer(extras));
        } else {
            this.navigator.openDeepLinkActivity(context, null, null);
        }
    }

    public final void openDeepLink(Context context, UserNotification notification) {
        // A missing target activity is only logged, so the receiver still returns normally and the
        // tap has no further effect.
        try {
            navigator.openDeepLinkActivity(context, notification.getActivityId(),
                    notification.getDeepLinkUrl());
        } catch (ActivityNotFoundException e) {
            Timber.e(e, "Could not open deep link: " + e.getMessage()
                    + ". Attempting to open app in Google Play");
        }
    }

    public final void logPushNotificationOpened(Context context, Intent intent) {
        final String appboyKey = "appboy_campaign_id";

        Bundle extras = intent.getExtras();
        if (extras != null) {
            String appboyCampaignKey = extras.getString(appboyKey);
            // Pushes without a campaign id skip the Appboy logging but still reach
            // openDeepLinkFromBundle.
            if (appboyCampaignKey != null) {
                Appboy.getInstance(context).logPushNotificationOpened(appboyCampaignKey);
            }
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // A missing context, intent or extras ends the call before injection, so nothing is logged
        // or opened.
        if ((intent == null) || (context == null)) {
            return;
        }
        Bundle extras = intent.getExtras();
        if (extras == null) {
            return;
        }
        AndroidInjection.inject(this, context);
        // Read here, not when the receiver is made: a manifest receiver may be made before the application sets it.
        navigator = NavigationProvider.navigate();
        logPushNotificationOpened(context, intent);
        openDeepLinkFromBundle(context, extras);
    }
}
