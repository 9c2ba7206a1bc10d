/*
 * Gathers, behind one interface, the components for a set of screens and features. Each getter
 * takes the module for one feature and returns the matching component, so a caller builds the
 * module first and then asks this interface for the component. The four void inject overloads
 * instead take an activity that already exists. Java picks the overload by the argument's static
 * type, so the caller must pass the exact activity type.
 */
package com.pelbeza.android.di.presentation;

import com.pelbeza.android.module.presentation.BootstrapPresentationModule;
import com.pelbeza.android.module.presentation.CancelMySubscriptionModule;
import com.pelbeza.android.module.presentation.CartAbandonmentPresentationModule;
import com.pelbeza.android.module.presentation.CrownActionBarPresentationModule;
import com.pelbeza.android.module.presentation.DeepLinkPresentationModule;
import com.pelbeza.android.module.presentation.ExercisesActivityPresentationModule;
import com.pelbeza.android.module.presentation.OnBoardingPresentationModule;
import com.pelbeza.android.module.presentation.PlacementTestPresentationModule;
import com.pelbeza.android.module.presentation.ProgressStatsFragmentPresentationModule;
import com.pelbeza.android.module.presentation.RewardPresentationModule;
import com.pelbeza.android.module.presentation.SelectFriendsPresentationModule;
import com.pelbeza.android.module.presentation.UnitDetailPresentationModule;
import com.pelbeza.android.module.presentation.UserProfilePresentationModule;
import com.pelbeza.android.ui.course.OnBoardingExerciseActivity;
import com.pelbeza.android.ui.loginregister.first_xp_onboarding.FreeTrialOnboardingActivity;
import com.pelbeza.android.ui.loginregister.first_xp_onboarding.HowPelbezaWorksOnboardingActivity;
import com.pelbeza.android.ui.premiuminterstitial.PremiumInterstitialActivity;

public interface UpdateLoggedUserPresentationComponent {
    /**
     * Every getter follows this pattern: the module argument configures the returned component, so
     * a module carrying the wrong screen's state yields a component built from that state.
     */
    ProgressStatsFragmentPresentationComponent getProgressStatsFragmentPresentationComponent(ProgressStatsFragmentPresentationModule progressStatsFragmentPresentationModule);

    UserProfilePresentationComponent getUserProfilePresentationComponent(UserProfilePresentationModule userProfileFragmentDataSourceModule);

    BootstrapPresentationComponent getBootstrapPresentationComponent(BootstrapPresentationModule bootstrapDataSourceModule);

    OnboardingPresentationComponent getOnBoardingPresentationComponent(OnBoardingPresentationModule onboardingPresentationModule);

    void inject(OnBoardingExerciseActivity onBoardingExerciseActivity);

    /**
     * Despite the name, the purchase component is configured by the cart abandonment module, so a
     * caller wanting it must build that module.
     */
    PurchaseActivityComponent getPurchaseActivityComponent(CartAbandonmentPresentationModule cartAbandonmentPresentationModule);

    SelectFriendsPresentationComponent getSelectFriendsPresentationComponent(SelectFriendsPresentationModule selectFriendsPresentationModule);

    DeepLinkPresentationComponent getDeepLinkPresentationComponent(DeepLinkPresentationModule deepLinkPresentationModule);

    /**
     * The method name drops "Presentation" although the return type keeps it; callers must use
     * this exact name.
     */
    CrownActionBarPresentationComponent getCrownActionBarComponent(CrownActionBarPresentationModule crownActionBarPresentationModule);

    CancelMySubscriptionComponent getCancelMySubscriptionComponent(CancelMySubscriptionModule cancelMySubscriptionModule);

    UnitDetailPresentationComponent getUnitDetailPresentationComponent(UnitDetailPresentationModule unitDetailPresentationModule);

    void inject(FreeTrialOnboardingActivity freeTrialStartSubscriptionActivity);

    void inject(PremiumInterstitialActivity premiumInterstitialActivity);

    ExercisesActivityPresentationComponent getExercisesActivityPresentationComponent(ExercisesActivityPresentationModule exercisesActivityPresentationModule);

    void inject(HowPelbezaWorksOnboardingActivity howPelbezaWorksActivity);

    /**
     * Named for an activity, but it takes and returns the Reward presentation module and
     * component.
     */
    RewardPresentationComponent getRewardActivityComponent(RewardPresentationModule rewardActivityModule);

    PlacementTestPresentationComponent getPlacementTestPresentationComponent(PlacementTestPresentationModule placementTestPresentationModule);
}
