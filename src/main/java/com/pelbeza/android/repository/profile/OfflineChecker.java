/*
 * Connectivity query pair; the companion static helper defines isOffline as isOnline negated.
 */
package com.pelbeza.android.repository.profile;

public interface OfflineChecker {

    boolean isOnline();

    boolean isOffline();
}
