package com.pelbeza.android.analytics.crashlytics;

import unnamed.czr;

public final class CrashlyticsUtils {

    public static final void setUserCredentials(String userId) {
        // A null id leaves the identifier untouched.
        if (userId != null) {
            czr.acd().setUserIdentifier(userId);
        }

    }
}
