/*
 * Callbacks the details presenter and its observers use to drive the screen: loader and content
 * visibility, error messages, navigation, the banner and the referral dialog.
 */
package com.pelbeza.android.presentation.help_others.details;

import com.pelbeza.android.common.help_others.model.SocialExerciseDetails;

public interface SocialDetailsView {

    void populateUI(SocialExerciseDetails socialExerciseDetails);

    void hideLoader();

    void showContent();

    void hideContent();

    void showErrorMessage();

    void showVoteErrorMessage();

    void close();

    void showLoader();

    void openProfile(String authorId);

    void showMerchandiseBanner();

    void hideMerchandiseBanner();

    void showReferralDialog();
}
