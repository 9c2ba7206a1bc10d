/*
 * View contract for the referral screen: loading state, a load error, and one navigation target
 * per referral program status, each receiving the loaded program.
 */
package com.pelbeza.android.presentation.referral;

import com.pelbeza.android.common.referral.UserReferralProgram;

public interface ReferralFragmentView {
    void showErrorLoadingReferrals();

    void showLoading();

    void hideLoading();

    void openReferralShareLinkFragment(UserReferralProgram userReferralProgram);

    void openReferralPremiumFragment(UserReferralProgram userReferralProgram);

    void openReferralPostPremiumFragment(UserReferralProgram userReferralProgram);
}
