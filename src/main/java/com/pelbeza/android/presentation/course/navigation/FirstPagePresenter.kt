/*
 * Runs the first screen after launch. It sends logged-out users to onboarding. For logged-in users
 * it either refreshes the user first or builds the page at once, and building the page routes any
 * pending deep link to a bottom-bar tab or screen. onCreated stores the deep link in
 * pendingDeepLink, and initFirstPage reads it later, so the link is routed only when initFirstPage
 * runs. Notification badges are driven by saveUnseenNotification and checkForNewFriendRequests,
 * which write flags into session preferences and then ask the view to redraw. The offline prompt
 * is gated by several session-preference values that showOfflinePromptIfNeeded updates after each
 * showing.
 */
package com.pelbeza.android.presentation.course.navigation

import com.pelbeza.android.basepresentation.BasePresenter
import com.pelbeza.android.domain_model.course.Language
import com.pelbeza.android.common.deeplink.DeepLinkAction
import com.pelbeza.android.common.deeplink.DeepLinkAction.GoToLesson
import com.pelbeza.android.common.deeplink.DeepLinkAction.GoToLessonInLevel
import com.pelbeza.android.common.deeplink.DeepLinkAction.OpenExerciseDetails
import com.pelbeza.android.common.deeplink.DeepLinkAction.OpenProfile
import com.pelbeza.android.common.deeplink.DeepLinkAction.OpenUnit
import com.pelbeza.android.common.deeplink.DeepLinkAction.OpenVocabularyQuiz
import com.pelbeza.android.common.deeplink.DeepLinkType
import com.pelbeza.android.common.notifications.FriendRequestsHolder
import com.pelbeza.android.domain.BaseInteractionArgument
import com.pelbeza.android.domain.PelbezaCompositeSubscription
import com.pelbeza.android.domain.notifications.LoadFriendRequestsUseCase
import com.pelbeza.android.domain.notifications.LoadNotificationCounterUseCase
import com.pelbeza.android.domain.payment.LoadSubscriptionStatusUseCase
import com.pelbeza.android.domain.sync.UpdateLoggedUserUseCase
import com.pelbeza.android.domain.user.UploadUserDefaultLanguageUseCase
import com.pelbeza.android.presentation.navigation.LoadBottomBarPagesView
import com.pelbeza.android.presentation.navigation.OpenStudyPlanInterstitialView
import com.pelbeza.android.repository.ab_test.StudyPlanInterstitialAbTest
import com.pelbeza.android.repository.profile.OfflineChecker
import com.pelbeza.android.repository.profile.data_source.ApplicationDataSource
import com.pelbeza.android.repository.profile.data_source.ChurnDataSource
import com.pelbeza.android.repository.profile.data_source.SessionPreferencesDataSource
import com.pelbeza.android.repository.time.Clock

/**
 * Every asynchronous use case is started through addSubscription, so its work is tied to the
 * composite subscription handed to BasePresenter.
 */
class FirstPagePresenter(compositeSubscription: PelbezaCompositeSubscription,
                         private val firstPageView: FirstPageView,
                         private val openStudyPlanInterstitialView: OpenStudyPlanInterstitialView,
                         private val notificationCounterUseCase: LoadNotificationCounterUseCase,
                         private val loadFriendRequestsUseCase: LoadFriendRequestsUseCase,
                         private val sessionPreferences: SessionPreferencesDataSource,
                         private val loadBottomBarPagesView: LoadBottomBarPagesView,
                         private val clock: Clock,
                         private val loadSubscriptionStatusUseCase: LoadSubscriptionStatusUseCase,
                         private val churnDataSource: ChurnDataSource,
                         private val updateLoggedUserUseCase: UpdateLoggedUserUseCase,
                         private val uploadUserDefaultLanguageUseCase: UploadUserDefaultLanguageUseCase,
                         private val offlineChecker: OfflineChecker,
                         private val applicationDataSource: ApplicationDataSource,
                         private val studyPlanInterstitialAbTest: StudyPlanInterstitialAbTest) : BasePresenter(compositeSubscription) {

    /**
     * Replaced on every onCreated call, even with null, and read only by routeDeepLink.
     */
    private var pendingDeepLink: DeepLinkAction? = null

    /**
     * On the logged-out path the loading indicator is never hidden here, because initFirstPage is
     * not reached.
     */
    fun onCreated(deepLinkAction: DeepLinkAction?, shouldUpdateUser: Boolean) {
        // Stored before branching so that a later initFirstPage call can still route the link.
        pendingDeepLink = deepLinkAction

        firstPageView.showLoading()
        if (sessionPreferences.isUserLoggedOut()) {
            firstPageView.redirectToOnboardingScreen()
        } else {
            val loggedUserId = sessionPreferences.getLoggedUserId()
            firstPageView.setUser(loggedUserId)
            firstPageView.updateNotificationsBadge()
            // When true, this method does not call initFirstPage, so hiding the loader, the
            // offline prompt, deep-link routing and the subscription check all wait for a later
            // initFirstPage call.
            if (shouldUpdateUser) {
                updateLoggedUser()
            } else {
                initFirstPage()
            }
        }
    }

    /**
     * When offline, only the error is shown and no upload is started.
     */
    fun switchToNewDefaultLanguage(newLanguage: Language) {
        if (offlineChecker.isOffline()) {
            firstPageView.showOfflineErrorCantSwitchLanguage()
        } else {
            uploadNewDefaultLearningLanguage(newLanguage)
        }
    }

    /**
     * Being public, a direct call skips the offline check in switchToNewDefaultLanguage;
     * UserLanguageUploaded receives the result with the view.
     */
    fun uploadNewDefaultLearningLanguage(newLanguage: Language) {
        addSubscription(uploadUserDefaultLanguageUseCase.execute(
                UserLanguageUploaded(firstPageView),
                UploadUserDefaultLanguageUseCase.InteractionArgument(newLanguage)))
    }

    /**
     * The "seen today" flag is handled before the prompt check. Deep-link routing picks the
     * visible tab, and the subscription status load is then started with
     * SubscriptionStatusLoadedObserver.
     */
    fun initFirstPage() {
        firstPageView.hideLoading()
        disableOfflinePromptIfSeen()
        showOfflinePromptIfNeeded()
        routeDeepLink()
        loadSubscriptionStatus()
    }


    /**
     * The update takes no parameters beyond a plain BaseInteractionArgument;
     * UserLanguageUpdatedObserver handles the outcome.
     */
    private fun updateLoggedUser() {
        addSubscription(updateLoggedUserUseCase.execute(
                UserLanguageUpdatedObserver(firstPageView, sessionPreferences, offlineChecker, applicationDataSource),
                BaseInteractionArgument()))
    }

    private fun loadSubscriptionStatus() {
        addSubscription(loadSubscriptionStatusUseCase.execute(
                SubscriptionStatusLoadedObserver(firstPageView, churnDataSource),
                BaseInteractionArgument()))
    }

    /**
     * Writes canShowOfflinePrompt as false when the prompt was already seen today and the network
     * is up, so later checks also fail on that flag.
     */
    private fun disableOfflinePromptIfSeen() {
        if (sessionPreferences.hasSeenOfflineDialogPromptToday() && firstPageView.isNetworkAvailable()) {
            sessionPreferences.setCanShowOfflinePrompt(false)
        }
    }

    /**
     * pendingDeepLink is a mutable property, so Kotlin cannot smart-cast it inside the branches;
     * hence the !! and explicit casts. GoToLesson, GoToLessonInLevel and OpenUnit go to the course
     * page whole. Any other action, or null, falls through to openTabForDeepLink.
     */
    private fun routeDeepLink() {
        when (pendingDeepLink) {
            is OpenVocabularyQuiz -> openVocabularyQuizFromDeepLink(pendingDeepLink!!)
            is GoToLesson -> loadBottomBarPagesView.openCoursePageWithDeepLink(pendingDeepLink!!)
            is GoToLessonInLevel -> loadBottomBarPagesView.openCoursePageWithDeepLink(pendingDeepLink!!)
            is OpenExerciseDetails -> openExerciseDetailsFromDeepLink(pendingDeepLink as OpenExerciseDetails)
            is OpenProfile -> openProfileFromDeepLink(pendingDeepLink as OpenProfile)
            is OpenUnit -> loadBottomBarPagesView.openCoursePageWithDeepLink(pendingDeepLink!!)
            else -> openTabForDeepLink(pendingDeepLink)
        }
    }

    /**
     * A null link makes the subject null and lands in else, so the course tab opens by default.
     * OPEN_STUDY_PLAN and CREATE_STUDY_PLAN pass the link through to the course page.
     */
    private fun openTabForDeepLink(deepLink: DeepLinkAction?) {
        when (deepLink?.getDeepLinkType()) {
            DeepLinkType.VOCABULARY -> loadBottomBarPagesView.onReviewTabClicked()
            DeepLinkType.PAYMENT_PAYWALL -> showPaymentScreen()
            DeepLinkType.PAYMENT_PRICE_PAGE -> showPricesScreen()
            DeepLinkType.SOCIAL -> loadBottomBarPagesView.onSocialTabClicked()
            DeepLinkType.NOTIFICATIONS -> loadBottomBarPagesView.onNotificationsTabClicked()
            DeepLinkType.MY_PROFILE -> loadBottomBarPagesView.onMyProfilePageClicked()
            DeepLinkType.OPEN_STUDY_PLAN -> loadBottomBarPagesView.openCoursePageWithDeepLink(deepLink)
            DeepLinkType.CREATE_STUDY_PLAN -> loadBottomBarPagesView.openCoursePageWithDeepLink(deepLink)
            else -> loadBottomBarPagesView.onCourseTabClicked()
        }
    }

    /**
     * FirstPageNotificationCounterObserver receives this presenter to report the result.
     */
    fun loadNotificationCounter(interfaceLanguage: Language) {
        addSubscription(notificationCounterUseCase.execute(FirstPageNotificationCounterObserver(this),
                LoadNotificationCounterUseCase.InteractionArgument(interfaceLanguage, true)))
    }


    /**
     * The count is stored in every case. A positive count refreshes the badge directly. A zero or
     * negative count instead starts a friend-request load, whose result is handed to
     * FirstPageFriendRequestsObserver.
     */
    fun saveUnseenNotification(count: Int) {
        sessionPreferences.setUserUnseenNotificationCounter(count)
        if (count > 0) {
            firstPageView.updateNotificationsBadge()
        } else {
            addSubscription(loadFriendRequestsUseCase.execute(FirstPageFriendRequestsObserver(this),
                    LoadFriendRequestsUseCase.InteractionArgument(0, 1)))
        }
    }

    /**
     * With a count of zero nothing is written, so previously stored badge and pending flags stay
     * as they were.
     */
    fun checkForNewFriendRequests(friendRequestsHolder: FriendRequestsHolder) {
        if (friendRequestsHolder.friendRequestsCount > 0) {
            updateNotificationsBadgeForFriendRequests(friendRequestsHolder)
            updateFriendRequestsPending(friendRequestsHolder)
        }
    }

    /**
     * Whichever page opens, the click is saved and the badge hidden, which stops
     * showProfileBadgeAfterOneUnitCompleted from showing it again.
     */
    fun onMyProfilePageClicked(hasUserCompletedOneUnit: Boolean) {
        if (hasUserCompletedOneUnit) {
            loadBottomBarPagesView.openUserProfilePage()
        } else {
            loadBottomBarPagesView.openLastSelectedTab()
        }
        loadBottomBarPagesView.saveFlagUserClickedProfileTab()
        loadBottomBarPagesView.hideProfileBadge()
    }

    /**
     * Once the profile-tab click flag is stored, this method never shows the badge. Otherwise it
     * shows the badge if a unit was completed now or a completion was stored earlier.
     */
    fun showProfileBadgeAfterOneUnitCompleted(hasCompletedUnitNow: Boolean) {
        if (sessionPreferences.hasClickedOnProfileTabButton()) {
            return
        }

        if (hasCompletedUnitNow || sessionPreferences.hasCompletedOneUnit()) {
            loadBottomBarPagesView.showProfileBadge()
        }
    }

    /**
     * Compares the newest request time against the last visit to the notification tab, then stores
     * the hamburger badge flag before redrawing.
     */
    private fun updateNotificationsBadgeForFriendRequests(friendRequestsHolder: FriendRequestsHolder) {
        val showHamburgerNotificationBadge = hasUnseenFriendRequests(friendRequestsHolder,
                sessionPreferences.getLastTimeUserVisitedNotificationTab())

        sessionPreferences.setShowHamburgerNotificationBadge(showHamburgerNotificationBadge)
        firstPageView.updateNotificationsBadge()
    }

    /**
     * Same comparison against a different stored time: the friend-requests page visit. The tab and
     * the page therefore keep separate "unseen" flags.
     */
    private fun updateFriendRequestsPending(friendRequestsHolder: FriendRequestsHolder) {
        val hasNewFriendRequestsPending = hasUnseenFriendRequests(friendRequestsHolder,
                sessionPreferences.getLastTimeUserVisitedFriendsRequestsPage())

        sessionPreferences.setHasNewPendingFriendRequests(hasNewFriendRequestsPending)
    }

    /**
     * Strictly earlier visit means unseen. For example, a visit at 1000 and a newest request at
     * 1500 give true, while both at 1500 give false.
     */
    private fun hasUnseenFriendRequests(friendRequestsHolder: FriendRequestsHolder,
                                        visitedTimeStamp: Long): Boolean {
        val friendRequestTimeStamp = friendRequestsHolder.getMostRecentFriendRequestTime()
        return visitedTimeStamp < friendRequestTimeStamp
    }

    /**
     * The course tab is selected before the payment screen is requested.
     */
    private fun showPaymentScreen() {
        loadBottomBarPagesView.onCourseTabClicked()
        firstPageView.showPaymentScreen()
    }

    private fun showPricesScreen() {
        loadBottomBarPagesView.onCourseTabClicked()
        firstPageView.showPricesScreen()
    }

    /**
     * The course tab is selected first, then the user's profile opens in the social section using
     * the link's user id.
     */
    private fun openProfileFromDeepLink(profile: OpenProfile) {
        loadBottomBarPagesView.onCourseTabClicked()
        loadBottomBarPagesView.openProfilePageInSocialSection(profile.getUserId())
    }

    private fun openExerciseDetailsFromDeepLink(details: OpenExerciseDetails) {
        val deepLinkExerciseId = details.getDeepLinkExerciseId()
        loadBottomBarPagesView.onCourseTabClicked()
        loadBottomBarPagesView.openExerciseDetailsInSocialSection(deepLinkExerciseId)
    }

    /**
     * The cast holds because the only caller passes an OpenVocabularyQuiz.
     */
    private fun openVocabularyQuizFromDeepLink(deepLinkAction: DeepLinkAction) {
        loadBottomBarPagesView.onCourseTabClicked()
        loadBottomBarPagesView.openVocabularyQuizPage(deepLinkAction as OpenVocabularyQuiz)
    }

    /**
     * After showing, three values are saved: the allow flag set to false, the show time from
     * clock, and an incremented show count. These feed the next shouldShowOfflinePrompt check.
     */
    private fun showOfflinePromptIfNeeded() {
        if (shouldShowOfflinePrompt()) {
            firstPageView.showOfflinePrompt()
            sessionPreferences.setCanShowOfflinePrompt(false)
            sessionPreferences.setLastShownOfflinePromptTime(clock.currentTimeMillis())
            sessionPreferences.incrementOfflinePromptShownTimes()
        }
    }

    /**
     * All five conditions must hold: not premium, allowed, not seen today, under the cap, and
     * network available. For example, a shown count of 2 passes 2 < 3, but after the increment to
     * 3 the prompt never shows again.
     */
    private fun shouldShowOfflinePrompt(): Boolean {
        return !sessionPreferences.getLoggedUserIsPremium() && sessionPreferences.canShowOfflinePrompt() && !sessionPreferences.hasSeenOfflineDialogPromptToday() && sessionPreferences.getOfflinePromptShownTimes() < MAX_OFFLINE_DIALOG_PROMPTS_SHOWN && firstPageView.isNetworkAvailable()
    }

    /**
     * Opens the study plan interstitial for the last learning language, only when the A/B test is
     * enabled.
     */
    fun onUserBecomePremium() {
        if (studyPlanInterstitialAbTest.isEnabled()) {
            openStudyPlanInterstitialView.openStudyPlanFor(sessionPreferences.getLastLearningLanguage())
        }
    }

    companion object {

        /**
         * Upper bound on offline prompt showings, compared with a strict less-than.
         */
        private val MAX_OFFLINE_DIALOG_PROMPTS_SHOWN = 3
    }
}
