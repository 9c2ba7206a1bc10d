/*
 * Static fallback for isOffline: it reports offline exactly when isOnline returns false.
 */
package com.pelbeza.android.repository.profile;

public final class OfflineChecker$DefaultImpls {
    public static boolean isOffline(OfflineChecker offlineChecker) {
        return !offlineChecker.isOnline();
    }
}
