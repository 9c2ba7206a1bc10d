/*
 * Lists the fragment types this component can inject, one inject overload per concrete fragment
 * class. Callers construct the fragment first and then pass it in, so that its fields are set in
 * place. The overload is picked from the argument's declared type at compile time, so a fragment
 * must be passed as its exact class to receive that class's fields.
 */
package com.pelbeza.android.di;

import com.pelbeza.android.ui.friends.onboarding.FriendOnboardingPictureChooserFragment;
import com.pelbeza.android.ui.friends.onboarding.FriendsOnboardingFragment;
import com.pelbeza.android.ui.help_others.SocialPictureChooserFragment;
import com.pelbeza.android.ui.languages.CourseSelectionFragment;
import com.pelbeza.android.ui.loginregister.PartnerSplashScreenFragment;
import com.pelbeza.android.ui.loginregister.first_xp_onboarding.FreeTrialChoosePlanOnboardingFragment;
import com.pelbeza.android.ui.loginregister.first_xp_onboarding.FreeTrialLastChanceOnboardingFragment;
import com.pelbeza.android.ui.loginregister.first_xp_onboarding.HowPelbezaWorksOnboardingFragment;
import com.pelbeza.android.ui.loginregister.register.RegisterCourseSelectionFragment;
import com.pelbeza.android.ui.newnavigation.UnitDetailParallaxFragment;
import com.pelbeza.android.ui.newnavigation.UnitDetailRecyclerViewFragment;
import com.pelbeza.android.ui.on_boarding.OnBoardingFragment;
import com.pelbeza.android.ui.referral.ReferralProgrammePostPremiumFragment;
import com.pelbeza.android.ui.referral.ReferralProgrammePremiumFragment;
import com.pelbeza.android.ui.referral.ReferralProgrammeShareLinkFragment;
import com.pelbeza.android.ui.reward.WritingRewardFragment;
import com.pelbeza.android.ui.userprofile.UserCorrectionsFragment;
import com.pelbeza.android.ui.userprofile.UserExercisesFragment;

public interface FragmentsComponent {
    /**
     * The two friends-onboarding fragments are listed first and are injected independently of each
     * other.
     */
    void inject(FriendOnboardingPictureChooserFragment friendOnboardingPictureChooserFragment);

    void inject(FriendsOnboardingFragment friendsOnboardingFragment);

    void inject(SocialPictureChooserFragment socialPictureChooserFragment);

    void inject(CourseSelectionFragment courseSelectionFragment);

    /**
     * The loginregister and first-experience onboarding fragments from here down to the register
     * course selection each use their own overload.
     */
    void inject(PartnerSplashScreenFragment partnerSplashScreenFragment);

    void inject(FreeTrialChoosePlanOnboardingFragment freeTrialChoosePlanOnboardingFragment);

    void inject(FreeTrialLastChanceOnboardingFragment freeTrialLastChanceOnboardingFragment);

    void inject(HowPelbezaWorksOnboardingFragment howPelbezaWorksOnboardingFragment);

    void inject(RegisterCourseSelectionFragment registerCourseSelectionFragment);

    /**
     * The parallax and recycler-view unit detail fragments each need their own overload, even
     * though both come from the same package.
     */
    void inject(UnitDetailParallaxFragment unitDetailParallaxFragment);

    void inject(UnitDetailRecyclerViewFragment unitDetailRecyclerViewFragment);

    void inject(OnBoardingFragment onBoardingFragment);

    /**
     * The three referral programme fragments are separate classes, so each one gets a separate
     * entry.
     */
    void inject(ReferralProgrammePostPremiumFragment referralProgrammePostPremiumFragment);

    void inject(ReferralProgrammePremiumFragment referralProgrammePremiumFragment);

    void inject(ReferralProgrammeShareLinkFragment referralProgrammeShareLinkFragment);

    void inject(WritingRewardFragment writingRewardFragment);

    void inject(UserCorrectionsFragment userCorrectionsFragment);

    /**
     * A fragment type missing from this list fails to compile at the inject call unless it extends
     * a listed type, in which case it receives only that type's fields.
     */
    void inject(UserExercisesFragment userExercisesFragment);
}
