/*
 * Sends a referral program load to FriendsSocialPresenter rather than to a view. Each emitted
 * program goes to onReferralProgrammeLoaded, and an error, after base handling, triggers
 * onReferralProgramError.
 */
package com.pelbeza.android.presentation.referral;

import com.pelbeza.android.common.referral.UserReferralProgram;
import com.pelbeza.android.domain.BaseObservableObserver;
import com.pelbeza.android.presentation.help_others.summary.FriendsSocialPresenter;

public class SocialReferralProgrammeObserver extends BaseObservableObserver<UserReferralProgram> {

    private final FriendsSocialPresenter friendsSocialPresenter;

    public SocialReferralProgrammeObserver(FriendsSocialPresenter friendsSocialPresenter) {
        this.friendsSocialPresenter = friendsSocialPresenter;
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        friendsSocialPresenter.onReferralProgramError();
    }

    @Override
    public void onNext(UserReferralProgram userReferralProgram) {
        friendsSocialPresenter.onReferralProgrammeLoaded(userReferralProgram);
    }
}
