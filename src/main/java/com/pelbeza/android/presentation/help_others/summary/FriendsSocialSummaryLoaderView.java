/*
 * Screen callbacks for the friends feed, covering card loading, referral programme display, the
 * merchandise banner and several empty-state views.
 */
package com.pelbeza.android.presentation.help_others.summary;

import com.pelbeza.android.common.help_others.model.SocialSummary;
import com.pelbeza.android.common.referral.UserReferralProgram;

import java.util.List;

public interface FriendsSocialSummaryLoaderView {

    void hideLoadingExercises();

    void showLoadingReferralError();

    void showLoadingExercisesError();

    void showSocialCards(List<SocialSummary> socialSummary);

    void showLoadingExercises();

    /**
     * Called both by FriendsSocialObserver when a load returns an empty list and by the presenter
     * after a referral programme loads.
     */
    void populateViews();

    void setReferralProgram(UserReferralProgram userReferralProgram);

    void showMerchandiseBanner();

    void hideMerchandiseBanner();

    void showEmptyFriendsReferralView(int numberOfFriendsNeededReferPremium);

    void showNoFriendsView();

    void showComeBackLater();
}
