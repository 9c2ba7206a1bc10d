/*
 * Click handler for the manage-subscription row; it delegates to openSubscriptionDetails, which
 * needs the fragment attached to an activity because it calls requireActivity.
 */
package com.pelbeza.android.old_ui.preferences;

import android.view.View;

final class PreferencesUserProfileFragment$setupClickListeners$10 implements View.OnClickListener {
    final PreferencesUserProfileFragment fragment;

    public final void onClick(View view) {
        fragment.openSubscriptionDetails();
    }

    PreferencesUserProfileFragment$setupClickListeners$10(PreferencesUserProfileFragment fragment) {
        this.fragment = fragment;
    }
}
