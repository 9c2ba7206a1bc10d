/*
 * Click handler for the clear-lesson-data row; it hands the request to the presenter, whose getter
 * throws if injection in onAttach has not happened yet.
 */
package com.pelbeza.android.old_ui.preferences;

import android.view.View;

final class PreferencesUserProfileFragment$setupClickListeners$11 implements View.OnClickListener {
    final PreferencesUserProfileFragment fragment;

    public final void onClick(View view) {
        fragment.getEditUserProfilePresenter().onClearData();
    }

    PreferencesUserProfileFragment$setupClickListeners$11(PreferencesUserProfileFragment fragment) {
        this.fragment = fragment;
    }
}
