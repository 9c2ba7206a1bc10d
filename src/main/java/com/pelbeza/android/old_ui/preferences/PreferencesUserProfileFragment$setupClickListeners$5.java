/*
 * Click handler for the country row; the navigator opens the country editor and is given the
 * fragment itself as the caller.
 */
package com.pelbeza.android.old_ui.preferences;

import android.view.View;

final class PreferencesUserProfileFragment$setupClickListeners$5 implements View.OnClickListener {
    final PreferencesUserProfileFragment fragment;

    public final void onClick(View view) {
        fragment.mNavigator.openEditCountryScreen(fragment);
    }

    PreferencesUserProfileFragment$setupClickListeners$5(PreferencesUserProfileFragment fragment) {
        this.fragment = fragment;
    }
}
