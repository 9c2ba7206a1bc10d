/*
 * Exposes one method that injects an already created UserProfileFragment.
 */
package com.pelbeza.android.di.presentation;

import com.pelbeza.android.ui.userprofile.UserProfileFragment;

public interface UserProfilePresentationComponent {
    void inject(UserProfileFragment userProfileFragment);
}
