/*
 * Declares the injection entry point for SelectFriendsForExerciseCorrectionActivity, passed in by
 * the caller.
 */
package com.pelbeza.android.di.presentation;

import com.pelbeza.android.ui.friends.SelectFriendsForExerciseCorrectionActivity;

public interface SelectFriendsPresentationComponent {

    void inject(SelectFriendsForExerciseCorrectionActivity selectFriendsForExerciseCorrectionActivity);
}
