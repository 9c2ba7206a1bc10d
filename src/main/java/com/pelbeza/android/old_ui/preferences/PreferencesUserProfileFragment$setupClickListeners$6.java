/*
 * Click handler for the spoken-languages row; openEditSpokenLanguages maps the stored user's
 * spoken languages, or null when no user is loaded yet.
 */
package com.pelbeza.android.old_ui.preferences;

import android.view.View;

final class PreferencesUserProfileFragment$setupClickListeners$6 implements View.OnClickListener {
    final PreferencesUserProfileFragment fragment;

    public final void onClick(View view) {
        fragment.openEditSpokenLanguages();
    }

    PreferencesUserProfileFragment$setupClickListeners$6(PreferencesUserProfileFragment fragment) {
        this.fragment = fragment;
    }
}
