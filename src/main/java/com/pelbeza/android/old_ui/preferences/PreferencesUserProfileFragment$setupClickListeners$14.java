/*
 * Click handler for the logout row, forwarding the click to the listener passed to newInstance.
 */
package com.pelbeza.android.old_ui.preferences;

import android.view.View;

final class PreferencesUserProfileFragment$setupClickListeners$14 implements View.OnClickListener {
    final PreferencesUserProfileFragment fragment;

    public final void onClick(View view) {
        PreferencesUserProfileFragment.PreferencesProfileListener listener = fragment.listener;
        // Null once onDetach has run, or for a fragment built without newInstance.
        if (listener != null) {
            listener.onLogoutClicked();
        }
    }

    PreferencesUserProfileFragment$setupClickListeners$14(PreferencesUserProfileFragment fragment) {
        this.fragment = fragment;
    }
}
