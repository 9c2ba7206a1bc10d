/*
 * Drives the main screen after launch and routes deep links to the bottom-bar pages. onCreated
 * picks one of three paths: onboarding redirect, post-registration flow, or loading. On the
 * loading path it stores the deep link and then either updates the logged user or runs
 * initFirstPage at once. initFirstPage routes the stored link, first by its concrete subtype and
 * then by its deepLinkType. Use-case work is registered through addSubscription on the shared
 * composite subscription. The unseen-notification and friend-request loads are handed subscribers
 * built around this presenter.
 */
package unnamed

import com.pelbeza.android.common.analytics.SourcePage
import com.pelbeza.android.domain_model.course.Language
import com.pelbeza.libraries.core.DeepLinkType.*
import unnamed.DeepLinkAction.*

class MainPresenter(compositeSubscription: CompositeSubscription,
                    private val firstPageView: LanguageSwitchView,
                    private val notificationCounterUseCase: LoadNotificationCounterUseCase,
                    private val loadFriendRequestsUseCase: CourseDependency,
                    private val sessionPreferences: UserDataStorage,
                    private val bottomBarPagesView: SocialNavigator,
                    private val loadSubscriptionStatusUseCase: ChurnUseCase,
                    private val churnDataSource: ChurnDataSource,
                    private val updateLoggedUserUseCase: LoadLoggedUserUseCase2,
                    private val uploadUserDefaultCourseUseCase: UploadUserDefaultCourseUseCase,
                    private val offlineChecker: OfflineChecker,
                    private val applicationDataSource: ApplicationDataSource,
                    private val appVersionUpdateUseCase: AppVersionUseCase,
                    private val appVersionView: VersionStatusListener,
                    private val loadLatestStudyPlanEstimationUseCase: LoadLatestStudyPlanEstimationUseCase) : BasePresenter2(compositeSubscription) {

    // Set only on the non-registration path of onCreated and read by handleDeepLinkAction; null
    // ends on the course tab.
    private var deepLinkAction: DeepLinkAction? = null

    companion object

    // Compares the last notification-tab visit with the newest friend request, stores the badge
    // flag and refreshes the view; visit 1000 and request 1500 gives true.
    private fun updateNotificationsBadgeState(friendRequests: FriendRequestsHolder) {
        val mostRecentFriendRequestTime = sessionPreferences.lastTimeUserVisitedNotificationTab
        val newFriendRequest = isNewerThanRequestTime(friendRequests, mostRecentFriendRequestTime)
        sessionPreferences.showHamburgerNotificationBadge = newFriendRequest
        firstPageView.updateNotificationsBadge()
    }

    // Same comparison against the last friend-requests-page visit, but it only stores the flag and
    // refreshes no view.
    private fun updateFriendRequestsBadge(friendRequests: FriendRequestsHolder) {
        val mostRecentFriendRequestTime = sessionPreferences.lastTimeUserVisitedFriendsRequestsPage
        val hasNewPendingFriendRequests = isNewerThanRequestTime(friendRequests, mostRecentFriendRequestTime)
        sessionPreferences.setHasNewPendingFriendRequests(hasNewPendingFriendRequests)
    }

    // The churn use case receives the view and churnDataSource together as its observer argument.
    internal fun loadSubscriptionStatus() {
        addSubscription(loadSubscriptionStatusUseCase.execute(
                ChurnArgument(firstPageView, churnDataSource),
                BaseInteractionArgument()))
    }

    // With zero requests neither flag is rewritten, so an earlier true value stays.
    fun checkForNewFriendRequests(request: FriendRequestsHolder) {
        if (request.friendRequestsCount > 0) {
            updateNotificationsBadgeState(request)
            updateFriendRequestsBadge(request)
        }
    }

    // A link is requested, from the stored web link, only when no short link is saved yet;
    // otherwise nothing happens.
    internal fun generateReferralShareLink() {
        val shortLinkUrl = sessionPreferences.loadUserReferralShortLink()
        if (shortLinkUrl.isEmpty()) {
            firstPageView.generateShareAppLink(sessionPreferences.loadUserReferralWebLink())
        }
    }

    // The result goes to a plain BaseObserver, so nothing returns to this presenter.
    private fun loadLatestStudyPlanEstimation() {
        addSubscription(loadLatestStudyPlanEstimationUseCase.execute(BaseObserver(), BaseInteractionArgument()))
    }

    // Fallback for actions that no subtype check matched; a null action or null type, and any
    // unlisted type, opens the course tab.
    private fun handleDeepLink(deepLinkAction: DeepLinkAction?) {
        val deepLinkType = deepLinkAction?.deepLinkType
        if (deepLinkAction == null || deepLinkType == null) {
            bottomBarPagesView.onCourseTabClicked()
            return
        }

        when (deepLinkType) {
            VOCABULARY -> bottomBarPagesView.onReviewTabClicked()
            GRAMMAR_REVIEW -> bottomBarPagesView.openGrammarReview(deepLinkAction)
            // Both payment and prices screens switch to the course tab before the view opens the
            // screen.
            PAYMENT_PAYWALL, PLANS -> openPaymentScreen()
            SUBSCRIBE, PRICES -> openPricesScreen()
            SOCIAL -> bottomBarPagesView.onSocialTabClicked(sourcePage = SourcePage.deep_link)
            NOTIFICATIONS -> bottomBarPagesView.onNotificationsTabClicked()
            MY_PROFILE -> bottomBarPagesView.onMyProfilePageClicked()
            OPEN_STUDY_PLAN,
            CREATE_STUDY_PLAN,
            REFER_FRIENDS_PAGE,
            PREMIUM_PLUS_FREE_TRIAL -> bottomBarPagesView.openCoursePageWithDeepLink(deepLinkAction)
            SMART_REVIEW_WEAK,
            SMART_REVIEW_MEDIUM,
            SMART_REVIEW_STRONG ->
                bottomBarPagesView.openSmartReviewPage(deepLinkAction)
            else -> bottomBarPagesView.onCourseTabClicked()
        }
    }

    // Strict less-than: a request at 1500 with a last visit at 1500 is not newer.
    internal fun isNewerThanRequestTime(friendRequests: FriendRequestsHolder, mostRecentFriendRequestTime: Long): Boolean {
        val mostRecentRequest = friendRequests.mostRecentFriendRequestTime
        return mostRecentFriendRequestTime < mostRecentRequest
    }

    // The argument gets the negation of the Chinese-app flag.
    fun getAppVersionStatus() {
        addSubscription(appVersionUpdateUseCase.execute(VersionStatusObserver(appVersionView),
                AppVersionUseCase.AppVersionArgument(isNotChineseApp())))
    }


    fun isNotChineseApp(): Boolean {
        return !applicationDataSource.isChineseApp
    }

    // The course tab is selected first, then the exercise opens inside the social section tagged
    // as a deep link.
    private fun openExerciseDetails(action: DeepLinkAction.OpenExerciseDetails) {
        val deepLinkExerciseId = action.deepLinkExerciseId
        val interactionId = action.interactionId
        bottomBarPagesView.onCourseTabClicked()
        bottomBarPagesView.openExerciseDetailsInSocialSection(deepLinkExerciseId, interactionId, SourcePage.deep_link)
    }

    // Loading is hidden before routing, and the subscription and study plan loads start after the
    // deep link is handled.
    fun initFirstPage() {
        firstPageView.hideLoading()
        handleDeepLinkAction()
        loadSubscriptionStatus()
        loadLatestStudyPlanEstimation()
    }

    // Raw flag; isNotChineseApp is its negation.
    val isChineseApp: Boolean
        get() = applicationDataSource.isChineseApp

    private fun openPhotoOfTheWeek() {
        bottomBarPagesView.openPhotoOfTheWeekBottomSheet()
    }

    // Selects the course tab before opening the profile page in the social section.
    fun openProfile(action: DeepLinkAction.OpenProfile) {
        bottomBarPagesView.onCourseTabClicked()
        bottomBarPagesView.openProfilePageInSocialSection(action.userId)
    }

    // The tab number is passed through unchanged.
    fun openSocialTab(tab: Int) {
        bottomBarPagesView.openSocialTabWithDeeplink(tab)
    }

    // Results go to an UnseenNotificationSubscriber built with this presenter.
    fun loadNotificationCounter(interfaceLanguage: Language) {
        addSubscription(notificationCounterUseCase.execute(UnseenNotificationSubscriber(this),
                LoadNotificationCounterUseCase.Argument(interfaceLanguage, true)))
    }

    private fun openVocabularyQuiz(action: DeepLinkAction.OpenVocabularyQuiz) {
        bottomBarPagesView.onCourseTabClicked()
        bottomBarPagesView.openVocabularyQuizPage(action)
    }

    // Subtype checks come first, so a matched action never reaches the deepLinkType switch in
    // handleDeepLink. Explicit casts are needed because deepLinkAction is a mutable property,
    // which Kotlin cannot smart-cast.
    private fun handleDeepLinkAction() {
        if (deepLinkAction is OpenVocabularyQuiz) {
            val action = deepLinkAction as OpenVocabularyQuiz
            openVocabularyQuiz(action)
        } else if (deepLinkAction is StartPlacementTest) {
            val action = deepLinkAction as StartPlacementTest
            bottomBarPagesView.openCoursePageWithDeepLink(action)
        } else if (deepLinkAction is GoToLesson) {
            val action = deepLinkAction as GoToLesson
            bottomBarPagesView.openCoursePageWithDeepLink(action)
        } else if (deepLinkAction is GoToLessonInLevel) {
            val action = deepLinkAction as GoToLessonInLevel
            bottomBarPagesView.openCoursePageWithDeepLink(action)
        } else if (deepLinkAction is OpenExerciseDetails) {
            openExerciseDetails(deepLinkAction as OpenExerciseDetails)
        } else if (deepLinkAction is OpenProfile) {
            openProfile(deepLinkAction as OpenProfile)
        } else if (deepLinkAction is OpenPhotoOfTheWeek) {
            openPhotoOfTheWeek()
        } else if (deepLinkAction is OpenUnit) {
            bottomBarPagesView.openCoursePageWithDeepLink(deepLinkAction as OpenUnit)
        } else if (deepLinkAction is OpenGrammarUnit) {
            bottomBarPagesView.openCoursePageWithDeepLink(deepLinkAction as OpenGrammarUnit)
        } else if (deepLinkAction is GoToCourse) {
            bottomBarPagesView.openCoursePageWithDeepLink(deepLinkAction as GoToCourse)
        } else if (deepLinkAction is Refer) {
            bottomBarPagesView.openCoursePageWithDeepLink(deepLinkAction as Refer)
        } else if (deepLinkAction is OpenSocialDiscovery) {
            // Discovery and friends actions both go through openSocialTab with their own tab
            // value.
            val action = deepLinkAction as OpenSocialDiscovery
            openSocialTab(action.tab)
        } else if (deepLinkAction is OpenSocialFriends) {
            val action = deepLinkAction as OpenSocialFriends
            openSocialTab(action.tab)
        } else if (deepLinkAction is OpenNotifications) {
            bottomBarPagesView.onNotificationsTabClicked()
        } else {
            handleDeepLink(deepLinkAction)
        }
    }


    // The course tab is selected before the view shows the payment screen.
    fun openPaymentScreen() {
        bottomBarPagesView.onCourseTabClicked()
        firstPageView.showPaymentScreen()
    }

    // The referral link is prepared even for a logged-out user, before the redirect. Onboarding is
    // marked passed only after that check. The post-registration path hands the action straight to
    // the view, without storing it or showing loading.
    fun onCreated(deepLinkAction: DeepLinkAction?,
                  isLoggedIn: Boolean,
                  afterRegistration: Boolean) {
        generateReferralShareLink()
        if (sessionPreferences.isUserLoggedOut()) {
            firstPageView.redirectToOnboardingScreen()
            return
        }
        sessionPreferences.setUserHasPassedOnboarding()
        if (afterRegistration) {
            firstPageView.openFirstActivityAfterRegistration(deepLinkAction)
        } else {
            firstPageView.showLoading()
            // Stored before initFirstPage may run, since handleDeepLinkAction reads this field.
            this.deepLinkAction = deepLinkAction
            val loggedUserId = sessionPreferences.getLoggedUserId()
            firstPageView.setAnalyticsUserId(loggedUserId)
            firstPageView.updateNotificationsBadge()
            // A logged-in user goes through updateLoggedUser, which gets the view; otherwise the
            // first page starts at once.
            if (isLoggedIn) {
                updateLoggedUser()
            } else {
                initFirstPage()
            }
        }
    }

    // Either branch records the profile-tab click and hides the badge, after which
    // showProfileBadgeAfterOneUnitCompleted returns early.
    fun onMyProfilePageClicked(openUserProfile: Boolean) {
        if (openUserProfile) {
            bottomBarPagesView.openUserProfilePage()
        } else {
            bottomBarPagesView.openLastSelectedTab()
        }
        bottomBarPagesView.saveFlagUserClickedProfileTab()
        bottomBarPagesView.hideProfileBadge()
    }

    fun openPricesScreen() {
        bottomBarPagesView.onCourseTabClicked()
        firstPageView.showPricesScreen()
    }

    private fun updateLoggedUser() {
        addSubscription(updateLoggedUserUseCase.execute(
                UpdateLoggedUserArgument(firstPageView, sessionPreferences, offlineChecker, applicationDataSource),
                BaseInteractionArgument()))
    }

    // The count is stored first; a positive count refreshes the badge, while zero or less loads
    // friend requests with an ActivityCallback around this presenter.
    fun saveUnseenNotification(count: Int) {
        sessionPreferences.userUnseenNotificationCounter = count
        if (count > 0) {
            firstPageView.updateNotificationsBadge()
        } else {
            addSubscription(loadFriendRequestsUseCase.execute(ActivityCallback(this), CourseDependency.Argument(0, 1)))
        }
    }

    // Once the profile tab has been clicked the badge never shows again; forceShowProfileBadge
    // skips the completed-unit check.
    fun showProfileBadgeAfterOneUnitCompleted(forceShowProfileBadge: Boolean) {
        if (sessionPreferences.hasClickedOnProfileTabButton()) {
            return
        }

        if (forceShowProfileBadge || sessionPreferences.hasCompletedOneUnit()) {
            bottomBarPagesView.showProfileBadge()
        }
    }

    // Offline state is checked before the upload; when offline the view shows an error and nothing
    // is sent.
    fun switchToNewDefaultLanguage(newLanguage: Language, newLanguageCoursePackId: String) {
        if (offlineChecker.isOffline) {
            firstPageView.showOfflineErrorCantSwitchLanguage()
        } else {
            uploadNewDefaultLearningLanguage(newLanguage, newLanguageCoursePackId)
        }
    }

    // Public, so a direct call skips the offline check in switchToNewDefaultLanguage; the view is
    // the upload's observer argument.
    fun uploadNewDefaultLearningLanguage(language: Language, coursePackId: String) {
        addSubscription(uploadUserDefaultCourseUseCase.execute(
                UploadDefaultLanguageArgument(firstPageView),
                UploadUserDefaultCourseUseCase.Argument(language, coursePackId)))
    }

}
