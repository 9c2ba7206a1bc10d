/*
 * Network callback that posts a refresh of the activity's offered languages to the main thread
 * whenever a network becomes available or is lost.
 */
package com.pelbeza.android.ui.languages;

import android.annotation.SuppressLint;
import android.net.ConnectivityManager;
import android.net.Network;
import android.os.Handler;
import android.os.Looper;

class CourseSelectionNetworkCallback extends ConnectivityManager.NetworkCallback {
    final CourseSelectionActivity activity;

    CourseSelectionNetworkCallback(CourseSelectionActivity activity) {
        this.activity = activity;
    }

    // Callbacks arrive off the main thread, so the refresh is posted to it.
    @Override
    @SuppressLint({"NewApi"})
    public void onAvailable(Network network) {
        // A new main-thread Handler is made for each event, and each posted refresh runs in
        // arrival order.
        new Handler(Looper.getMainLooper()).post(() -> refreshOnAvailable());
    }

    private void refreshOnAvailable() {
        this.activity.updateOfflineLanguages();
    }

    @Override
    public void onLost(Network network) {
        // A lost network triggers the same refresh. getLanguagesToShow checks connectivity again
        // at that moment, so the list switches between all languages and the device-stored ones.
        new Handler(Looper.getMainLooper()).post(() -> refreshOnLost());
    }

    private void refreshOnLost() {
        this.activity.updateOfflineLanguages();
    }
}
