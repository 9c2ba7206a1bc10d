/*
 * Click handler for the about-me row: the navigator opens the about-me editor and receives the
 * fragment itself as the caller.
 */
package com.pelbeza.android.old_ui.preferences;

import android.view.View;

final class PreferencesUserProfileFragment$setupClickListeners$3 implements View.OnClickListener {
    final PreferencesUserProfileFragment fragment;

    public final void onClick(View view) {
        fragment.mNavigator.openEditAboutMeScreen(fragment);
    }

    PreferencesUserProfileFragment$setupClickListeners$3(PreferencesUserProfileFragment fragment) {
        this.fragment = fragment;
    }
}
