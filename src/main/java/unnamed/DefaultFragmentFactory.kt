/*
 * Implements FragmentFactory by handing each request to the matching screen's constructor,
 * companion newInstance or builder function, and returns the result as a plain Fragment. The class
 * holds no fields, so calls need no order and may be repeated. Arguments pass through unchanged,
 * though a few targets take them in a different order than the interface method declares them, and
 * the forwarding calls reorder them to match. Overloads pick different entry points: course
 * screens vary by deep link and loading options, and user profile screens by whether a source page
 * is given.
 */
package unnamed

import androidx.fragment.app.Fragment

import com.pelbeza.android.common.analytics.SourcePage
import com.pelbeza.android.common.course.enums.ComponentType
import com.pelbeza.android.domain.reward.ConversationOrigin
import com.pelbeza.android.domain_model.course.Language
import com.pelbeza.android.domain_model.premium.Tier
import com.pelbeza.android.ui.course.CourseFragment
import com.pelbeza.android.ui_model.exercises.UIExercise
import com.pelbeza.android.ui_model.onboarding.UiTwoFactorState
import com.pelbeza.android.ui_model.onboarding.UiUserLoginData
import com.pelbeza.android.ui_model.smart_review.UiCategory
import com.pelbeza.android.ui_model.smart_review.UiGrammarTopic
import com.pelbeza.android.ui_model.social.SocialTab

import java.util.ArrayList

class DefaultFragmentFactory : FragmentFactory {
    /**
     * Built with the no-argument constructor, so this factory gives the splash screen no
     * arguments.
     */
    override fun newInstanceAnimatedSplashScreen(): Fragment = SplashFragment()

    /**
     * Level name, certificate result and learning language are forwarded in the order they are
     * declared.
     */
    override fun newInstanceCertificateRewardFragment(
        levelName: String,
        certificateResult: CertificateResult,
        learningLanguage: Language,
    ): Fragment = CertificateRewardFragment.newInstance(
        levelName,
        certificateResult,
        learningLanguage,
    )

    /**
     * The target takes shouldOpenEditor before sourcePage, so the call swaps those two relative to
     * this method's parameters; keep that swap when editing either signature. Example: (ex, int,
     * page, true, origin) becomes (ex, int, true, page, origin).
     */
    override fun newInstanceCommunityDetailsFragment(
        exerciseId: String,
        interactionId: String,
        sourcePage: SourcePage,
        shouldOpenEditor: Boolean,
        conversationOrigin: ConversationOrigin,
    ): Fragment = createCommunityDetailsFragment(
        exerciseId,
        interactionId,
        shouldOpenEditor,
        sourcePage,
        conversationOrigin,
    )

    /**
     * Same argument swap as the first-level variant, but routed to the second-level builder on
     * CommunityDetailsFragments.
     */
    override fun newInstanceCommunityDetailsFragmentSecondLevel(
        exerciseId: String,
        interactionId: String,
        sourcePage: SourcePage,
        shouldOpenEditor: Boolean,
        conversationOrigin: ConversationOrigin,
    ): Fragment = CommunityDetailsFragments.createCommunityDetailsSecondLevelFragment(
        exerciseId,
        interactionId,
        shouldOpenEditor,
        sourcePage,
        conversationOrigin,
    )

    override fun newInstanceConversationSent(): Fragment =
        ConversationSentFragmentFactory
            .createConversationSentFragment()

    /**
     * Overload with no options; the two-flag overload below passes forceClear and
     * shouldResetContinueCard to a different CourseFragment.newInstance overload.
     */
    override fun newInstanceCourseFragment(): Fragment {
        return CourseFragment.newInstance()
    }

    override fun newInstanceCourseFragment(
        forceClear: Boolean,
        shouldResetContinueCard: Boolean,
    ): Fragment {
        return CourseFragment.newInstance(forceClear, shouldResetContinueCard)
    }

    /**
     * Uses the deep-link builder that opens the first activity, unlike
     * newInstanceCourseFragmentWithDeepLink, which sends the same two arguments to plain
     * newInstance.
     */
    override fun newInstanceCourseFragmentOpenFirstActivityWithDeepLink(deepLinkAction: DeepLinkAction, shouldOpenPaywallFromBackEvent: Boolean): Fragment {
        return CourseFragment.newInstanceFirstActivityWithDeeplinking(
            deepLinkAction,
            shouldOpenPaywallFromBackEvent,
        )
    }

    /**
     * Only the paywall-on-back flag is forwarded; no deep link reaches this variant.
     */
    override fun newInstanceCourseFragmentOpenLoadingFirstActivity(shouldOpenPaywallFromBackEvent: Boolean): Fragment {
        return CourseFragment.newInstanceOpenLoadingFirstActivity(shouldOpenPaywallFromBackEvent)
    }

    /**
     * The newInstance overload is chosen by its DeepLinkAction parameter type.
     */
    override fun newInstanceCourseFragmentWithDeepLink(deepLinkAction: DeepLinkAction, shouldOpenPaywallFromBackEvent: Boolean): Fragment {
        return CourseFragment.newInstance(
            deepLinkAction,
            shouldOpenPaywallFromBackEvent,
        )
    }

    /**
     * Lesson and word counts arrive as strings and are forwarded unparsed, in the order user name,
     * lessons, words.
     */
    override fun newInstanceDailyLessonCompleteFragment(
        userName: String,
        lessonsCount: String,
        wordsLearned: String,
    ): Fragment {
        return DailyLessonCompleteFactory.createDailyLessonCompleteFragment(
            userName,
            lessonsCount,
            wordsLearned,
        )
    }

    /**
     * The whole screen data object is forwarded as one argument.
     */
    override fun newInstanceDailyPointsProgressFragment(
        dailyGoalPointsScreenData: DailyGoalPointsScreenData,
    ): Fragment {
        return DailyPointsFragmentFactory.createDailyPointsProgressFragment(dailyGoalPointsScreenData)
    }

    /**
     * Takes an ArrayList rather than a List, matching the ViewPagerExerciseFragment.newInstance
     * parameter; all five values pass in declared order.
     */
    override fun newInstanceFlashcardPagerFragment(
        uiExerciseList: ArrayList<UIExercise>,
        showJustCompletedDialog: Boolean,
        learningLanguage: Language,
        forceFromReviewMenu: Boolean,
        isFirstOpening: Boolean,
    ): Fragment {
        return ViewPagerExerciseFragment.newInstance(
            uiExerciseList,
            showJustCompletedDialog,
            learningLanguage,
            forceFromReviewMenu,
            isFirstOpening,
        )
    }

    /**
     * Source page is forwarded after the exercise and interaction ids, with no reordering.
     */
    override fun newInstanceFriendOnboardingExerciseDetailsFragment(
        exerciseId: String,
        interactionId: String,
        sourcePage: SourcePage,
    ): Fragment {
        return FriendOnboardingExerciseDetailsFactory.createFriendOnboardingExerciseDetailsFragment(
            exerciseId,
            interactionId,
            sourcePage,
        )
    }

    /**
     * selectedNum and maxNum pass through without any range check here.
     */
    override fun newInstanceFriendOnboardingLanguageSelectorFragment(
        uiUserLanguages: UiUserLanguages,
        sourcePage: SourcePage,
        selectedNum: Int,
        maxNum: Int,
    ): Fragment = createFriendOnboardingLanguageSelectorFragment(
        uiUserLanguages,
        sourcePage,
        selectedNum,
        maxNum,
    )

    /**
     * The two random positions come from the caller, and a null avatarImageUrl is forwarded as
     * null.
     */
    override fun newInstanceFriendOnboardingPictureChooserFragment(
        firstRandomPosition: Int,
        secondRandomPosition: Int,
        avatarImageUrl: String?,
    ): Fragment {
        return FriendOnboardingFragmentFactory.createFriendOnboardingPictureChooserFragment(
            firstRandomPosition,
            secondRandomPosition,
            avatarImageUrl,
        )
    }

    /**
     * listMode is a raw Int passed unchanged; spokenUserLanguages is a MutableList, so the target
     * receives the caller's own list instance.
     */
    override fun newInstanceFriendRecommendationListFragment(
        learningLanguage: Language,
        userId: Int,
        listMode: Int,
        spokenUserLanguages: MutableList<UserLanguage>,
        sourcePage: SourcePage,
    ): Fragment {
        return FriendRecommendationListFactory.createFriendRecommendationListFragment(
            learningLanguage,
            userId,
            listMode,
            spokenUserLanguages,
            sourcePage,
        )
    }

    override fun newInstanceFriendRequestSentFragment(): Fragment {
        return FriendRequestSentFactory.createFriendRequestSentFragment()
    }

    /**
     * The caller's ArrayList instance reaches newInstance as given.
     */
    override fun newInstanceFriendRequestsFragment(friendsRequest: ArrayList<UiFriendRequest>): Fragment {
        return FriendRequestsFragment.newInstance(friendsRequest)
    }

    /**
     * Takes the same three arguments as newInstanceFriendsListSecondLevelFragment, but is built by
     * the bottom bar factory.
     */
    override fun newInstanceFriendsBottomBarFragment(
        userId: String,
        tabs: List<ProfileListItem>,
        focusedTab: SocialTab,
    ): Fragment = FriendsBottomBarFactory.createFriendsBottomBarFragment(
        userId,
        tabs,
        focusedTab,
    )

    override fun newInstanceFriendsFragment(
        userId: String,
        friends: List<Friend>,
    ): Fragment = FriendsFactory.createFriendsFragment(userId, friends)

    /**
     * Mirror of the bottom bar variant above, routed to the second-level list factory.
     */
    override fun newInstanceFriendsListSecondLevelFragment(
        userId: String,
        tabs: List<ProfileListItem>,
        focusedTab: SocialTab,
    ): Fragment = FriendsListFragmentFactory.createFriendsListSecondLevelFragment(
        userId,
        tabs,
        focusedTab,
    )

    /**
     * Delegates to a top-level builder function rather than to a factory object.
     */
    override fun newInstanceFriendsOnboardingFragment(
        learningLanguage: Language,
        sourcePage: SourcePage,
    ): Fragment = createFriendsOnboardingFragment(learningLanguage, sourcePage)

    /**
     * Both ids keep their order, activity first and exerciseID second.
     */
    override fun newInstanceGiveBackConversationSubmittedFragment(
        activityId: String,
        exerciseID: String,
    ): Fragment {
        return GiveBackConversationSubmittedFactory
            .createGiveBackConversationSubmittedFragment(
                activityId,
                exerciseID,
            )
    }

    /**
     * Takes the same two ids as the submitted screen and sends them to the giveback builder.
     */
    override fun newInstanceGiveBackScreen(
        activityId: String,
        exerciseID: String,
    ): Fragment = createGivebackFragment(activityId, exerciseID)

    override fun newInstanceGrammarCategoryFragment(category: UiCategory): Fragment {
        return GrammarCategoryFactory.createGrammarCategoryFragment(category)
    }

    /**
     * deepLinkAction may be null and is forwarded as null; the same holds for the review and vocab
     * review variants.
     */
    override fun newInstanceGrammarReviewFragment(deepLinkAction: DeepLinkAction?): Fragment {
        return GrammarReviewFactory.createGrammarReviewFragment(deepLinkAction)
    }

    /**
     * The source page parameter is named page here and is forwarded in second place.
     */
    override fun newInstanceGrammarReviewTopicFragment(
        topic: UiGrammarTopic,
        page: SourcePage,
    ): Fragment = createGrammarReviewTopicFragment(topic, page)

    /**
     * Unlike the preferences selector below, this builds FriendsLanguageSelectorFragment directly.
     */
    override fun newInstanceLanguageSelectorFragment(
        uiUserLanguages: UiUserLanguages,
        sourcePage: SourcePage,
    ): Fragment = FriendsLanguageSelectorFragment.newInstance(uiUserLanguages, sourcePage)

    override fun newInstanceLockedLessonPaywallFragment(): Fragment {
        return LockedLessonPaywallFactory.createLockedLessonPaywallFragment()
    }

    /**
     * LoginFactory takes the login data first, so the two nullable arguments are swapped relative
     * to this method's parameters; either may be null.
     */
    override fun newInstanceLoginFragment(
        twoFactorAuthState: UiTwoFactorState?,
        userLoginData: UiUserLoginData?,
    ): Fragment = LoginFactory.createLoginFragment(userLoginData, twoFactorAuthState)

    override fun newInstanceMcGrawHillTestOfflineFragment(): Fragment =
        McGrawHillTestOfflineFragment.newInstance()

    override fun newInstanceNewOnboardingCourseSelectionFragment(): Fragment {
        return NewOnboardingCourseSelectionFactory.createNewOnboardingCourseSelectionFragment()
    }

    /**
     * The day count is a Long and is forwarded unchanged, including zero.
     */
    override fun newInstanceNoDailyLessonFragment(daysSinceLastCompletedDailyGoal: Long): Fragment {
        return NoDailyLessonFactory.createNoDailyLessonFragment(daysSinceLastCompletedDailyGoal)
    }

    override fun newInstanceNotificationsFragment(): Fragment =
        NotificationsFragment.newInstance()

    override fun newInstanceOnboardingFragment(): Fragment =
        OnboardingFactory.createOnBoardingFragment()

    override fun newInstanceOptInFragment(
    ): Fragment = OptInFactory.createOptInFragment()

    override fun newInstancePartnerSplashScreenFragment(): Fragment =
        PartnerSplashScreenFactory.createPartnerSplashScreenFragment()

    /**
     * The features screen is built by its own newInstance, while prices go through
     * PaywallPricesFactory; both take only the source page.
     */
    override fun newInstancePaywallFeaturesFragment(sourcePage: SourcePage): Fragment =
        PaywallFeaturesFragment.newInstance(sourcePage)

    override fun newInstancePaywallPricesFragment(sourcePage: SourcePage): Fragment =
        PaywallPricesFactory.createPaywallPricesFragment(sourcePage)

    /**
     * eventsContext is a SourcePage and fills the target's second parameter.
     */
    override fun newInstancePreferencesLanguageSelectorFragment(uiUserLanguages: UiUserLanguages, eventsContext: SourcePage): Fragment = PreferencesLanguageSelectorFactory
        .createPreferencesLanguageSelectorFragment(uiUserLanguages, eventsContext)

    override fun newInstancePreferencesUserProfileFragment(): Fragment =
        EditUserProfileFragment.newInstance()

    override fun newInstanceReferralFriendCourseSelectionFragment(): Fragment {
        return ReferralFriendCourseSelectionFactory.createReferralFriendCourseSelectionFragment()
    }

    override fun newInstanceReviewFragment(deepLinkAction: DeepLinkAction?): Fragment {
        return ReviewFactory.createReviewFragment(deepLinkAction)
    }

    /**
     * The entity-id variant reaches a separate ReviewFactory method instead of passing a deep
     * link.
     */
    override fun newInstanceReviewFragmentWithQuizEntity(entityId: String): Fragment {
        return ReviewFactory.createReviewFragmentWithQuizEntity(entityId)
    }

    /**
     * actitivies is forwarded as the third argument, after the current activity and unit.
     */
    override fun newInstanceRewardWithProgressFragment(
        currentActivity: UiActivity,
        unit: UiUnit,
        actitivies: ArrayList<String>,
    ): Fragment {
        return RewardWithProgressFactory.createRewardWithProgressFragment(
            currentActivity,
            unit,
            actitivies,
        )
    }

    /**
     * Unlike login, the two-factor state here is non-null.
     */
    override fun newInstanceSimplifiedRegisterFragment(
        learningLanguage: Language,
        uiTwoFactorState: UiTwoFactorState,
    ): Fragment =
        SimplifiedRegisterFactory.createSimplifiedRegisterFragment(learningLanguage, uiTwoFactorState)

    /**
     * tier and position are passed in declared order.
     */
    override fun newInstanceSinglePagePremiumPaywallFragment(tier: Tier, position: Int): Fragment =
        SinglePagePremiumPaywallFragmentFactory.createSinglePagePremiumPaywallFragment(tier, position)

    /**
     * componentType may be null and is forwarded as is.
     */
    override fun newInstanceSmartReviewUpgradeOverlay(
        sourcePage: SourcePage,
        learningLanguage: Language,
        componentType: ComponentType?,
    ): Fragment =
        SmartReviewUpgradeOverlayFragment.newInstance(sourcePage, learningLanguage, componentType)

    /**
     * targetTabPosition and sourcePage may be null; shouldOpenTab is passed first, as declared.
     */
    override fun newInstanceSocialFragment(
        shouldOpenTab: Boolean,
        targetTabPosition: Int?,
        sourcePage: SourcePage?,
    ): Fragment = SocialFactory.createSocialFragment(
        shouldOpenTab,
        targetTabPosition,
        sourcePage,
    )

    override fun newInstanceSocialPictureChooserFragment(): Fragment =
        HelpOthersPictureChooserFragment.newInstance()

    override fun newInstanceSuggestedFriendsFragment(spokenLanguages: List<UserLanguage>): Fragment {
        return SuggestedFriendsFactory.createSuggestedFriendsFragment(spokenLanguages)
    }

    /**
     * The activity, language and edit-icon flag pass in declared order.
     */
    override fun newInstanceUnitDetailActivityFragment(
        activity: UiComponent2,
        language: Language,
        shouldShowEditIcon: Boolean,
    ): Fragment {
        return UnitDetailActivityFactory.createUnitDetailActivityFragment(
            activity,
            language,
            shouldShowEditIcon,
        )
    }

    /**
     * Order is lessonId, indexLesson, indexUnit; the two indices share a type, so swapping them
     * would still compile.
     */
    override fun newInstanceUnitDetailParallaxFragment(
        lessonId: String,
        indexLesson: Int,
        indexUnit: Int,
    ): Fragment {
        return UnitDetailParallaxFactory.createUnitDetailParallaxFragment(lessonId, indexLesson, indexUnit)
    }

    /**
     * userId may be null here, and interfaceLanguageId sits between the two strings.
     */
    override fun newInstanceUserCorrectionsFragment(
        userId: String?,
        interfaceLanguageId: Int,
        username: String,
    ): Fragment =
        CorrectionsSummariesFragment.newInstance(userId, interfaceLanguageId, username)

    /**
     * Parameter order differs from the corrections screen: interfaceLanguageId comes first and
     * userId is non-null.
     */
    override fun newInstanceUserExercisesFragment(
        interfaceLanguageId: Int,
        userId: String,
        username: String,
    ): Fragment =
        UserExercisesFragment.newInstance(interfaceLanguageId, userId, username)

    /**
     * The two-argument overload calls createUserProfileFragment without a source page; the
     * three-argument one below passes sourcePage, which may be null.
     */
    override fun newInstanceUserProfileFragment(
        userId: String,
        openPointsTab: Boolean,
    ): Fragment = createUserProfileFragment(userId, openPointsTab)

    override fun newInstanceUserProfileFragment(
        userId: String,
        openPointsTab: Boolean,
        sourcePage: SourcePage?,
    ): Fragment = createUserProfileFragment(userId, openPointsTab, sourcePage)

    /**
     * Takes the same arguments as the three-argument overload, routed to the second-level builder.
     */
    override fun newInstanceUserProfileSecondLevelFragment(
        userId: String,
        openPointsTab: Boolean,
        sourcePage: SourcePage?,
    ): Fragment = createUserProfileSecondLevelFragment(userId, openPointsTab, sourcePage)

    override fun newInstanceUserStatsFragment(id: String): Fragment = UserStatsFragment.newInstance(id)

    /**
     * Mirrors the review pair: nullable deep link here, quiz entity id below.
     */
    override fun newInstanceVocabReviewFragment(deepLinkAction: DeepLinkAction?): Fragment {
        return VocabReviewFactory.createVocabReviewFragment(deepLinkAction)
    }

    override fun newInstanceVocabReviewFragmentWithQuizEntity(entityId: String): Fragment {
        return VocabReviewFactory.createVocabReviewFragmentWithQuizEntity(entityId)
    }
}
