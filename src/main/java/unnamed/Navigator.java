/*
 * Gathers the AppNavigator, FragmentFactory and ActivityNavigator contracts into one interface and
 * re-declares their methods, so one implementation serves all three roles. Apart from
 * getDeepLinkActivityIntent, which hands back an Intent, the members fall into two groups. The
 * newInstance methods return a Fragment or AppDialogFragment for the caller to show. The open
 * methods return nothing and start from a supplied Activity, FragmentActivity, Fragment or
 * Context. No state or call order is declared here.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.pelbeza.android.common.analytics.SourcePage;
import com.pelbeza.android.common.course.enums.ComponentIcon;
import com.pelbeza.android.common.course.enums.ComponentType;
import com.pelbeza.android.common.help_others.model.ConversationType;
import com.pelbeza.android.common.help_others.model.FlagAbuseType;
import com.pelbeza.android.common.studyplan.StudyPlanOnboardingSource;
import com.pelbeza.android.common.vocab.ReviewType;
import com.pelbeza.android.common.vocab.SmartReviewType;
import com.pelbeza.android.domain.reward.ConversationOrigin;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.domain_model.premium.PremiumWelcomeOrigin;
import com.pelbeza.android.domain_model.premium.Tier;
import com.pelbeza.android.ui_model.exercises.UIExercise;
import com.pelbeza.android.ui_model.onboarding.UiRegistrationType;
import com.pelbeza.android.ui_model.onboarding.UiTwoFactorState;
import com.pelbeza.android.ui_model.onboarding.UiUserLoginData;
import com.pelbeza.android.ui_model.smart_review.UiCategory;
import com.pelbeza.android.ui_model.smart_review.UiGrammarTopic;
import com.pelbeza.android.ui_model.social.SocialTab;
import com.pelbeza.android.ui_model.studyplan.UiStudyPlanConfigurationData;
import com.pelbeza.android.ui_model.studyplan.UiStudyPlanSummary;
import com.pelbeza.android.ui_model.unlock_lesson.ScreenType;

import java.util.ArrayList;
import java.util.List;

public interface Navigator extends AppNavigator, FragmentFactory, ActivityNavigator {
    /**
     * The only member returning an Intent; the caller decides how and when to launch it.
     */
    @Override
    Intent getDeepLinkActivityIntent(Context context);

    /**
     * One of three dialog factories taking a NoArgCallback<VoidResult>; the others are the
     * two-callback update dialog and the premium-locked feature dialog.
     */
    @Override
    AppDialogFragment newInstanceAccountHoldDialog(Context context, String str, NoArgCallback<VoidResult> callback);

    @Override
    AppDialogFragment newInstanceAgreementDialogFrament();

    @Override
    Fragment newInstanceAnimatedSplashScreen();

    @Override
    Fragment newInstanceCertificateRewardFragment(String str, CertificateResult certificateResult, Language language);

    /**
     * Both callbacks share one type, so swapping them still compiles; argument order is the only
     * thing telling them apart.
     */
    @Override
    AppDialogFragment newInstanceChinaUpdateDialog(NoArgCallback<VoidResult> callback, NoArgCallback<VoidResult> callback2);

    /**
     * Takes the same five parameter types in the same order as the SecondLevel variant below, so
     * the method name alone selects which fragment is built.
     */
    @Override
    Fragment newInstanceCommunityDetailsFragment(String str, String str2, SourcePage sourcePage, boolean z, ConversationOrigin conversationOrigin);

    @Override
    Fragment newInstanceCommunityDetailsFragmentSecondLevel(String str, String str2, SourcePage sourcePage, boolean z, ConversationOrigin conversationOrigin);

    @Override
    Fragment newInstanceConversationSent();

    @Override
    AppDialogFragment newInstanceCorrectOthersBottomSheetFragment(SocialExerciseDetails socialExerciseDetails, SourcePage sourcePage);

    /**
     * Overloaded with the two-boolean version below; a call with no arguments resolves here.
     */
    @Override
    Fragment newInstanceCourseFragment();

    @Override
    Fragment newInstanceCourseFragment(boolean z, boolean z2);

    /**
     * Shares the (DeepLinkAction, boolean) shape with newInstanceCourseFragmentWithDeepLink, so
     * only the name picks the behaviour.
     */
    @Override
    Fragment newInstanceCourseFragmentOpenFirstActivityWithDeepLink(DeepLinkAction deepLinkAction, boolean z);

    @Override
    Fragment newInstanceCourseFragmentOpenLoadingFirstActivity(boolean z);

    @Override
    Fragment newInstanceCourseFragmentWithDeepLink(DeepLinkAction deepLinkAction, boolean z);

    @Override
    AppDialogFragment newInstanceD2LimitedTimeDiscountDialog(boolean z);

    /**
     * Three String arguments in a row, so a swapped pair is not caught by the type checker.
     */
    @Override
    Fragment newInstanceDailyLessonCompleteFragment(String str, String str2, String str3);

    @Override
    Fragment newInstanceDailyPointsProgressFragment(DailyGoalPointsScreenData dailyGoalPointsScreenData);

    @Override
    AppDialogFragment newInstanceDiscountOfferDialogFragment(SourcePage sourcePage, int i);

    @Override
    AppDialogFragment newInstanceExerciseLockedPaywallRedirectDialog(String str, Language language, ComponentType componentType, ComponentIcon componentIcon, boolean z);

    @Override
    AppDialogFragment newInstanceFlagProfileAbuseDialog(String str, FlagAbuseType flagAbuseType);

    /**
     * Requires an ArrayList, not any List, so callers holding another List implementation must
     * copy it first.
     */
    @Override
    Fragment newInstanceFlashcardPagerFragment(ArrayList<UIExercise> arrayList, boolean z, Language language, boolean z2, boolean z3);

    @Override
    AppDialogFragment newInstanceFreeLessonBottomSheetFragment();

    @Override
    AppDialogFragment newInstanceFreeLessonDialogFragment();

    @Override
    Fragment newInstanceFriendOnboardingExerciseDetailsFragment(String str, String str2, SourcePage sourcePage);

    /**
     * Two int arguments follow the SourcePage; they share a type, so their order is checked only
     * by convention with implementations.
     */
    @Override
    Fragment newInstanceFriendOnboardingLanguageSelectorFragment(UiUserLanguages uiUserLanguages, SourcePage sourcePage, int i, int i2);

    @Override
    Fragment newInstanceFriendOnboardingPictureChooserFragment(int i, int i2, String str);

    @Override
    Fragment newInstanceFriendRecommendationListFragment(Language language, int i, int i2, List<UserLanguage> list, SourcePage sourcePage);

    @Override
    Fragment newInstanceFriendRequestSentFragment();

    /**
     * Like the flashcard pager factory, this takes a concrete ArrayList rather than a List.
     */
    @Override
    Fragment newInstanceFriendRequestsFragment(ArrayList<UiFriendRequest> arrayList);

    /**
     * The wildcard lets callers pass a list of any ProfileListItem subtype; through this type the
     * callee can read items but can add only null.
     */
    @Override
    Fragment newInstanceFriendsBottomBarFragment(String str, List<? extends ProfileListItem> list, SocialTab socialTab);

    /**
     * Takes List<Friend> exactly, unlike the wildcard lists of the two profile-list factories
     * around it.
     */
    @Override
    Fragment newInstanceFriendsFragment(String str, List<Friend> list);

    /**
     * Same parameter list as the bottom-bar variant above; the name alone chooses between them.
     */
    @Override
    Fragment newInstanceFriendsListSecondLevelFragment(String str, List<? extends ProfileListItem> list, SocialTab socialTab);

    @Override
    Fragment newInstanceFriendsOnboardingFragment(Language language, SourcePage sourcePage);

    @Override
    Fragment newInstanceGiveBackConversationSubmittedFragment(String str, String str2);

    @Override
    Fragment newInstanceGiveBackScreen(String str, String str2);

    @Override
    Fragment newInstanceGrammarCategoryFragment(UiCategory uiCategory);

    /**
     * The grammar, general and vocab review factories each take a DeepLinkAction; only the general
     * and vocab ones also have a WithQuizEntity form that takes a String instead.
     */
    @Override
    Fragment newInstanceGrammarReviewFragment(DeepLinkAction deepLinkAction);

    @Override
    Fragment newInstanceGrammarReviewTopicFragment(UiGrammarTopic uiGrammarTopic, SourcePage sourcePage);

    /**
     * Same (UiUserLanguages, SourcePage) parameters as
     * newInstancePreferencesLanguageSelectorFragment; the friend onboarding selector adds two ints
     * to the same pair.
     */
    @Override
    Fragment newInstanceLanguageSelectorFragment(UiUserLanguages uiUserLanguages, SourcePage sourcePage);

    @Override
    Fragment newInstanceLockedLessonPaywallFragment();

    @Override
    Fragment newInstanceLoginFragment(UiTwoFactorState uiTwoFactorState, UiUserLoginData uiUserLoginData);

    @Override
    Fragment newInstanceMcGrawHillTestOfflineFragment();

    /**
     * Like the account-hold, offline, premium-locked, remove-friend and retake-test dialogs, this
     * factory needs a Context, while dialogs such as the free-lesson ones take none.
     */
    @Override
    AppDialogFragment newInstanceMcGrawTestPaywallRedirect(Context context, ObjectiveComponent objectiveComponent, SourcePage sourcePage);

    @Override
    Fragment newInstanceNewOnboardingCourseSelectionFragment();

    @Override
    Fragment newInstanceNoDailyLessonFragment(long j);

    @Override
    Fragment newInstanceNotificationsFragment();

    @Override
    AppDialogFragment newInstanceOfflineDialogFragment(Context context, int i, SourcePage sourcePage);

    @Override
    Fragment newInstanceOnboardingFragment();

    @Override
    Fragment newInstancePartnerSplashScreenFragment();

    @Override
    Fragment newInstancePaywallFeaturesFragment(SourcePage sourcePage);

    @Override
    Fragment newInstancePaywallPricesFragment(SourcePage sourcePage);

    @Override
    Fragment newInstancePreferencesLanguageSelectorFragment(UiUserLanguages uiUserLanguages, SourcePage sourcePage);

    @Override
    Fragment newInstancePreferencesUserProfileFragment();

    /**
     * Two int arguments then the callback; the ints share a type, so their order is not checked.
     */
    @Override
    AppDialogFragment newInstancePremiumLockedFeatureDialog(Context context, int i, int i2, NoArgCallback<VoidResult> callback);

    @Override
    Fragment newInstanceReferralFriendCourseSelectionFragment();

    @Override
    AppDialogFragment newInstanceRemoveFriendConfirmDialog(Context context, String str);

    @Override
    AppDialogFragment newInstanceRetakeTestWipeProgressAlertDialog(Context context, ObjectiveComponent objectiveComponent, String str, Language language);

    @Override
    Fragment newInstanceReviewFragment(DeepLinkAction deepLinkAction);

    @Override
    Fragment newInstanceReviewFragmentWithQuizEntity(String str);

    @Override
    Fragment newInstanceRewardWithProgressFragment(UiActivity uiActivity, UiUnit uiUnit, ArrayList<String> arrayList);

    @Override
    Fragment newInstanceSimplifiedRegisterFragment(Language language, UiTwoFactorState uiTwoFactorState);

    @Override
    Fragment newInstanceSinglePagePremiumPaywallFragment(Tier tier, int i);

    @Override
    Fragment newInstanceSmartReviewUpgradeOverlay(SourcePage sourcePage, Language language, ComponentType componentType);

    /**
     * The Integer is boxed, so callers may pass null here, which a primitive int would not allow.
     */
    @Override
    Fragment newInstanceSocialFragment(boolean z, Integer num, SourcePage sourcePage);

    @Override
    Fragment newInstanceSocialPictureChooserFragment();

    @Override
    Fragment newInstanceSuggestedFriendsFragment(List<UserLanguage> list);

    @Override
    Fragment newInstanceUnitDetailActivityFragment(UiComponent2 uiComponent2, Language language, boolean z);

    @Override
    Fragment newInstanceUnitDetailParallaxFragment(String str, int i, int i2);

    /**
     * Takes (String, int, String) while newInstanceUserExercisesFragment below takes (int, String,
     * String); the two orders are easy to confuse.
     */
    @Override
    Fragment newInstanceUserCorrectionsFragment(String str, int i, String str2);

    @Override
    Fragment newInstanceUserExercisesFragment(int i, String str, String str2);

    @Override
    Fragment newInstanceUserProfileFragment(String str, boolean z);

    /**
     * Same leading (String, boolean) as newInstanceUserProfileFragment, with a SourcePage added.
     */
    @Override
    Fragment newInstanceUserProfileSecondLevelFragment(String str, boolean z, SourcePage sourcePage);

    @Override
    Fragment newInstanceUserStatsFragment(String str);

    @Override
    Fragment newInstanceVocabReviewFragment(DeepLinkAction deepLinkAction);

    @Override
    Fragment newInstanceVocabReviewFragmentWithQuizEntity(String str);

    /**
     * From here to the end every member is an open method returning void; its effect is whatever
     * the implementation starts from the passed receiver.
     */
    @Override
    void openAbTestScreen(Activity activity);

    /**
     * Two String arguments of one type, so only their position separates them.
     */
    @Override
    void openBottomBarAutoLogin(Activity activity, String str, String str2);

    @Override
    void openBottomBarScreen(Activity activity, boolean z);

    /**
     * Overloaded: the four-argument form below adds a second boolean, and a three-argument call
     * resolves here.
     */
    @Override
    void openBottomBarScreenFromDeeplink(Activity activity, DeepLinkAction deepLinkAction, boolean z);

    @Override
    void openBottomBarScreenFromDeeplink(Activity activity, DeepLinkAction deepLinkAction, boolean z, boolean z2);

    @Override
    void openCertificateRewardScreen(Activity activity, String str, Language language);

    @Override
    void openCountryCodesScreen(Fragment fragment);

    @Override
    void openCourseOverviewScreenWithLanguage(Fragment fragment, Language language, String str);

    @Override
    void openDebugOptionsScreen(Activity activity);

    /**
     * The Long is boxed, so null is a legal argument at the type level.
     */
    @Override
    void openDeepLinkActivity(Context context, Long l, String str);

    @Override
    void openEditAboutMeScreen(Fragment fragment);

    @Override
    void openEditCountryScreen(Fragment fragment);

    @Override
    void openEditInterfaceLanguageScreen(Fragment fragment);

    /**
     * The only edit-profile screen that takes data beyond its Fragment.
     */
    @Override
    void openEditLanguageIspeakScreen(Fragment fragment, UiUserLanguages uiUserLanguages);

    /**
     * Unlike the other edit screens, which start from a Fragment, this one starts from an
     * Activity.
     */
    @Override
    void openEditNotificationsScreen(Activity activity);

    @Override
    void openEditProfileNameScreen(Fragment fragment);

    @Override
    void openEfficatyStudyScreen(Activity activity);

    @Override
    void openEndOfLessonStats(Activity activity, String str, String str2, Language language);

    @Override
    void openExerciseChooserScreen(Activity activity);

    /**
     * Uses the community details factory's String, String, SourcePage and ConversationOrigin
     * arguments but drops its boolean and starts from an Activity.
     */
    @Override
    void openExerciseDetailSecondLevel(Activity activity, String str, String str2, SourcePage sourcePage, ConversationOrigin conversationOrigin);

    @Override
    void openExerciseRecapText(Activity activity, String str, String str2);

    /**
     * Takes a concrete ArrayList of exercises, as the flashcard pager factory does.
     */
    @Override
    void openExerciseTooltips(Activity activity, ArrayList<UIExercise> arrayList);

    @Override
    void openExercisesCatalogScreen(Activity activity);

    /**
     * First of three openExercisesScreen overloads that Java selects by argument types: (Activity,
     * String, Language, ComponentType, SourcePage) here, (Activity, String, String, Language,
     * boolean) next and (Fragment, String, Language, SourcePage) last.
     */
    @Override
    void openExercisesScreen(Activity activity, String str, Language language, ComponentType componentType, SourcePage sourcePage);

    @Override
    void openExercisesScreen(Activity activity, String str, String str2, Language language, boolean z);

    /**
     * The only overload that starts from a Fragment, and the only one with three arguments after
     * the receiver instead of four.
     */
    @Override
    void openExercisesScreen(Fragment fragment, String str, Language language, SourcePage sourcePage);

    @Override
    void openFaqWebsite(Context context);

    @Override
    void openFilteredVocabEntitiesScreen(Activity activity, ReviewType reviewType, VocabEntitiesFilter vocabEntitiesFilter);

    @Override
    void openFlagshipOrFlagshipStoreListing(Activity activity);

    @Override
    void openFreeTrialPaywallScreen(Activity activity, Language language);

    @Override
    void openFriendsOnboarding(Activity activity, Language language, boolean z, SourcePage sourcePage);

    @Override
    void openFriendsScreenToSendExercise(Fragment fragment, String str, Language language, boolean z);

    @Override
    void openGoogleAccounts(Context context, String str);

    @Override
    void openLanguageFilterScreen(Fragment fragment);

    @Override
    void openLeaderBoardActivity(Activity activity);

    @Override
    void openLeaderboardsScreenFromDeeplink(Activity activity, DeepLinkAction deepLinkAction);

    @Override
    void openLockedLessonPaywallActivity(Activity activity);

    @Override
    void openMcGrawHillTestScreen(Activity activity, Level level, String str, Language language);

    @Override
    void openNewOnboardingStudyPlan(Activity activity, boolean z);

    @Override
    void openNewPlacementWelcomeScreen(Activity activity);

    @Override
    void openOnBoardingScreen(Context context);

    @Override
    void openOnboardingPaywallFreeTrial(Activity activity);

    @Override
    void openOnboardingPaywallLastChance(Activity activity, UiStudyPlanSummary uiStudyPlanSummary);

    @Override
    void openOptInPromotion(Activity activity);

    /**
     * Same (Activity, SourcePage) parameters as openPaywallScreenSkipPremiumFeatures and
     * openSinglePagePaywall; the method name is the only selector.
     */
    @Override
    void openPaywallScreen(Activity activity, SourcePage sourcePage);

    @Override
    void openPaywallScreenSkipPremiumFeatures(Activity activity, SourcePage sourcePage);

    @Override
    void openPhotoOfTheWeek(Fragment fragment, Language language, Component component);

    @Override
    void openPlacementTestDisclaimer(Activity activity, Language language, SourcePage sourcePage);

    @Override
    void openPlacementTestResultScreen(Activity activity, PlacementTestResult placementTestResult, Language language);

    @Override
    void openPlacementTestScreen(Activity activity, Language language);

    @Override
    void openPremiumInterstitialScreen(Activity activity);

    @Override
    void openProfileChooserScreen(Activity activity);

    /**
     * These two referral methods require a FragmentActivity, while openReferralSignUpScreen
     * accepts any Activity.
     */
    @Override
    void openReferralHowItWorksScreen(FragmentActivity fragmentActivity);

    @Override
    void openReferralScreen(FragmentActivity fragmentActivity, SourcePage sourcePage);

    @Override
    void openReferralSignUpScreen(Activity activity);

    @Override
    void openReportExerciseIssueActivity(Activity activity, String str, String str2, Language language);

    @Override
    void openReviewSearch(Activity activity);

    @Override
    void openRewardScreen(Activity activity, String str, String str2, Language language, ProgressState progressState);

    @Override
    void openSendingConversationToCommunity(Fragment fragment);

    @Override
    void openSinglePagePaywall(Activity activity, SourcePage sourcePage);

    @Override
    void openSocialOnboardingScreen(Activity activity, int i, SourcePage sourcePage);

    /**
     * Three String arguments are split by the ConversationType, so keep each in its slot when
     * calling.
     */
    @Override
    void openSocialReplyScreen(Fragment fragment, String str, String str2, ConversationType conversationType, String str3, boolean z);

    @Override
    void openStagingProductionSwitcherScreen(Activity activity);

    @Override
    void openStoreListing(Activity activity);

    @Override
    void openStripeCheckout(Activity activity, SubscriptionProduct subscriptionProduct, String str, int i);

    /**
     * Every study plan method except openStudyPlanUpsellScreen starts from a Context rather than
     * an Activity.
     */
    @Override
    void openStudyPlanDetails(Context context, Language language, StudyPlanOnboardingSource studyPlanOnboardingSource);

    /**
     * Two Language parameters, first and fourth after the Context; both have the same type, so
     * swapping them compiles.
     */
    @Override
    void openStudyPlanOnboarding(Context context, Language language, StudyPlanOnboardingSource studyPlanOnboardingSource, Language language2, Tier tier, UiStudyPlanSummary uiStudyPlanSummary);

    @Override
    void openStudyPlanSettings(Context context, Language language);

    /**
     * Two trailing booleans are told apart only by position.
     */
    @Override
    void openStudyPlanSummary(Context context, UiStudyPlanSummary uiStudyPlanSummary, boolean z, boolean z2);

    @Override
    void openStudyPlanToCreate(Context context);

    @Override
    void openStudyPlanToEdit(Context context, Language language, UiStudyPlanConfigurationData uiStudyPlanConfigurationData);

    @Override
    void openStudyPlanUpsellScreen(Activity activity, Language language, UiStudyPlanSummary uiStudyPlanSummary);

    @Override
    void openSubscriptionDetailsScreen(Activity activity);

    /**
     * Nine parameters including four Strings; since most share types, only argument order keeps
     * them apart, so match it exactly when calling or implementing.
     */
    @Override
    void openTwoFactorAuthenticationActivity(Fragment fragment, String str, String str2, String str3, Language language, UiRegistrationType uiRegistrationType, boolean z, String str4, int i);

    @Override
    void openUnitDetail(Activity activity, UnitLaunchData unitLaunchData, String str);

    @Override
    void openUnitDetailAfterRegistrationAndClearStack(Activity activity);

    /**
     * Same Activity and UnitLaunchData as openUnitDetail, without its trailing String.
     */
    @Override
    void openUnitDetailAndFirstActivity(Activity activity, UnitLaunchData unitLaunchData);

    @Override
    void openUnlockDailyLessonActivity(Activity activity, ScreenType screenType);

    /**
     * Takes an ImageView along with the Activity and String, the only view argument in this
     * interface.
     */
    @Override
    void openUserAvatarScreen(Activity activity, String str, ImageView imageView);

    @Override
    void openUserProfileActivitySecondLevel(Activity activity, String str, SourcePage sourcePage);

    @Override
    void openUserProfilePreferencesScreen(Fragment fragment);

    @Override
    void openVideoFullScreen(Activity activity, String str);

    @Override
    void openVocabReviewExercisesScreen(Activity activity, String str, Language language, SmartReviewType smartReviewType, SourcePage sourcePage);

    /**
     * One of three Tier-taking members, with newInstanceSinglePagePremiumPaywallFragment and
     * openStudyPlanOnboarding.
     */
    @Override
    void openWelcomeToPremium(Activity activity, PremiumWelcomeOrigin premiumWelcomeOrigin, Tier tier);
}
