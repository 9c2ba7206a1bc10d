/*
 * Renders a loaded profile and then decides the referral banner. On every emission the banner is
 * either shown or explicitly hidden, so a banner left by an earlier emission does not linger.
 * Errors only show a loading error.
 */
package com.pelbeza.android.presentation.profile;

import com.pelbeza.android.common.profile.model.UserProfile;
import com.pelbeza.android.domain.BaseObservableObserver;
import com.pelbeza.android.repository.feature_flag.ReferralProgrammeFeatureFlag;

import kotlin.jvm.internal.Intrinsics;

public final class UserProfileObserver extends BaseObservableObserver<UserProfile> {
    private final UserProfileView userProfileView;
    private final ReferralProgrammeFeatureFlag referralProgrammeFeatureFlag;

    public UserProfileObserver(UserProfileView userProfileView, ReferralProgrammeFeatureFlag referralProgrammeFeatureFlag) {
        Intrinsics.checkNotNullParameter(userProfileView, "userProfileView");
        Intrinsics.checkNotNullParameter(referralProgrammeFeatureFlag, "referralProgrammeFeatureFlag");
        this.userProfileView = userProfileView;
        this.referralProgrammeFeatureFlag = referralProgrammeFeatureFlag;
    }

    @Override
    public void onError(Throwable e) {
        Intrinsics.checkNotNullParameter(e, "e");
        super.onError(e);
        this.userProfileView.showLoadingError();
    }

    @Override
    public void onNext(UserProfile t) {
        Intrinsics.checkNotNullParameter(t, "t");
        this.userProfileView.populate(t);
        // isMyProfile is checked first, so the flag is read only for the viewer's own profile; an
        // own profile with the flag off and another user's profile with the flag on both end in
        // hideReferralBanner.
        if (t.isMyProfile() && this.referralProgrammeFeatureFlag.shouldShowUserProfileBanner()) {
            this.userProfileView.showReferralBanner();
        } else {
            this.userProfileView.hideReferralBanner();
        }
    }
}
