/*
 * Exposes a single call that deletes the user's data and returns nothing.
 */
package com.pelbeza.android.repository.tracker;

public interface AppBoyDataManager {
    void deleteUserData();
}
