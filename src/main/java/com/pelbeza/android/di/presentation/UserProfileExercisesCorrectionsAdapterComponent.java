/*
 * Declares the single method that fills an existing UserProfileExercisesCorrectionsAdapter with
 * its dependencies.
 */
package com.pelbeza.android.di.presentation;

import com.pelbeza.android.ui.userprofile.UserProfileExercisesCorrectionsAdapter;

public interface UserProfileExercisesCorrectionsAdapterComponent {
    void inject(UserProfileExercisesCorrectionsAdapter userProfileExercisesCorrectionsAdapter);
}
