/*
 * Click handler for the study plan row; openStudyPlanSettings reads the session's last learning
 * language and needs the fragment attached to an activity.
 */
package com.pelbeza.android.old_ui.preferences;

import android.view.View;

final class PreferencesUserProfileFragment$setupClickListeners$15 implements View.OnClickListener {
    final PreferencesUserProfileFragment fragment;

    public final void onClick(View view) {
        fragment.openStudyPlanSettings();
    }

    PreferencesUserProfileFragment$setupClickListeners$15(PreferencesUserProfileFragment fragment) {
        this.fragment = fragment;
    }
}
