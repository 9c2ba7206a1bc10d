/*
 * Handles an install broadcast by first recording in session preferences that the app is not
 * pre-installed. It then forwards the same context and intent to Adjust's referrer receiver.
 * Preferences come from the application's default SharedPreferences rather than from the
 * receiver's context argument.
 */
package com.pelbeza.android.business;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.pelbeza.android.PelbezaApplication;
import com.pelbeza.android.data.preferences.LocalPreferences;
import com.pelbeza.android.data.preferences.LocalPreferencesImpl;
import com.pelbeza.android.data.preferences.session.data_source.SessionPreferencesDataSourceImpl;
import com.pelbeza.android.data.time.ClockImpl;

import com.adjust.sdk.AdjustReferrerReceiver;

public class InstallReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // A new data source and clock are built for each broadcast, since a manifest receiver gets
        // no injection here.
        SessionPreferencesDataSourceImpl sessionPreferencesDataSource = new SessionPreferencesDataSourceImpl(this.provideSessionPreferences(), new ClockImpl());
        // The flag is written before the Adjust receiver runs, so it is stored even if that call
        // throws.
        sessionPreferencesDataSource.setIsPreInstalled(false);
        AdjustReferrerReceiver installReferrerReceiver = new AdjustReferrerReceiver();
        installReferrerReceiver.onReceive(context, intent);
    }

    public LocalPreferences provideSessionPreferences() {
        // Depends on PelbezaApplication.getAppContext() already being available when the broadcast
        // arrives.
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(PelbezaApplication.getAppContext());
        return new LocalPreferencesImpl(preferences);
    }
}
