/*
 * Declares the injection entry point for FriendRecommendationActivity, passed in by the caller.
 */
package com.pelbeza.android.di.presentation;

import com.pelbeza.android.ui.friends.onboarding.FriendRecommendationActivity;

public interface FriendRecommendationPresentationComponent {

    void inject(FriendRecommendationActivity friendSuggestionActivity);

}
