/*
 * Turns a loaded referral program into navigation on the referral view, choosing the screen by the
 * program's status. On error it hides loading and shows a load error.
 */
package com.pelbeza.android.presentation.referral;

import com.pelbeza.android.common.referral.UserReferralProgram;
import com.pelbeza.android.domain.BaseObservableObserver;

public class ReferralProgrammeObserver extends BaseObservableObserver<UserReferralProgram> {

    private final ReferralFragmentView referralFragmentView;

    public ReferralProgrammeObserver(ReferralFragmentView referralFragmentView) {
        this.referralFragmentView = referralFragmentView;
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        referralFragmentView.hideLoading();
        referralFragmentView.showErrorLoadingReferrals();
    }

    @Override
    public void onNext(UserReferralProgram userReferralProgram) {
        // Loading is hidden before the switch, so it is cleared whatever the status turns out to
        // be.
        referralFragmentView.hideLoading();

        // Three statuses map to screens: active goes to share-link, premium_advocate to premium,
        // and redeemed to post-premium. Any other status matches no case, so loading is hidden and
        // no screen is opened.
        switch (userReferralProgram.getStatus()) {
            case active:
                referralFragmentView.openReferralShareLinkFragment(userReferralProgram);
                break;
            case premium_advocate:
                referralFragmentView.openReferralPremiumFragment(userReferralProgram);
                break;
            case redeemed:
                referralFragmentView.openReferralPostPremiumFragment(userReferralProgram);
                break;
        }
    }
}
