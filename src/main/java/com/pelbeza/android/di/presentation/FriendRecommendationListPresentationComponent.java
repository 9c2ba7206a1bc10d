/*
 * Declares two inject overloads, one for SuggestedFriendsFragment and one for the onboarding
 * FriendRecommendationListFragment.
 */
package com.pelbeza.android.di.presentation;

import com.pelbeza.android.ui.friends.SuggestedFriendsFragment;
import com.pelbeza.android.ui.friends.onboarding.FriendRecommendationListFragment;

public interface FriendRecommendationListPresentationComponent {

    /**
     * The static type of the argument at the call site picks which overload runs.
     */
    void inject(SuggestedFriendsFragment suggestedFriendsFragment);

    void inject(FriendRecommendationListFragment friendRecommendationListFragment);
}
