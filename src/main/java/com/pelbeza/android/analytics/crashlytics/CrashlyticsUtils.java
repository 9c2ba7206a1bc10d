/*
 * Sets the global Crashlytics user id and skips a null id, so an earlier identifier stays in
 * place.
 */
package com.pelbeza.android.analytics.crashlytics;

import com.crashlytics.android.core.CrashlyticsCore;

public final class CrashlyticsUtils {

    public static final void setUserCredentials(String userId) {
        if (userId != null) {
            CrashlyticsCore.getInstance().setUserIdentifier(userId);
        }

    }
}
