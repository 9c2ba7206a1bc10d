/*
 * Declares one factory method per screen, each building a Fragment from the given arguments, so
 * callers depend only on this interface and never on concrete fragment classes. Screens with
 * several entry paths get separate methods or overloads, such as the course screen with plain,
 * flagged, deep-link, first-activity and loading forms. Several parameters carry default values,
 * and where those sit in the parameter list decides how calls must be written.
 */
package unnamed

import androidx.fragment.app.Fragment
import com.pelbeza.android.common.analytics.SourcePage
import com.pelbeza.android.common.course.enums.ComponentType
import com.pelbeza.android.domain.reward.ConversationOrigin
import com.pelbeza.android.domain_model.course.Language
import com.pelbeza.android.domain_model.premium.Tier
import com.pelbeza.android.ui_model.exercises.UIExercise
import com.pelbeza.android.ui_model.onboarding.UiTwoFactorState
import com.pelbeza.android.ui_model.onboarding.UiUserLoginData
import com.pelbeza.android.ui_model.smart_review.UiCategory
import com.pelbeza.android.ui_model.smart_review.UiGrammarTopic
import com.pelbeza.android.ui_model.social.SocialTab

/**
 * Implementations choose the concrete Fragment for each method; callers only see the Fragment base
 * type, so any screen-specific call needs a cast.
 */
interface FragmentFactory {

    fun newInstanceCourseFragment(): Fragment

    /**
     * Overload of the no-argument form; neither flag has a default, so callers pick the form
     * purely by how many arguments they pass.
     */
    fun newInstanceCourseFragment(
        forbidSneakPeekValuePropOnNextMount: Boolean,
        forceStartNextActivity: Boolean,
    ): Fragment

    /**
     * The deep-link and first-activity variants take identical parameters, so only the method name
     * selects the screen and calling the wrong one still compiles.
     */
    fun newInstanceCourseFragmentWithDeepLink(
        deepLinkAction: DeepLinkAction,
        fallbackToCourseScreen: Boolean,
    ): Fragment

    fun newInstanceCourseFragmentOpenFirstActivityWithDeepLink(
        deepLinkAction: DeepLinkAction,
        fallbackToCourseScreen: Boolean,
    ): Fragment

    fun newInstanceCourseFragmentOpenLoadingFirstActivity(
        fallbackToCourseScreen: Boolean,
    ): Fragment

    fun newInstanceAnimatedSplashScreen(): Fragment

    fun newInstancePaywallFeaturesFragment(premiumSourcePage: SourcePage): Fragment

    fun newInstanceSinglePagePremiumPaywallFragment(
        tier: Tier,
        realmResId: Int,
    ): Fragment

    fun newInstancePaywallPricesFragment(premiumSourcePage: SourcePage): Fragment

    fun newInstancePartnerSplashScreenFragment(): Fragment

    fun newInstanceUnitDetailActivityFragment(
        component2: UiComponent2,
        language: Language,
        forceStartFirstActivity: Boolean,
    ): Fragment

    /**
     * colorId and dayId are both Int and positional, so swapping them still compiles; named
     * arguments guard against that.
     */
    fun newInstanceUnitDetailParallaxFragment(componentId: String, colorId: Int, dayId: Int): Fragment

    fun newInstanceCertificateRewardFragment(
        activityId: String,
        certificateResult: CertificateResult,
        learningLanguage: Language,
    ): Fragment

    /**
     * deepLinkAction defaults to null, so this screen can be opened with no arguments;
     * newInstanceReviewFragment follows the same pattern.
     */
    fun newInstanceVocabReviewFragment(
        deepLinkAction: DeepLinkAction? = null,
    ): Fragment

    fun newInstanceVocabReviewFragmentWithQuizEntity(entityId: String): Fragment

    fun newInstanceReviewFragment(
        deepLinkAction: DeepLinkAction? = null,
    ): Fragment

    fun newInstanceReviewFragmentWithQuizEntity(entityId: String): Fragment

    fun newInstanceGrammarCategoryFragment(category: UiCategory): Fragment

    fun newInstanceGrammarReviewFragment(deepLinkAction: DeepLinkAction): Fragment

    fun newInstanceSmartReviewUpgradeOverlay(
        sourcePage: SourcePage,
        interfaceLanguage: Language,
        type: ComponentType,
    ): Fragment

    /**
     * Because the defaulted uiTwoFactorState comes before the required uiLoginData, callers must
     * pass uiLoginData by name to use the default, for example
     * newInstanceLoginFragment(uiLoginData = data).
     */
    fun newInstanceLoginFragment(uiTwoFactorState: UiTwoFactorState = UiTwoFactorState.DISABLED, uiLoginData: UiUserLoginData): Fragment

    fun newInstanceOnboardingFragment(): Fragment

    fun newInstanceGrammarReviewTopicFragment(topic: UiGrammarTopic, premiumSourcePage: SourcePage): Fragment

    fun newInstanceSocialFragment(
        shouldStartEventTracking: Boolean,
        position: Int?,
        premiumSourcePage: SourcePage,
    ): Fragment

    fun newInstanceSocialPictureChooserFragment(): Fragment

    /**
     * Takes List<Friend>, while the bottom-bar and second-level friend lists take
     * List<ProfileListItem>, so data must be mapped before switching between them.
     */
    fun newInstanceFriendsFragment(avatarUrl: String, friends: List<Friend>): Fragment

    fun newInstanceFriendsBottomBarFragment(
        avatarUrl: String,
        friends: List<ProfileListItem>,
        currentTab: SocialTab,
    ): Fragment

    fun newInstanceFriendsListSecondLevelFragment(
        avatarUrl: String,
        friends: List<ProfileListItem>,
        currentTab: SocialTab,
    ): Fragment

    /**
     * The parameter is an ArrayList, not a List, so a read-only list must be copied into one
     * first.
     */
    fun newInstanceFriendRequestsFragment(requests: ArrayList<UiFriendRequest>): Fragment

    fun newInstanceUserProfileFragment(
        userId: String,
        isCommunityEnabled: Boolean,
    ): Fragment

    /**
     * A call with only userId and isCommunityEnabled resolves to the two-parameter overload above,
     * since Kotlin prefers a candidate that needs no default values; this overload is reached only
     * when friendFlow is passed explicitly.
     */
    fun newInstanceUserProfileFragment(
        userId: String,
        isCommunityEnabled: Boolean,
        friendFlow: SourcePage? = null,
    ): Fragment

    /**
     * sourcePage defaults to null, so two-argument calls are allowed here.
     */
    fun newInstanceUserProfileSecondLevelFragment(userId: String, isCommunityEnabled: Boolean, sourcePage: SourcePage? = null): Fragment

    fun newInstanceFriendOnboardingExerciseDetailsFragment(
        avatarUrl: String,
        exerciseId: String,
        premiumSourcePage: SourcePage,
    ): Fragment

    fun newInstanceFriendsOnboardingFragment(
        interfaceLanguage: Language,
        premiumSourcePage: SourcePage,
    ): Fragment

    fun newInstanceFriendOnboardingLanguageSelectorFragment(
        uiUserLanguages: UiUserLanguages,
        premiumSourcePage: SourcePage,
        pageNumber: Int,
        totalPageNumber: Int,
    ): Fragment

    fun newInstanceFriendOnboardingPictureChooserFragment(
        nameInput: Int,
        bioInput: Int,
        avatarInput: String,
    ): Fragment

    fun newInstanceFriendRecommendationListFragment(
        interfaceLanguage: Language,
        nameInput: Int,
        avatarInput: Int,
        userLanguages: List<UserLanguage>,
        requestedAnySpecificLanguages: SourcePage,
    ): Fragment

    fun newInstanceNewOnboardingCourseSelectionFragment(): Fragment

    fun newInstanceUserExercisesFragment(
        exerciseTypePosition: Int,
        authorId: String,
        userName: String,
    ): Fragment

    fun newInstanceUserCorrectionsFragment(correctedCommentId: String, correctedCommentText: Int, userName: String): Fragment

    fun newInstanceGiveBackScreen(avatarUrl: String, correctedCommentId: String): Fragment

    fun newInstanceSuggestedFriendsFragment(userLanguages: List<UserLanguage>): Fragment

    fun newInstanceSimplifiedRegisterFragment(language: Language, state: UiTwoFactorState): Fragment

    fun newInstanceGiveBackConversationSubmittedFragment(avatarUrl: String, fullName: String): Fragment

    fun newInstanceReferralFriendCourseSelectionFragment(): Fragment

    fun newInstanceLanguageSelectorFragment(
        uiUserLanguages: UiUserLanguages,
        premiumSourcePage: SourcePage,
    ): Fragment

    fun newInstancePreferencesLanguageSelectorFragment(
        uiUserLanguages: UiUserLanguages,
        premiumSourcePage: SourcePage,
    ): Fragment

    fun newInstancePreferencesUserProfileFragment(): Fragment

    fun newInstanceLockedLessonPaywallFragment(): Fragment

    fun newInstanceFriendRequestSentFragment(): Fragment

    fun newInstanceOptInFragment(): Fragment

    fun newInstanceRewardWithProgressFragment(
        activity: UiActivity,
        unit: UiUnit,
        conversationOrigin: ArrayList<String>,
    ): Fragment

    fun newInstanceConversationSent(): Fragment

    fun newInstanceNotificationsFragment(): Fragment

    fun newInstanceDailyPointsProgressFragment(screenData: DailyGoalPointsScreenData): Fragment

    /**
     * Three String ids in a fixed order; named arguments keep componentId, activityId and
     * currentCourseId from being swapped.
     */
    fun newInstanceDailyLessonCompleteFragment(
        componentId: String,
        activityId: String,
        currentCourseId: String,
    ): Fragment

    fun newInstanceNoDailyLessonFragment(requestedDailyPoints: Long): Fragment

    /**
     * Takes an ArrayList of exercises plus four flags passed positionally, three of them Boolean,
     * so an order mistake compiles silently.
     */
    fun newInstanceFlashcardPagerFragment(
        exercises: ArrayList<UIExercise>,
        showDarkBackground: Boolean,
        interfaceLanguage: Language,
        inTutorial: Boolean,
        forceRandomOrder: Boolean,
    ): Fragment

    fun newInstanceUserStatsFragment(userId: String): Fragment

    fun newInstanceMcGrawHillTestOfflineFragment(): Fragment

    fun newInstanceCommunityDetailsFragment(
        interfaceLanguageId: String,
        translation: String,
        type: SourcePage,
        tint: Boolean,
        icon: ConversationOrigin,
    ): Fragment

    /**
     * Unlike the first-level form, icon may be null and tint defaults to false, but icon has no
     * default and follows tint, so skipping tint needs icon passed by name.
     */
    fun newInstanceCommunityDetailsFragmentSecondLevel(
        interfaceLanguageId: String,
        translation: String,
        type: SourcePage,
        tint: Boolean = false,
        icon: ConversationOrigin?,
    ): Fragment
}
