/*
 * Implements the app's Navigator by turning each navigation request into one call on the target
 * screen's own launcher. The three exceptions are the deep-link, store-listing and
 * subscription-management methods, which build an Intent here. Each method first checks its
 * non-null parameters through Kotlin's Intrinsics, so a null throws before any screen starts;
 * unchecked parameters may be null and are passed on as given. The class holds no state, so its
 * methods are independent and can be called in any order. It is abstract because the remaining
 * Navigator methods are left to a subclass such as NavigatorImpl.
 */
package com.pelbeza.android.navigation;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import androidx.fragment.app.Fragment;
import android.widget.ImageView;

import com.pelbeza.android.androidcommon.ui.Navigator;
import com.pelbeza.android.androidcommon.ui.course.UIOnboardingType;
import com.pelbeza.android.androidcommon.ui.course.UiLevel;
import com.pelbeza.android.androidcommon.ui.course.UiUserLanguages;
import com.pelbeza.android.androidcommon.ui.navigation.UnitClickData;
import com.pelbeza.android.androidcommon.ui.progress_stats.UIProgressStats;
import com.pelbeza.android.androidcommon.ui.reward.RewardScreenData;
import com.pelbeza.android.ui_model.studyplan.UiStudyPlanConfigurationData;
import com.pelbeza.android.ui_model.studyplan.UiStudyPlanSummary;
import com.pelbeza.android.androidcommon.util.IntentHelper;
import com.pelbeza.android.common.analytics.SourcePage;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.common.course.helper.CourseComponentIdentifier;
import com.pelbeza.android.common.course.model.PlacementTestResult;
import com.pelbeza.android.common.deeplink.DeepLinkAction;
import com.pelbeza.android.common.help_others.model.ConversationType;
import com.pelbeza.android.common.help_others.model.SocialExerciseDetails;
import com.pelbeza.android.common.studyplan.StudyPlanOnboardingSource;
import com.pelbeza.android.exercises.McGrawHillTestIntroActivity;
import com.pelbeza.android.old_ui.preferences.EditUserSpokenLanguagesActivity;
import com.pelbeza.android.old_ui.preferences.PreferencesUserProfileActivity;
import com.pelbeza.android.settings.contactus.ContactUsActivity;
import com.pelbeza.android.settings.edituser.aboutme.EditAboutMeActivityKt;
import com.pelbeza.android.settings.edituser.country.EditCountryActivityKt;
import com.pelbeza.android.settings.edituser.name.EditUsernameActivityKt;
import com.pelbeza.android.settings.efficacy.EfficacyStudyActivity;
import com.pelbeza.android.settings.interfacelanguage.EditUserInterfaceLanguageActivity;
import com.pelbeza.android.settings.notification.EditNotificationsActivityKt;
import com.pelbeza.android.studyplan.details.StudyPlanDetailsActivityKt;
import com.pelbeza.android.studyplan.onboarding.StudyPlanOnboardingActivityKt;
import com.pelbeza.android.studyplan.premium.StudyPlanUpsellActivityKt;
import com.pelbeza.android.studyplan.settings.StudyPlanSettingsActivityKt;
import com.pelbeza.android.studyplan.setup.StudyPlanConfigurationActivityKt;
import com.pelbeza.android.studyplan.summary.StudyPlanSummaryActivityKt;
import com.pelbeza.android.ui.bottombar.BottomBarActivity;
import com.pelbeza.android.ui.course.OnBoardingExerciseActivity;
import com.pelbeza.android.ui.course.exercise.ExercisesActivity;
import com.pelbeza.android.ui.course.exercise.PlacementTestActivity;
import com.pelbeza.android.ui.deep_link.DeepLinkActivity;
import com.pelbeza.android.ui.friends.SelectFriendsForExerciseCorrectionActivity;
import com.pelbeza.android.ui.friends.onboarding.FriendRecommendationActivity;
import com.pelbeza.android.ui.help_others.SocialOnboardingActivity;
import com.pelbeza.android.ui.help_others.correct.CorrectOthersActivity;
import com.pelbeza.android.ui.help_others.details.SocialReplyActivity;
import com.pelbeza.android.ui.help_others.languagefilter.SocialLanguageFilterActivity;
import com.pelbeza.android.ui.loginregister.OnBoardingActivity;
import com.pelbeza.android.ui.loginregister.first_xp_onboarding.FreeTrialOnboardingActivity;
import com.pelbeza.android.ui.loginregister.first_xp_onboarding.HowPelbezaWorksOnboardingActivity;
import com.pelbeza.android.ui.loginregister.first_xp_onboarding.OptInPromotionsActivity;
import com.pelbeza.android.ui.loginregister.login.AutoLoginActivityKt;
import com.pelbeza.android.ui.loginregister.register.CountryCodeActivity;
import com.pelbeza.android.ui.newnavigation.UnitDetailActivity;
import com.pelbeza.android.ui.placement_test.PlacementChooserActivity;
import com.pelbeza.android.ui.placement_test.PlacementTestDisclaimerActivity;
import com.pelbeza.android.ui.placement_test.PlacementTestResultActivity;
import com.pelbeza.android.ui.premiuminterstitial.PremiumInterstitialActivity;
import com.pelbeza.android.ui.progress_stats.ProgressStatsActivity;
import com.pelbeza.android.ui.purchase.PaywallActivity;
import com.pelbeza.android.ui.purchase.PremiumPaywallActivity;
import com.pelbeza.android.ui.referral.ReferralProgrammeActivity;
import com.pelbeza.android.ui.reward.CertificateRewardActivity;
import com.pelbeza.android.ui.reward.RewardActivity;
import com.pelbeza.android.ui.userprofile.UserAvatarActivity;
import com.pelbeza.android.ui.usersettings.SubscriptionDetailsActivity;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseNavigator implements Navigator {
    /**
     * Both arguments are checked before delegating, so a null from or sourcePage throws before
     * anything starts; sourcePage goes to the launcher unchanged.
     */
    @Override
    public void openPaywallScreen(Activity from, SourcePage sourcePage) {
        Intrinsics.checkNotNullParameter(from, "from");
        Intrinsics.checkNotNullParameter(sourcePage, "sourcePage");

        PaywallActivity.Companion.launch(from, sourcePage);
    }

    /**
     * Same checks as openPaywallScreen, but this one routes to PremiumPaywallActivity's launcher
     * instead of PaywallActivity's.
     */
    @Override
    public void openPremiumPaywallScreen(Activity from, SourcePage sourcePage) {
        Intrinsics.checkNotNullParameter(from, "from");
        Intrinsics.checkNotNullParameter(sourcePage, "sourcePage");

        PremiumPaywallActivity.Companion.launch(from, sourcePage);
    }

    /**
     * Same checks as openPaywallScreen, but routes to the launcher's launchSkipPremiumFeatures
     * entry point instead of its plain launch.
     */
    @Override
    public void openPaywallScreenSkipPremiumFeatures(Activity from, SourcePage sourcePage) {
        Intrinsics.checkNotNullParameter(from, "from");
        Intrinsics.checkNotNullParameter(sourcePage, "sourcePage");

        PaywallActivity.Companion.launchSkipPremiumFeatures(from, sourcePage);
    }

    /**
     * Only from is checked; the screen is started through the launcher's for-result entry point
     * with from as the caller.
     */
    @Override
    public void openPremiumInterstitialScreen(Activity from) {
        Intrinsics.checkNotNullParameter(from, "from");

        PremiumInterstitialActivity.Companion.launchForResult(from);
    }

    /**
     * userAvatar is not checked and may be null; avatarView must be non-null and is handed to the
     * launcher together with from.
     */
    @Override
    public void openUserAvatarScreen(Activity from, String userAvatar, ImageView avatarView) {
        Intrinsics.checkNotNullParameter(from, "from");
        Intrinsics.checkNotNullParameter(avatarView, "avatarView");

        UserAvatarActivity.launch(from, userAvatar, avatarView);
    }


    /**
     * Takes a Fragment rather than an Activity, so the for-result launch is made with that
     * fragment as the caller.
     */
    @Override
    public void openLanguageFilterScreen(Fragment from) {
        Intrinsics.checkNotNullParameter(from, "from");

        SocialLanguageFilterActivity.launchForResult(from);
    }

    /**
     * The cast to Context only widens the type, since every Activity is a Context;
     * fromAfterRegistration is forwarded as given.
     */
    @Override
    public void openBottomBarScreen(Activity from, boolean fromAfterRegistration) {
        Intrinsics.checkNotNullParameter(from, "from");

        BottomBarActivity.launch((Context) from, fromAfterRegistration);
    }

    /**
     * Opens BottomBarActivity through its after-registration entry point with a fixed true
     * argument; no unit data is passed from here.
     */
    @Override
    public void openUnitDetailAndFirstActivityAfterRegistration(Activity from) {
        Intrinsics.checkNotNullParameter(from, "from");

        BottomBarActivity.launchAfterRegistration(from, true);
    }

    /**
     * deepLinkAction is not null-checked, so a null action reaches launchFromDeepLink as is; the
     * boolean is forwarded unchanged.
     */
    @Override
    public void openBottomBarScreenFromDeeplink(Activity from, DeepLinkAction deepLinkAction, boolean fromdifferentSource) {
        Intrinsics.checkNotNullParameter(from, "from");

        BottomBarActivity.launchFromDeepLink((Context) from, deepLinkAction, fromdifferentSource);
    }

    /**
     * remoteId and learningLanguage are not checked, unlike most language parameters in this
     * class, and may reach the launcher as null.
     */
    @Override
    public void openCertificateRewardScreen(Activity from, String remoteId, Language learningLanguage) {
        Intrinsics.checkNotNullParameter(from, "from");

        CertificateRewardActivity.launch(from, remoteId, learningLanguage);
    }

    /**
     * Only the caller is needed; it is widened to Context for the launcher.
     */
    @Override
    public void openContactUsScreen(Activity from) {
        Intrinsics.checkNotNullParameter(from, "from");

        ContactUsActivity.launch((Context) from);
    }

    /**
     * Unlike openContactUsScreen, this overload requires a non-null subject; both variants widen
     * from to Context before launching.
     */
    @Override
    public void openContactUsScreenWithSubject(Activity from, String subject) {
        Intrinsics.checkNotNullParameter(from, "from");
        Intrinsics.checkNotNullParameter(subject, "subject");

        ContactUsActivity.launch((Context) from, subject);
    }

    /**
     * Both the fragment and the exercise details are required and go straight to the correction
     * screen.
     */
    @Override
    public void openCorrectExerciseScreen(Fragment from, SocialExerciseDetails socialExerciseDetails) {
        Intrinsics.checkNotNullParameter(from, "from");
        Intrinsics.checkNotNullParameter(socialExerciseDetails, "socialExerciseDetails");

        CorrectOthersActivity.launch(from, socialExerciseDetails);
    }

    /**
     * The country-code list is launched for a result with the fragment as the caller.
     */
    @Override
    public void openCountryCodesScreen(Fragment from) {
        Intrinsics.checkNotNullParameter(from, "from");

        CountryCodeActivity.launchForResult(from);
    }

    /**
     * Delegates to a top-level Kotlin starter function rather than a companion launcher; only from
     * is checked.
     */
    @Override
    public void openEditNotificationsScreen(Activity from) {
        Intrinsics.checkNotNullParameter(from, "from");

        EditNotificationsActivityKt.launchEditNotificationsActivity(from);
    }

    /**
     * The editor is started from the fragment's host context, not from the fragment itself.
     * requireContext throws IllegalStateException when the fragment is not attached, and the
     * expression check guards the returned value before it is passed on.
     */
    @Override
    public void openEditAboutMeScreen(Fragment from) {
        Intrinsics.checkNotNullParameter(from, "from");

        Context requireContext = from.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "from.requireContext()");
        EditAboutMeActivityKt.startEditAboutmeActivity(requireContext);
    }

    /**
     * Follows the same requireContext path as openEditAboutMeScreen, so it must only be called
     * while the fragment is attached.
     */
    @Override
    public void openEditCountryScreen(Fragment from) {
        Intrinsics.checkNotNullParameter(from, "from");

        Context requireContext = from.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "from.requireContext()");
        EditCountryActivityKt.startEditCountryActivity(requireContext);
    }

    /**
     * Unlike the neighbouring edit screens, this passes the fragment itself to the launcher
     * instead of its context.
     */
    @Override
    public void openEditInterfaceLanguageScreen(Fragment from) {
        Intrinsics.checkNotNullParameter(from, "from");

        EditUserInterfaceLanguageActivity.Companion.launch(from);
    }

    /**
     * Same attached-fragment requirement as the other requireContext-based editors.
     */
    @Override
    public void openEditProfileNameScreen(Fragment from) {
        Intrinsics.checkNotNullParameter(from, "from");

        Context requireContext = from.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "from.requireContext()");
        EditUsernameActivityKt.startEditUsernameActivity(requireContext);
    }

    /**
     * spokenLanguages must be non-null and is passed to the for-result launch, with the fragment
     * as the caller.
     */
    @Override
    public void openEditLanguageIspeakScreen(Fragment from, UiUserLanguages spokenLanguages) {
        Intrinsics.checkNotNullParameter(from, "from");
        Intrinsics.checkNotNullParameter(spokenLanguages, "spokenLanguages");

        EditUserSpokenLanguagesActivity.Companion.launchForResult(from, spokenLanguages);
    }

    /**
     * The Activity is widened to Context before calling the companion launcher.
     */
    @Override
    public void openEfficatyStudyScreen(Activity from) {
        Intrinsics.checkNotNullParameter(from, "from");

        EfficacyStudyActivity.Companion.launch((Context) from);
    }

    /**
     * Activity overload of the three-argument form, started for a result.
     * openExercisesScreenFowardingResult below takes the same three arguments but calls
     * launchForwardingResult instead.
     */
    @Override
    public void openExercisesScreen(Activity from, String componentId, Language learningLanguage) {
        Intrinsics.checkNotNullParameter(from, "from");
        Intrinsics.checkNotNullParameter(componentId, "componentId");
        Intrinsics.checkNotNullParameter(learningLanguage, "learningLanguage");

        ExercisesActivity.Companion.launchForResult(from, componentId, learningLanguage);
    }

    @Override
    public void openExercisesScreenFowardingResult(Activity from, String componentId, Language learningLanguage) {
        Intrinsics.checkNotNullParameter(from, "from");
        Intrinsics.checkNotNullParameter(componentId, "componentId");
        Intrinsics.checkNotNullParameter(learningLanguage, "learningLanguage");

        ExercisesActivity.Companion.launchForwardingResult(from, componentId, learningLanguage);
    }

    /**
     * Fragment overload of the three-argument form; it uses the same for-result launcher, now with
     * the fragment as the caller.
     */
    @Override
    public void openExercisesScreen(Fragment from, String componentId, Language learningLanguage) {
        Intrinsics.checkNotNullParameter(from, "from");
        Intrinsics.checkNotNullParameter(componentId, "componentId");
        Intrinsics.checkNotNullParameter(learningLanguage, "learningLanguage");

        ExercisesActivity.Companion.launchForResult(from, componentId, learningLanguage);
    }

    /**
     * parentId is not null-checked and may be passed as null. This five-argument overload always
     * uses the forwarding launcher, never the for-result one.
     */
    @Override
    public void openExercisesScreen(Activity from, String componentId, String parentId, Language learningLanguage, boolean fromExerciseCampaign) {
        Intrinsics.checkNotNullParameter(from, "from");
        Intrinsics.checkNotNullParameter(componentId, "componentId");
        Intrinsics.checkNotNullParameter(learningLanguage, "learningLanguage");

        ExercisesActivity.Companion.launchForwardingResult(from, componentId, parentId, learningLanguage, fromExerciseCampaign);
    }

    /**
     * onBoardingStep is a primitive int and is forwarded without any range check here.
     */
    @Override
    public void openSocialOnboardingScreen(Activity from, int onBoardingStep) {
        Intrinsics.checkNotNullParameter(from, "from");

        SocialOnboardingActivity.launchForResult(from, onBoardingStep);
    }

    /**
     * All five arguments must be non-null; each is forwarded in the same order to
     * SocialReplyActivity.launch.
     */
    @Override
    public void openSocialReplyScreen(Fragment from, String replyId, String authorName, ConversationType conversationType, String exerciseId) {
        Intrinsics.checkNotNullParameter(from, "from");
        Intrinsics.checkNotNullParameter(replyId, "replyId");
        Intrinsics.checkNotNullParameter(authorName, "authorName");
        Intrinsics.checkNotNullParameter(conversationType, "conversationType");
        Intrinsics.checkNotNullParameter(exerciseId, "exerciseId");

        SocialReplyActivity.launch(from, replyId, authorName, conversationType, exerciseId);
    }

    /**
     * Every argument is checked, including the first activity id, and all four are handed to the
     * intro screen's launcher in the same order.
     */
    @Override
    public void openMcGrawHillTestScreen(Activity from, UiLevel level, String firstActivityIdFromComponent, Language learningLanguage) {
        Intrinsics.checkNotNullParameter(from, "from");
        Intrinsics.checkNotNullParameter(level, "level");
        Intrinsics.checkNotNullParameter(firstActivityIdFromComponent, "firstActivityIdFromComponent");
        Intrinsics.checkNotNullParameter(learningLanguage, "learningLanguage");

        McGrawHillTestIntroActivity.launch(from, level, firstActivityIdFromComponent, learningLanguage);
    }

    /**
     * Accepts any Context, not only an Activity, unlike the deep-link variant below, which needs
     * an Activity.
     */
    @Override
    public void openOnBoardingScreen(Context from) {
        Intrinsics.checkNotNullParameter(from, "from");

        OnBoardingActivity.launch(from);
    }

    /**
     * Same screen as openOnBoardingScreen, but started through the launcher's launchWithDeepLink
     * entry point.
     */
    @Override
    public void openOnBoardingScreenFromDeeplink(Activity from) {
        Intrinsics.checkNotNullParameter(from, "from");

        OnBoardingActivity.launchWithDeepLink(from);
    }

    /**
     * Both the onboarding type and the component identifier are required; the screen is launched
     * for a result with from as the caller.
     */
    @Override
    public void openOnBoardingExerciseScreen(Activity from, UIOnboardingType onboardingType, CourseComponentIdentifier courseComponentIdentifier) {
        Intrinsics.checkNotNullParameter(from, "from");
        Intrinsics.checkNotNullParameter(onboardingType, "onboardingType");
        Intrinsics.checkNotNullParameter(courseComponentIdentifier, "courseComponentIdentifier");

        OnBoardingExerciseActivity.Companion.launchForResult(from, onboardingType, courseComponentIdentifier);
    }

    /**
     * The learning language is required and is the only data the chooser receives.
     */
    @Override
    public void openPlacementChooserScreen(Activity from, Language learningLanguage) {
        Intrinsics.checkNotNullParameter(from, "from");
        Intrinsics.checkNotNullParameter(learningLanguage, "learningLanguage");

        PlacementChooserActivity.launch(from, learningLanguage);
    }

    @Override
    public void openPlacementTestScreen(Activity from, Language learningLanguage) {
        Intrinsics.checkNotNullParameter(from, "from");
        Intrinsics.checkNotNullParameter(learningLanguage, "learningLanguage");

        PlacementTestActivity.Companion.launch(from, learningLanguage);
    }

    /**
     * Always reports SourcePage.onboarding as the source. The keep-backstack and deep-link
     * variants below take the source as a parameter instead.
     */
    @Override
    public void openPlacementTestDisclaimerScreen(Activity from, Language learningLanguage) {
        Intrinsics.checkNotNullParameter(from, "from");
        Intrinsics.checkNotNullParameter(learningLanguage, "learningLanguage");

        PlacementTestDisclaimerActivity.launch(from, learningLanguage, SourcePage.onboarding);
    }

    /**
     * Takes an explicit source and calls the launcher's launchAndKeepBackstack entry point rather
     * than plain launch.
     */
    @Override
    public void openPlacementTestDisclaimerScreenKeepingBackstack(Activity from, Language learningLanguage, SourcePage source) {
        Intrinsics.checkNotNullParameter(from, "from");
        Intrinsics.checkNotNullParameter(learningLanguage, "learningLanguage");
        Intrinsics.checkNotNullParameter(source, "source");

        PlacementTestDisclaimerActivity.launchAndKeepBackstack(from, learningLanguage, source);
    }

    /**
     * Same three checks as the keep-backstack variant, but routes to the launcher's
     * launchFromDeeplink entry point.
     */
    @Override
    public void openPlacementTestDisclaimerScreenFromDeeplink(Activity from, Language learningLanguage, SourcePage placementTestSource) {
        Intrinsics.checkNotNullParameter(from, "from");
        Intrinsics.checkNotNullParameter(learningLanguage, "learningLanguage");
        Intrinsics.checkNotNullParameter(placementTestSource, "placementTestSource");

        PlacementTestDisclaimerActivity.launchFromDeeplink(from, learningLanguage, placementTestSource);
    }

    /**
     * The result object and the language are both required and are passed straight to the result
     * screen.
     */
    @Override
    public void openPlacementTestResultScreen(Activity from, PlacementTestResult placementTestResult, Language learningLanguage) {
        Intrinsics.checkNotNullParameter(from, "from");
        Intrinsics.checkNotNullParameter(placementTestResult, "placementTestResult");
        Intrinsics.checkNotNullParameter(learningLanguage, "learningLanguage");

        PlacementTestResultActivity.launch(from, placementTestResult, learningLanguage);
    }

    /**
     * The preferences screen is launched for a result with the fragment as the caller.
     */
    @Override
    public void openUserProfilePreferencesScreen(Fragment from) {
        Intrinsics.checkNotNullParameter(from, "from");

        PreferencesUserProfileActivity.launchForResult(from);
    }

    /**
     * All five arguments are required; the reward screen is started through the forwarding
     * launcher, with fromParentId passed as its parent id.
     */
    @Override
    public void openRewardScreen(Activity from, String activityId, String fromParentId, Language learningLanguage, RewardScreenData rewardScreenData) {
        Intrinsics.checkNotNullParameter(from, "from");
        Intrinsics.checkNotNullParameter(activityId, "activityId");
        Intrinsics.checkNotNullParameter(fromParentId, "fromParentId");
        Intrinsics.checkNotNullParameter(learningLanguage, "learningLanguage");
        Intrinsics.checkNotNullParameter(rewardScreenData, "rewardScreenData");

        RewardActivity.Companion.launchForwardingResult(from, activityId, fromParentId, learningLanguage, rewardScreenData);
    }

    /**
     * fromExerciseCampaign is a primitive and needs no check; the launch is made for a result with
     * the fragment as the caller.
     */
    @Override
    public void openFriendsScreenToSendExercise(Fragment from, String exerciseId, Language learningLanguage, boolean fromExerciseCampaign) {
        Intrinsics.checkNotNullParameter(from, "from");
        Intrinsics.checkNotNullParameter(exerciseId, "exerciseId");
        Intrinsics.checkNotNullParameter(learningLanguage, "learningLanguage");

        SelectFriendsForExerciseCorrectionActivity.launchForResult(from, exerciseId, learningLanguage, fromExerciseCampaign);
    }

    /**
     * Only the caller is checked before delegating.
     */
    @Override
    public void openReferralActivity(Activity from) {
        Intrinsics.checkNotNullParameter(from, "from");

        ReferralProgrammeActivity.launch(from);
    }

    /**
     * Validation has two stages: four parameters go through checkNotNullParameter, then parentId
     * is checked by an explicit throw, while progressStats is never checked and may be null. The
     * launcher takes its arguments in a different order from this method (activity id, language,
     * stats, parent id, reward data), so keep that mapping intact when editing.
     */
    @Override
    public void openProgressStats(Activity from, UIProgressStats progressStats, String activityId, String parentId, Language courseLanguage, RewardScreenData rewardScreenData) {
        Intrinsics.checkNotNullParameter(from, "from");
        Intrinsics.checkNotNullParameter(activityId, "activityId");
        Intrinsics.checkNotNullParameter(courseLanguage, "courseLanguage");
        Intrinsics.checkNotNullParameter(rewardScreenData, "rewardScreenData");

        // A null parentId throws here, before the launch, even though the parameter has no check
        // at the start of the method.
        if (parentId == null) {
            Intrinsics.throwNpe();
        }
        ProgressStatsActivity.Companion.launch(from, activityId, courseLanguage, progressStats, parentId, rewardScreenData);
    }

    /**
     * The caller is checked under the name activity; a null unitClickData throws before the
     * for-result launch.
     */
    @Override
    public void openUnitDetail(Activity activity, UnitClickData unitClickData) {
        Intrinsics.checkNotNullParameter(activity, "activity");

        if (unitClickData == null) {
            Intrinsics.throwNpe();
        }
        UnitDetailActivity.Companion.launchForResult(activity, unitClickData);
    }

    /**
     * Same guard as openUnitDetail, but calls the launcher's launchForResultAndOpenFirstActivity
     * entry point instead.
     */
    @Override
    public void openUnitDetailAndFirstActivity(Activity activity, UnitClickData unitClickData) {
        Intrinsics.checkNotNullParameter(activity, "activity");

        if (unitClickData == null) {
            Intrinsics.throwNpe();
        }
        UnitDetailActivity.Companion.launchForResultAndOpenFirstActivity(activity, unitClickData);
    }

    /**
     * userName is required and is forwarded to the for-result launch.
     */
    @Override
    public void openFirstUserExperienceOnBoarding(Activity from, String userName) {
        Intrinsics.checkNotNullParameter(from, "from");
        Intrinsics.checkNotNullParameter(userName, "userName");

        HowPelbezaWorksOnboardingActivity.Companion.launchForResult(from, userName);
    }

    /**
     * Only from is needed for this for-result launch.
     */
    @Override
    public void openFreeTrialFirstExperienceOnBoarding(Activity from) {
        Intrinsics.checkNotNullParameter(from, "from");

        FreeTrialOnboardingActivity.Companion.launchForResult(from);
    }

    /**
     * Uses the plain launch entry point, not the for-result one used by the neighbouring
     * onboarding screens.
     */
    @Override
    public void openOptInPromotion(Activity from) {
        Intrinsics.checkNotNullParameter(from, "from");

        OptInPromotionsActivity.Companion.launch(from);
    }

    /**
     * Builds the Intent here rather than through a launcher. activityId may be null and is stored
     * by IntentHelper; a null deepLinkUrl leaves the intent without data, and any other value is
     * parsed into its data Uri.
     */
    @Override
    public void openDeepLinkActivity(Context from, Long activityId, String deepLinkUrl) {
        Intrinsics.checkNotNullParameter(from, "from");

        Intent intent = new Intent(from, DeepLinkActivity.class);
        IntentHelper.putActivityId(intent, activityId);
        if (deepLinkUrl != null) {
            intent.setData(Uri.parse(deepLinkUrl));
        }
        // NEW_TASK is needed because from may be a non-Activity Context, which cannot start an
        // activity without it. CLEAR_TOP brings an existing DeepLinkActivity in the task forward
        // and removes the activities above it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        from.startActivity(intent);
    }

    /**
     * fromExerciseCorrection is forwarded unchanged; the language and source page are required.
     */
    @Override
    public void openFriendsOnboarding(Activity from, Language learningLanguage, boolean fromExerciseCorrection, SourcePage sourcePage) {
        Intrinsics.checkNotNullParameter(from, "from");
        Intrinsics.checkNotNullParameter(learningLanguage, "learningLanguage");
        Intrinsics.checkNotNullParameter(sourcePage, "sourcePage");

        FriendRecommendationActivity.Companion.launch(from, learningLanguage, fromExerciseCorrection, sourcePage);
    }

    /**
     * Only the caller is checked before the companion launcher runs.
     */
    @Override
    public void openSubscriptionDetailsScreen(Activity from) {
        Intrinsics.checkNotNullParameter(from, "from");

        SubscriptionDetailsActivity.Companion.launch(from);
    }

    /**
     * Tries the store app's market scheme first and switches to the web listing page only when no
     * activity can handle that scheme.
     */
    @Override
    public void openStoreListing(Activity from) {
        Intrinsics.checkNotNullParameter(from, "from");

        String webUrl = "https://play.google.com/store/apps/details?id=com.pelbeza.android.en";
        String marketUrl = "market://details?id=com.pelbeza.android.en";
        Intent intent = new Intent("android.intent.action.VIEW");
        // The market Uri is tried first; when no installed app handles it, startActivity throws
        // ActivityNotFoundException.
        intent.setData(Uri.parse(marketUrl));
        try {
            from.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // No store app installed: fall back to the web listing
            intent.setData(Uri.parse(webUrl));
            // The same intent is reused with only its data replaced. This second start is not
            // caught, so a failure here propagates to the caller.
            from.startActivity(intent);
        }
    }

    /**
     * Opens the store's subscription management page for subscriptionId and this app's own
     * package, read from from.getPackageName(). For example, subscriptionId "abc" with package
     * "x.y" gives the query sku=abc&package=x.y.
     */
    @Override
    public void openGoogleAccounts(Context from, String subscriptionId) {
        Intrinsics.checkNotNullParameter(from, "from");
        Intrinsics.checkNotNullParameter(subscriptionId, "subscriptionId");

        Uri uri = Uri.parse("https://play.google.com/store/account/subscriptions?sku=" + subscriptionId + "&package=" + from.getPackageName());
        Intent intent = new Intent("android.intent.action.VIEW", uri);
        // NO_HISTORY keeps the page out of the history stack once the user leaves it. NEW_DOCUMENT
        // together with MULTIPLE_TASK opens it in a task of its own each time, which also lets a
        // non-Activity Context start it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        from.startActivity(intent);
    }

    /**
     * courseLanguage is not checked and may be null; language and source are required, and all
     * four values go to the onboarding starter.
     */
    @Override
    public void openStudyPlanOnboarding(Context from, Language language, StudyPlanOnboardingSource source, Language courseLanguage) {
        Intrinsics.checkNotNullParameter(from, "from");
        Intrinsics.checkNotNullParameter(language, "language");
        Intrinsics.checkNotNullParameter(source, "source");

        StudyPlanOnboardingActivityKt.startStudyPlanOnboardingForLanguage(from, language, source, courseLanguage);
    }

    /**
     * Language and source are both required; there is no courseLanguage here, unlike the
     * onboarding starter.
     */
    @Override
    public void openStudyPlanDetails(Context from, Language language, StudyPlanOnboardingSource source) {
        Intrinsics.checkNotNullParameter(from, "from");
        Intrinsics.checkNotNullParameter(language, "language");
        Intrinsics.checkNotNullParameter(source, "source");

        StudyPlanDetailsActivityKt.startStudyPlanDetailsForLanguage(from, language, source);
    }

    /**
     * Only the language identifies which plan's settings to show.
     */
    @Override
    public void openStudyPlanSettings(Context from, Language language) {
        Intrinsics.checkNotNullParameter(from, "from");
        Intrinsics.checkNotNullParameter(language, "language");

        StudyPlanSettingsActivityKt.startStudyPlanSettings(from, language);
    }

    /**
     * Creating and editing share the configuration screen; this create path passes only the
     * language.
     */
    @Override
    public void openStudyPlanToCreate(Context from, Language language) {
        Intrinsics.checkNotNullParameter(from, "from");
        Intrinsics.checkNotNullParameter(language, "language");

        StudyPlanConfigurationActivityKt.launchStudyPlanConfigurationActivity(from, language);
    }

    /**
     * The edit path adds the existing configuration data, which must be non-null.
     */
    @Override
    public void openStudyPlanToEdit(Context from, Language language, UiStudyPlanConfigurationData data) {
        Intrinsics.checkNotNullParameter(from, "from");
        Intrinsics.checkNotNullParameter(language, "language");
        Intrinsics.checkNotNullParameter(data, "data");

        StudyPlanConfigurationActivityKt.launchStudyPlanConfigurationForEditing(from, language, data);
    }

    /**
     * The summary object is required and is the only data the summary screen receives.
     */
    @Override
    public void openStudyPlanSummary(Context from, UiStudyPlanSummary summary) {
        Intrinsics.checkNotNullParameter(from, "from");
        Intrinsics.checkNotNullParameter(summary, "summary");

        StudyPlanSummaryActivityKt.launchStudyPlanSummaryActivity(from, summary);
    }

    /**
     * Needs an Activity rather than a Context, unlike the other study-plan entries above.
     */
    @Override
    public void openStudyPlanUpsellScreen(Activity from, Language language) {
        Intrinsics.checkNotNullParameter(from, "from");
        Intrinsics.checkNotNullParameter(language, "language");

        StudyPlanUpsellActivityKt.launchStudyPlanUpsellActivity(from, language);
    }

    /**
     * Both token and origin are required and are handed to lunchAutoLoginActivity, which starts
     * the auto-login screen.
     */
    @Override
    public void openBottomBarAutoLogin(Activity from, String token, String origin) {
        Intrinsics.checkNotNullParameter(from, "from");
        Intrinsics.checkNotNullParameter(token, "token");
        Intrinsics.checkNotNullParameter(origin, "origin");

        AutoLoginActivityKt.lunchAutoLoginActivity(from, token, origin);
    }
}
