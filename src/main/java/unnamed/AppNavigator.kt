/*
 * Declares the navigation contract that screens call to move to other screens, by host and
 * arguments rather than by building intents themselves. Each member takes the caller's Activity,
 * FragmentActivity, Fragment or Context together with the ids, languages, SourcePage values and
 * flags that its destination needs. Every member except getDeepLinkActivityIntent returns nothing,
 * and that one hands back an Intent instead of opening a screen. Several names are overloaded or
 * have default arguments, so which declaration a call reaches depends on the arguments given. The
 * interface holds no state and asks for no order between calls.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.pelbeza.android.common.analytics.SourcePage
import com.pelbeza.android.common.course.enums.ComponentType
import com.pelbeza.android.common.help_others.model.ConversationType
import com.pelbeza.android.common.studyplan.StudyPlanOnboardingSource
import com.pelbeza.android.common.vocab.GrammarActivityType
import com.pelbeza.android.common.vocab.ReviewType
import com.pelbeza.android.common.vocab.SmartReviewType
import com.pelbeza.android.domain.reward.ConversationOrigin
import com.pelbeza.android.domain_model.course.Language
import com.pelbeza.android.domain_model.premium.PremiumWelcomeOrigin
import com.pelbeza.android.domain_model.premium.Tier
import com.pelbeza.android.ui_model.exercises.UIExercise
import com.pelbeza.android.ui_model.onboarding.UiRegistrationType
import com.pelbeza.android.ui_model.studyplan.UiStudyPlanConfigurationData
import com.pelbeza.android.ui_model.studyplan.UiStudyPlanSummary
import com.pelbeza.android.ui_model.unlock_lesson.ScreenType

/**
 * The host type limits where a member can be called: Fragment members need a fragment,
 * FragmentActivity members need that subclass, and Context members accept an activity or any other
 * Context.
 */
interface AppNavigator {

    fun openCountryCodesScreen(fragment: Fragment)

    /**
     * Carries the full registration input (email, password, name, course language and registration
     * type) plus placementTestAvailable, a referrerUserId that may be null, and a requestCode
     * chosen by the calling fragment.
     */
    fun openTwoFactorAuthenticationActivity(
        fragment: Fragment,
        email: String,
        password: String,
        name: String,
        courseLanguage: Language,
        registrationType: UiRegistrationType,
        placementTestAvailable: Boolean,
        referrerUserId: String?,
        requestCode: Int,
    )

    fun openBottomBarAutoLogin(
        activity: Activity,
        email: String,
        password: String,
    )

    fun openStagingProductionSwitcherScreen(activity: Activity)

    /**
     * Takes the same UnitLaunchData type as openUnitDetail, but without that member's source
     * string.
     */
    fun openUnitDetailAndFirstActivity(
        activity: Activity,
        launchParams: UnitLaunchData,
    )

    fun openSocialOnboardingScreen(
        activity: Activity,
        pageIndex: Int,
        sourcePage: SourcePage,
    )

    /**
     * First of three openExercisesScreen overloads, selected by two String ids followed by a
     * Language and a required isFreeTrial flag; a call with one String id and a Language resolves
     * to the interaction-based overload further down instead.
     */
    fun openExercisesScreen(
        activity: Activity,
        unitId: String,
        lessonId: String,
        language: Language,
        isFreeTrial: Boolean,
    )

    fun openEndOfLessonStats(
        activity: Activity,
        unitId: String,
        lessonId: String,
        language: Language,
    )

    fun openCertificateRewardScreen(
        activity: Activity,
        certificateId: String,
        language: Language,
    )

    /**
     * lessonsToUnlockBundle defaults to null, so a caller with nothing to pass can give only the
     * activity.
     */
    fun openFirstLessonLoaderActivity(
        activity: Activity,
        lessonsToUnlockBundle: Bundle? = null,
    )

    fun openExerciseChooserScreen(activity: Activity)

    /**
     * sourcePage is nullable but has no default, so every caller must pass it, even as an explicit
     * null.
     */
    fun openPlacementTestDisclaimer(
        activity: Activity,
        language: Language,
        sourcePage: SourcePage?,
    )

    fun openPlacementTestResultScreen(
        activity: Activity,
        placementTestResult: PlacementTestResult,
        language: Language,
    )

    /**
     * smartReviewType and sourcePage are nullable yet positional and required, so callers pass
     * null where they have no value.
     */
    fun openVocabReviewExercisesScreen(
        activity: Activity,
        unitId: String,
        language: Language,
        smartReviewType: SmartReviewType?,
        sourcePage: SourcePage?,
    )

    /**
     * Only componentId and entityId have defaults; smartReviewType, reviewType and sourcePage must
     * be passed, null or not.
     */
    fun openGrammarReviewExercisesScreen(
        activity: Activity,
        unitId: String,
        language: Language,
        smartReviewType: SmartReviewType?,
        reviewType: GrammarActivityType?,
        sourcePage: SourcePage?,
        componentId: String? = null,
        entityId: String? = null,
    )

    fun openPlacementTestScreen(
        activity: Activity,
        language: Language,
    )

    fun openBottomBarScreen(
        activity: Activity,
        clearTop: Boolean = false,
    )

    /**
     * Two overloads share this name and their first three parameters. A call with exactly
     * activity, action and clearTop matches both, and Kotlin picks this one because it needs no
     * default argument; the next one is reached only with two arguments or when newTask is named
     * or passed.
     */
    fun openBottomBarScreenFromDeeplink(
        activity: Activity,
        deepLinkAction: DeepLinkAction?,
        clearTop: Boolean,
    )

    /**
     * A call such as openBottomBarScreenFromDeeplink(activity, action) lands here with clearTop
     * and newTask both false.
     */
    fun openBottomBarScreenFromDeeplink(
        activity: Activity,
        deepLinkAction: DeepLinkAction?,
        clearTop: Boolean = false,
        newTask: Boolean = false,
    )

    fun openDebugOptionsScreen(activity: Activity)

    fun openFaqWebsite(context: Context)

    fun openPremiumInterstitialScreen(activity: Activity)

    fun openNewPlacementWelcomeScreen(activity: Activity)

    /**
     * filter defaults to null, so the review type alone is enough to call it.
     */
    fun openFilteredVocabEntitiesScreen(
        activity: Activity,
        reviewType: ReviewType,
        filter: VocabEntitiesFilter? = null,
    )

    fun openUnitDetailAfterRegistrationAndClearStack(activity: Activity)

    fun openUnlockDailyLessonActivity(
        activity: Activity,
        screenType: ScreenType,
    )

    fun openPaywallScreen(activity: Activity, sourcePage: SourcePage)

    fun openExerciseTooltips(
        activity: Activity,
        preloadedExercises: ArrayList<UIExercise>,
    )

    /**
     * Only exerciseId, languageId and sourcePage are required; when a caller leaves out
     * conversationOrigin, ConversationOrigin.SOCIAL_TAB is used, whatever screen the call comes
     * from.
     */
    fun openExerciseDetailSecondLevel(
        activity: Activity,
        exerciseId: String,
        languageId: String,
        sourcePage: SourcePage,
        conversationOrigin: ConversationOrigin = ConversationOrigin.SOCIAL_TAB,
    )

    fun openLeaderBoardActivity(activity: Activity)

    fun openCourseOverviewScreenWithLanguage(
        fragment: Fragment,
        newLearningLanguage: Language,
        courseLanguage: String = "",
    )

    fun openUserAvatarScreen(
        activity: Activity,
        userAvatar: String,
        userAvatarView: ImageView,
    )

    fun openLockedLessonPaywallActivity(activity: Activity)

    /**
     * Interaction-based overload: an Activity, one String and a Language are enough to select it,
     * and componentType and sourcePage stay null unless given.
     */
    fun openExercisesScreen(
        activity: Activity,
        interactionId: String,
        courseLanguage: Language,
        componentType: ComponentType? = null,
        sourcePage: SourcePage? = null,
    )

    /**
     * Fragment-host counterpart of the overload above; here sourcePage is required and there is no
     * componentType parameter.
     */
    fun openExercisesScreen(
        fragment: Fragment,
        interactionId: String,
        courseLanguage: Language,
        sourcePage: SourcePage,
    )

    fun openEditAboutMeScreen(fragment: Fragment)

    fun openUnitDetail(
        activity: Activity,
        unitLaunchData: UnitLaunchData,
        source: String,
    )

    fun openEditProfileNameScreen(fragment: Fragment)

    fun openEditCountryScreen(fragment: Fragment)

    fun openEfficatyStudyScreen(activity: Activity)

    fun openPhotoOfTheWeek(
        listener: Fragment,
        language: Language,
        weekStats: Component,
    )

    fun openSendingConversationToCommunity(fragment: Fragment)

    /**
     * courseLanguageId is a nullable Long rather than a Language, unlike most members, so the call
     * is possible without a known course id.
     */
    fun openDeepLinkActivity(
        context: Context,
        courseLanguageId: Long?,
        userId: String,
    )

    fun openSocialReplyScreen(
        listener: Fragment,
        friendId: String,
        interactionId: String,
        conversationType: ConversationType,
        userAvatar: String,
        isFriend: Boolean,
    )

    fun openFriendsScreenToSendExercise(
        listener: Fragment,
        interactionId: String,
        courseLanguage: Language,
        isComingFromOnboarding: Boolean,
    )

    /**
     * sourcePage defaults to null, so two arguments after the activity are enough.
     */
    fun openUserProfileActivitySecondLevel(
        activity: Activity,
        userId: String,
        sourcePage: SourcePage? = null,
    )

    /**
     * Unlike the bottom-bar deep-link members, deepLinkAction here is non-null.
     */
    fun openLeaderboardsScreenFromDeeplink(
        activity: Activity,
        deepLinkAction: DeepLinkAction,
    )

    /**
     * The caller supplies its own requestCode and names its origin with a plain string, not a
     * SourcePage.
     */
    fun openStripeCheckout(
        activity: Activity,
        product: SubscriptionProduct,
        currentOriginName: String,
        requestCode: Int,
    )

    fun openExercisesCatalogScreen(openedFrom: Activity)

    fun openEditNotificationsScreen(activity: Activity)

    fun openSubscriptionDetailsScreen(activity: Activity)

    /**
     * The referral members require a FragmentActivity, so a plain Activity host cannot call them.
     */
    fun openReferralScreen(
        activity: FragmentActivity,
        source: SourcePage,
    )

    fun openReferralHowItWorksScreen(activity: FragmentActivity)

    /**
     * The only member with a return value: the caller receives an Intent built for the given
     * context and decides how to use it.
     */
    fun getDeepLinkActivityIntent(applicationContext: Context): Intent

    fun openUserProfilePreferencesScreen(fragment: Fragment)

    fun openProfileChooserScreen(activity: Activity)

    /**
     * name is nullable, so callers may pass null when they hold no account name.
     */
    fun openGoogleAccounts(context: Context, name: String?)

    fun openVideoFullScreen(activity: Activity, videoUrl: String = "")

    fun openReferralSignUpScreen(activity: Activity)

    /**
     * editLanguageSource is nullable with no default, so it must always be passed.
     */
    fun openEditLanguageIspeakScreen(
        it: Fragment, editLanguageSource: EditLanguageSource?,
    )

    fun openEditInterfaceLanguageScreen(it: Fragment)

    fun openAbTestScreen(activity: Activity)

    /**
     * sourcePage is nullable but required, while the other three arguments must be non-null.
     */
    fun openFriendsOnboarding(
        activity: Activity,
        learningLanguage: Language,
        showRemindersOnboarding: Boolean,
        sourcePage: SourcePage?,
    )

    /**
     * The progress state comes in through a parameter named new, which Kotlin accepts because new
     * is not a keyword in the language.
     */
    fun openRewardScreen(
        activity: Activity,
        title: String,
        narratorComment: String,
        interfaceLanguage: Language,
        new: ProgressState,
    )

    fun openCertificateRewardActivity(
        activity: Activity,
        certificateId: String,
        userInterfaceLanguage: Language,
    )

    fun openLanguageFilterScreen(fragment: Fragment)

    fun openReportExerciseIssueActivity(
        activity: Activity,
        exerciseId: String,
        componentId: String,
        courseLanguage: Language,
    )

    fun openStudyPlanToCreate(context: Context)

    fun openStudyPlanToEdit(
        context: Context,
        reminderRewardTest: Language,
        studyPlanConfigurationData: UiStudyPlanConfigurationData,
    )

    fun openStudyPlanSettings(
        context: Context,
        reminderRewardTest: Language,
    )

    /**
     * currentPlan and oldSummary default to null, so a call may stop after the fourth argument.
     */
    fun openStudyPlanOnboarding(
        context: Context,
        mainLearningLanguage: Language,
        source: StudyPlanOnboardingSource,
        placementTestResult: Language,
        currentPlan: Tier? = null,
        oldSummary: UiStudyPlanSummary? = null,
    )

    fun openStudyPlanDetails(
        context: Context,
        courseLanguage: Language,
        placementTestResult: StudyPlanOnboardingSource,
    )

    /**
     * With only the context and summary given, showOnboarding is true and isComingFromDeeplink is
     * false.
     */
    fun openStudyPlanSummary(
        requireContext: Context,
        summary: UiStudyPlanSummary,
        showOnboarding: Boolean = true,
        isComingFromDeeplink: Boolean = false,
    )

    fun openStudyPlanUpsellScreen(
        activity: Activity,
        courseLanguage: Language,
        summary: UiStudyPlanSummary,
    )

    fun openWelcomeToPremium(
        activity: Activity,
        origin: PremiumWelcomeOrigin,
        currentTier: Tier,
    )

    fun openOnBoardingScreen(context: Context)

    fun openOnboardingPaywallFreeTrial(activity: Activity)

    fun openOnboardingPaywallLastChance(
        activity: Activity,
        studyPlanSummary: UiStudyPlanSummary,
    )

    fun openNewOnboardingStudyPlan(
        activity: Activity,
        isStudyPlanOnboarding: Boolean,
    )

    fun openStoreListing(activity: Activity)

    fun openOptInPromotion(activity: Activity)

    fun openFlagshipOrFlagshipStoreListing(activity: Activity)

    /**
     * summary is nullable with no default, so callers without a summary pass null explicitly.
     */
    fun openTieredPlansStudyPlan(
        activity: Activity,
        summary: UiStudyPlanSummary?,
        courseLanguage: Language,
    )

    fun openSinglePagePaywall(
        activity: Activity,
        sourcePage: SourcePage,
    )

    fun openMcGrawHillTestScreen(
        activity: Activity,
        level: Level,
        unitId: String,
        language: Language,
    )

    fun openExerciseRecapText(activity: Activity, feedback: String, grade: String)

    fun openPaywallScreenSkipPremiumFeatures(
        activity: Activity,
        placementTestSkipPremiumFeaturesNavigation: SourcePage,
    )

    fun openReviewSearch(activity: Activity)

    fun openFreeTrialPaywallScreen(activity: Activity, certificateExpirationDays: Language)

}
