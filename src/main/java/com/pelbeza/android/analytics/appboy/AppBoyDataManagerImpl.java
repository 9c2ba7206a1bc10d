/*
 * Lets the tracker repository erase Appboy's data, holding the Application that the SDK's wipe
 * call needs.
 */
package com.pelbeza.android.analytics.appboy;

import android.app.Application;

import com.pelbeza.android.repository.tracker.AppBoyDataManager;

import com.appboy.Appboy;

public final class AppBoyDataManagerImpl implements AppBoyDataManager {
    private final Application application;

    public AppBoyDataManagerImpl(Application app) {
        application = app;
    }

    @Override
    public void deleteUserData() {
        Appboy.wipeData(application);
    }
}
