/*
 * Click handler for the profile name row: it asks the fragment's navigator to open the name
 * editor, passing the fragment itself as the caller.
 */
package com.pelbeza.android.old_ui.preferences;

import android.view.View;

final class PreferencesUserProfileFragment$setupClickListeners$1 implements View.OnClickListener {
    final PreferencesUserProfileFragment fragment;

    public final void onClick(View view) {
        fragment.mNavigator.openEditProfileNameScreen(fragment);
    }

    PreferencesUserProfileFragment$setupClickListeners$1(PreferencesUserProfileFragment fragment) {
        this.fragment = fragment;
    }
}
