package com.pelbeza.android.old_ui.preferences;

/**
 * Host callbacks. onProfileLoaded fires on every populateUI call, not just the first.
 */
public interface PreferencesUserProfileFragment$PreferencesProfileListener {
    void onLogoutClicked();

    void onProfileLoaded(boolean isPremium);

    void onSendVoucherCodeOptionClicked();
}
