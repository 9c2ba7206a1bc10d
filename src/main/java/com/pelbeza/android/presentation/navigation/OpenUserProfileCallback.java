/*
 * Callback that opens a user's profile page from the user identifier.
 */
package com.pelbeza.android.presentation.navigation;

public interface OpenUserProfileCallback {

    void openProfilePage(String userId);
}
