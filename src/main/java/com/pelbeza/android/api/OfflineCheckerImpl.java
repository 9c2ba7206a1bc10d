/*
 * Answers connectivity checks for the repository layer using the Application: isOnline asks
 * Platform.isNetworkAvailable, and isOffline runs the OfflineChecker interface's default
 * implementation with this instance.
 */
package com.pelbeza.android.api;

import android.app.Application;

import com.pelbeza.android.androidcommon.Platform;
import com.pelbeza.android.repository.profile.OfflineChecker;
import com.pelbeza.android.repository.profile.OfflineChecker$DefaultImpls;

import kotlin.jvm.internal.Intrinsics;

public final class OfflineCheckerImpl implements OfflineChecker {
    private final Application app;

    public OfflineCheckerImpl(Application app) {
        super();
        // Throws at construction on a null Application, so isOnline never sees one.
        Intrinsics.checkNotNullParameter(app, "app");
        this.app = app;
    }

    @Override
    public boolean isOffline() {
        // Calls the interface's shared default logic with this instance as the receiver.
        return OfflineChecker$DefaultImpls.isOffline(this);
    }

    /**
     * Returns true if there's a data connection
     */
    @Override
    public boolean isOnline() {
        return Platform.isNetworkAvailable(app);
    }
}
