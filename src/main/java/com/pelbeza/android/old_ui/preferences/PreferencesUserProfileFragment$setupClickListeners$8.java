/*
 * Click handler for the manage-notifications row; it opens the notification settings through the
 * fragment's navigator, which takes the hosting activity, not the fragment.
 */
package com.pelbeza.android.old_ui.preferences;

import android.app.Activity;
import android.view.View;

import com.pelbeza.android.androidcommon.ui.Navigator;

import kotlin.jvm.internal.Intrinsics;

final class PreferencesUserProfileFragment$setupClickListeners$8 implements View.OnClickListener {
    final PreferencesUserProfileFragment fragment;

    public final void onClick(View view) {
        Navigator navigator = fragment.mNavigator;
        Activity activity = fragment.getActivity();
        // With no activity, as after detaching, the click throws a NullPointerException instead of
        // navigating.
        if (activity == null) {
            Intrinsics.throwNpe();
        }
        Intrinsics.checkNotNullExpressionValue(activity, "activity!!");
        navigator.openEditNotificationsScreen(activity);
    }

    PreferencesUserProfileFragment$setupClickListeners$8(PreferencesUserProfileFragment fragment) {
        this.fragment = fragment;
    }
}
