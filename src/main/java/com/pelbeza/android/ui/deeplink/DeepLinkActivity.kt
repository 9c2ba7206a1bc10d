/*
 * Acts as an entry point for incoming links. It takes the intent's URI, resolves it through
 * Firebase Dynamic Links first when it is on the app link host, and passes the final URI to a
 * single dispatcher. The dispatcher records the click and then branches on login state. Logged-in
 * users are routed through a long ordered chain of link-type checks to a bottom-bar screen via the
 * navigator. Logged-out users get auto-login, a saved referral token, or onboarding with the link
 * stored for later. The injected presenter, session preferences and referral flag are shared by
 * every branch.
 */
package com.pelbeza.android.ui.deeplink

import android.net.Uri
import android.os.Bundle
import com.pelbeza.android.base_ui.BasePurchaseActivity
import com.pelbeza.android.common.studyplan.StudyPlanOnboardingSource
import com.pelbeza.android.en.R
import com.pelbeza.libraries.core.DeepLinkType
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import timber.log.Timber
import unnamed.DeepLinkAction
import unnamed.DeepLinkHelper
import unnamed.DeepLinkPresentationModule
import unnamed.DeepLinkPresenter
import unnamed.LoggedUser
import unnamed.OnUserLoadedListener
import unnamed.ReferralFeatureFlag
import unnamed.SessionPreferencesDataSource
import unnamed.UpdateLoggedUserPresentationModule
import unnamed.activityId
import unnamed.createAutoLogin
import unnamed.getDeepLinkLanguage
import unnamed.getLanguage
import unnamed.getMainModuleComponent
import unnamed.isNotificationsDeepLink
import unnamed.isSocialDeepLink
import unnamed.isValidLessonSelectionDeepLink
import unnamed.isValidVocabularyQuizDeepLink
import java.util.Locale

class DeepLinkActivity : BasePurchaseActivity(), OnUserLoadedListener {

    /**
     * Set only by injectDependencies. Reading any of these lateinit fields before injection throws
     * UninitializedPropertyAccessException.
     */
    lateinit var deepLinkPresenter: DeepLinkPresenter
    lateinit var sessionPreferences: SessionPreferencesDataSource
    lateinit var referralFeatureFlag: ReferralFeatureFlag

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The value is null when the launching intent has no data. In that case isAppDeepLink sees
        // the string "null", which does not match, so handleResolvedLink(null) opens course
        // selection.
        val data = deepLinkUri

        if (isAppDeepLink(data)) {
            resolveDynamicLink()
        } else {
            handleResolvedLink(data)
        }

    }

    /**
     * Builds a new Uri from the string form of intent.data instead of handing back the intent's
     * own instance.
     */
    private val deepLinkUri: Uri?
        get() = if (intent.data != null) {
            Uri.parse(intent.data.toString())
        } else {
            null
        }

    // Links on this host are dynamic links that have to be resolved first
    private fun isAppDeepLink(data: Uri?) =
        data.toString().startsWith("https://app.language-course.example")

    /**
     * The activity-scoped listener overloads stop the callbacks once the activity stops. A missing
     * result, a result without a link, or a failure all reach handleResolvedLink(null), which
     * falls back to course selection.
     */
    private fun resolveDynamicLink() {
        FirebaseDynamicLinks.getInstance()
            .getDynamicLink(intent)
            .addOnSuccessListener(this) {
                handleResolvedLink(it?.link)
            }
            .addOnFailureListener(this) {
                Timber.e(it, "getDynamicLink:onFailure")
                handleResolvedLink(null)
            }
    }

    /**
     * Cases are checked top to bottom, and the first match wins. Take a logged-out user with the
     * referral flag on and a link on the get host: the link is neither null nor auto-login, so
     * saveReferralToken runs. The same link with the flag off falls through to
     * storeDeepLinkAndOnboard.
     */
    private fun handleResolvedLink(data: Uri?) {
        trackUniversalLink(data)
        val loggedIn = sessionPreferences.isUserLoggedIn()
        when {
            data == null -> openCourseSelection()
            // The check is on the raw intent data, not on the resolved link. A logged-in user
            // whose intent carries no data is sent to course selection even if a link was
            // resolved.
            loggedIn && hasDeepLinkData() -> routeDeepLink(data)
            loggedIn -> openCourseSelection()
            DeepLinkHelper.isAutoLoginDeepLink(data) -> openAutoLogin(data)
            isGetPageUrl(data.toString()) && referralFeatureFlag.isFeatureFlagOn() -> saveReferralToken(
                data
            )
            else -> storeDeepLinkAndOnboard(data)
        }
    }

    private fun trackUniversalLink(data: Uri?) {
        data?.let {
            it.getQueryParameter("utm_content")
                ?.let { utmSource ->
                    analyticsSender.sendUniversalLinkClicked(
                        it.host + it.path,
                        it.query,
                        utmSource
                    )
                }
        }
    }

    private fun hasDeepLinkData(): Boolean {
        return intent != null && intent.data != null
    }

    /**
     * The same last path segment is sent to analytics and saved as the referrer token. It can be
     * null when the path is empty.
     */
    private fun saveReferralToken(data: Uri) {
        analyticsSender.sendReferralTokenRetrieved(data.lastPathSegment)
        sessionPreferences.saveReferrerAdvocateToken(data.lastPathSegment)
        navigator.openOnBoardingScreen(this@DeepLinkActivity)
    }

    /**
     * Keeps the full link string in session preferences, so it is still available after onboarding
     * completes.
     */
    private fun storeDeepLinkAndOnboard(data: Uri) {
        sessionPreferences.setDeepLinkData(data.toString())
        navigator.openOnBoardingScreen(this@DeepLinkActivity)
    }

    /**
     * The order matters because each branch is tested in sequence. Legacy placement-test links are
     * checked before the newer form, and the referral-onboarding branch only fires with the flag
     * on; otherwise the link falls on to later checks. Every route ends with no transition
     * animation and finishes this activity.
     */
    private fun routeDeepLink(data: Uri) {
        when {
            data.isValidLessonSelectionDeepLink() -> openObjectiveSelection(data)
            DeepLinkHelper.isPlansDeepLink(data) -> openPlans()
            DeepLinkHelper.isPricesDeepLink(data) -> openPrices()
            DeepLinkHelper.isVocabEntityDeepLink(data) -> openVocabEntity(data)
            data.isValidVocabularyQuizDeepLink() -> openVocabularyQuiz(data)
            DeepLinkHelper.isSmartReviewWeakDeepLink(data) -> openSmartReview(DeepLinkType.SMART_REVIEW_WEAK)
            DeepLinkHelper.isSmartReviewMediumDeepLink(data) -> openSmartReview(DeepLinkType.SMART_REVIEW_MEDIUM)
            DeepLinkHelper.isSmartReviewStrongDeepLink(data) -> openSmartReview(DeepLinkType.SMART_REVIEW_STRONG)
            DeepLinkHelper.isVocabularyDeepLink(data) -> openVocabulary()
            DeepLinkHelper.isExerciseDeepLink(data) -> openExercise(data)
            DeepLinkHelper.isConversationDeepLink(data) -> openConversation(data)
            DeepLinkHelper.isUserProfileDeepLink(data) -> openUserProfileFromDeepLink(data)
            DeepLinkHelper.isMyProfileDeepLink(data) -> openMyProfile()
            DeepLinkHelper.isUnitDeepLink(data) -> openUnit(data)
            DeepLinkHelper.isPlacementTestLegacyDeepLink(data) -> openPlacementTest()
            DeepLinkHelper.isPlacementTestDeepLink(data) -> openPlacementTest()
            DeepLinkHelper.isStudyPlanNotificationDeepLink(data) -> openStudyPlanNotification()
            DeepLinkHelper.isHomeDeepLink(data) -> openHomeScreen()
            DeepLinkHelper.isCourseDeepLink(data) -> openCourse(data)
            DeepLinkHelper.isPremiumPlusFreeTrialDeepLink(data) -> openPremiumPlusFreeTrial()
            DeepLinkHelper.isLeaderboardsDeepLink(data) -> openLeaderboards()
            DeepLinkHelper.isFriendsDeepLink(data) -> openFriends()
            data.isReferralLink() -> openReferFriends()
            DeepLinkHelper.isReferralOnboardingDeepLink(data) && referralFeatureFlag.isFeatureFlagOn() -> openBottomBarHome()
            DeepLinkHelper.isStudyScreenDeepLink(data) -> openStudyScreen()
            data.isSocialDeepLink() -> openScreenFromPath(data)
            data.isNotificationsDeepLink() -> openDefaultScreen()
            else -> openCourseSelection()
        }
        // Zero resource ids suppress the enter and exit animations.
        overridePendingTransition(0, 0)
        finish()
    }

    private fun openHomeScreen() {
        navigator.openBottomBarScreenFromDeeplink(this, DeepLinkAction.Home, true)
    }

    private fun openFriends() {
        navigator.openBottomBarScreenFromDeeplink(this, DeepLinkAction.Friends(), true)
    }

    private fun openLeaderboards() {
        // When leagues are unavailable, nothing is opened. routeDeepLink still finishes the
        // activity afterwards.
        if (sessionPreferences.leaguesAvailable) {
            navigator.openLeaderboardsScreenFromDeeplink(this, DeepLinkAction.Leaderboards)
        }
    }

    private fun openConversation(data: Uri) {
        analyticsSender.sendDeepLinkReceivedEvent(DeepLinkType.CONVERSATION)
        // A missing exercise source becomes an empty string before it goes into the action.
        navigator.openBottomBarScreenFromDeeplink(
            this,
            DeepLinkAction.Exercise(
                DeepLinkHelper.getDeepLinkNewExerciseId(data),
                DeepLinkHelper.getDeepLinkNewExerciseSource(data) ?: ""
            ),
            true
        )
        // Marks the related notification as read after navigating, using the id taken from the
        // intent.
        markNotificationRead(intent.activityId)
    }

    private fun openMyProfile() {
        navigator.openBottomBarScreenFromDeeplink(
            this,
            DeepLinkAction.Screen(DeepLinkType.MY_PROFILE),
            true
        )
    }

    private fun openUserProfileFromDeepLink(data: Uri) {
        openUserProfile(data)
        markNotificationRead(intent.activityId)
    }

    /**
     * The last path segment is tried first and the host second. If neither names a social screen,
     * a null action is passed to the navigator.
     */
    private fun openScreenFromPath(data: Uri) {
        val socialScreen =
            data.lastPathSegment?.findSocialScreen() ?: data.host?.findSocialScreen()
        navigator.openBottomBarScreenFromDeeplink(this, socialScreen)
    }

    private fun openPlacementTest() {
        // Hands off to the presenter. The screen choice then arrives through onUserLoaded.
        deepLinkPresenter.handlePlacementTestDeepLink()
    }

    private fun openExercise(data: Uri) {
        analyticsSender.sendDeepLinkReceivedEvent(DeepLinkType.EXERCISES)
        navigator.openBottomBarScreenFromDeeplink(
            this,
            DeepLinkAction.Exercise(DeepLinkHelper.getDeepLinkExerciseId(data), ""),
            true
        )
        markNotificationRead(intent.activityId)
    }

    private fun openObjectiveSelection(data: Uri) {
        analyticsSender.sendDeepLinkReceivedEvent(DeepLinkType.OBJECTIVE_SELECTION)
        openObjectiveSelectionScreen(data)
    }

    private fun openObjectiveSelectionScreen(
        data: Uri
    ) {
        val objectiveSelectionId = DeepLinkHelper.getDeepLinkObjectiveSelectionId(data)
        val language = data.getLanguage()

        navigator.openBottomBarScreenFromDeeplink(
            this, DeepLinkAction.ObjectiveSelection(
                DeepLinkType.OBJECTIVE_SELECTION,
                objectiveSelectionId,
                language
            ), true
        )
    }

    private fun openStudyPlanNotification() {
        navigator.openBottomBarScreenFromDeeplink(
            this,
            DeepLinkAction.StudyPlanNotification(StudyPlanOnboardingSource.NOTIFICATION), true
        )
    }

    private fun openUnit(data: Uri) {
        // run makes the action the receiver, so the activity has to be named with a qualified
        // this.
        DeepLinkAction.UnitScreen(DeepLinkHelper.getDeepLinkUnitId(data)).run {
            navigator.openBottomBarScreenFromDeeplink(this@DeepLinkActivity, this, true)
        }
    }

    private fun openPlans() {
        analyticsSender.sendDeepLinkReceivedEvent(DeepLinkType.PLANS)
        navigator.openBottomBarScreenFromDeeplink(
            this,
            DeepLinkAction.Screen(DeepLinkType.PLANS),
            true
        )
    }

    private fun openStudyScreen() {
        navigator.openBottomBarScreenFromDeeplink(this, DeepLinkAction.Study, true)
    }

    private fun openCourse(data: Uri) {
        with(
            DeepLinkAction.Course(
                language = data.getDeepLinkLanguage(),
                courseId = DeepLinkHelper.getDeepLinkCourseId(data)
            )
        ) {
            navigator.openBottomBarScreenFromDeeplink(this@DeepLinkActivity, this, true)
        }
    }

    private fun openPremiumPlusFreeTrial() {
        analyticsSender.sendDeepLinkReceivedEvent(DeepLinkType.PREMIUM_PLUS_FREE_TRIAL)
        navigator.openBottomBarScreenFromDeeplink(
            this,
            DeepLinkAction.PremiumPlusFreeTrial,
            true
        )
    }

    private fun openPrices() {
        analyticsSender.sendDeepLinkReceivedEvent(DeepLinkType.PRICES)
        navigator.openBottomBarScreenFromDeeplink(
            this,
            DeepLinkAction.Screen(DeepLinkType.PRICES),
            true
        )
    }

    private fun openReferFriends() {
        analyticsSender.sendDeepLinkReceivedEvent(DeepLinkType.REFER_FRIENDS_PAGE)
        navigator.openBottomBarScreenFromDeeplink(this, DeepLinkAction.ReferFriends, true)
    }

    private fun openBottomBarHome() {
        // Opens the bottom bar without a deep-link action.
        navigator.openBottomBarScreen(this, true)
    }

    private fun openVocabEntity(data: Uri) {
        val entityId = DeepLinkHelper.getDeepLinkVocabEntityId(data)
        analyticsSender.sendDeepLinkReceivedEvent(DeepLinkType.VOCAB)

        // Vocab-entity links and vocabulary-quiz links differ only in how the id is read and in
        // the analytics type. Both open the same vocabulary-quiz action.
        openVocabularyQuizEntity(entityId)
    }

    private fun openVocabularyQuiz(data: Uri) {
        val entityId = DeepLinkHelper.getDeepLinkVocabQuizEntityId(data)

        analyticsSender.sendDeepLinkReceivedEvent(DeepLinkType.VOCABULARY_QUIZ)
        openVocabularyQuizEntity(entityId)
    }

    private fun openSmartReview(deepLinkType: DeepLinkType) {
        analyticsSender.sendDeepLinkReceivedEvent(deepLinkType)

        navigator.openBottomBarScreenFromDeeplink(
            this,
            DeepLinkAction.Screen(deepLinkType),
            true
        )
    }

    private fun openVocabulary() {
        analyticsSender.sendDeepLinkReceivedEvent(DeepLinkType.VOCABULARY)
        navigator.openBottomBarScreenFromDeeplink(
            this,
            DeepLinkAction.Screen(DeepLinkType.VOCABULARY),
            true
        )
    }

    private fun openUserProfile(data: Uri) {
        with(DeepLinkAction.UserProfile(DeepLinkHelper.getDeepLinkUserId(data))) {
            navigator.openBottomBarScreenFromDeeplink(this@DeepLinkActivity, this, true)
        }
    }

    private fun openDefaultScreen() {
        navigator.openBottomBarScreenFromDeeplink(this, DeepLinkAction.Default, true)
    }

    private fun openVocabularyQuizEntity(entityId: String) {
        navigator.openBottomBarScreenFromDeeplink(
            this,
            DeepLinkAction.VocabularyQuiz(DeepLinkType.VOCABULARY_QUIZ, entityId),
            true
        )
    }

    private fun openAutoLogin(data: Uri) {
        // The activity is finished before the auto-login target is built. If createAutoLogin
        // returns null, the plain bottom-bar screen opens instead.
        finish()
        val autoLogin = createAutoLogin(data)

        if (autoLogin != null) {
            navigator.openBottomBarAutoLogin(this, autoLogin.token, autoLogin.origin)
            return
        }

        navigator.openBottomBarScreen(this, true)
    }

    /**
     * && binds tighter than ||, so the integration host only counts when the app is debuggable.
     * The production get host always counts.
     */
    private fun isGetPageUrl(url: String) =
        url.startsWith("https://get.language-course.example") || applicationDataSource.isDebuggable() && url.startsWith(
            "https://get-integration-13.internal.language-course.example"
        )

    /**
     * Either of the two referral link kinds matches, but only while the referral feature flag is
     * on.
     */
    private fun Uri.isReferralLink(): Boolean {
        return (DeepLinkHelper.isReferFriendsDeepLink(this) || DeepLinkHelper.isReferralTokenDeepLink(this)) &&
            referralFeatureFlag.isFeatureFlagOn()
    }

    private fun markNotificationRead(notificationId: Long) {
        deepLinkPresenter.markExerciseNotificationAsRead(notificationId)
    }

    /**
     * A null action asks the navigator for its default bottom-bar screen. Here only the transition
     * animation is suppressed.
     */
    private fun openCourseSelection() {
        Timber.e("No deep link found, opening course selection...")
        navigator.openBottomBarScreenFromDeeplink(this, null, true)
        overridePendingTransition(0, 0)
    }

    override fun injectDependencies() {
        // Builds the nested components in order: update-logged-user first, then deep-link
        // presentation. This activity serves as both modules' argument, so it receives the
        // presenter's callbacks.
        getMainModuleComponent(this)
            .getUpdateLoggedUserPresentationComponent(UpdateLoggedUserPresentationModule(this))
            .getDeepLinkPresentationComponent(DeepLinkPresentationModule(this))
            .inject(this)
    }

    override fun initViews3() {
        setContentView(R.layout.activity_deep_link)
    }

    override fun onDestroy() {
        // The presenter is released before the base class tears the activity down.
        deepLinkPresenter.onDestroy()
        super.onDestroy()
    }

    /**
     * Opens the placement test for the last learning language when the user has one available
     * there. Otherwise it opens the plain bottom-bar screen.
     */
    override fun onUserLoaded(loggedUser: LoggedUser) {
        val currentLanguage =
            sessionPreferencesDataSource.getLastLearningLanguage()

        if (loggedUser.isPlacementTestAvailableFor(currentLanguage)) {
            navigator.openBottomBarScreenFromDeeplink(
                this,
                DeepLinkAction.PlacementTest(currentLanguage),
                true
            )
        } else {
            navigator.openBottomBarScreen(this, true)
        }
    }

    /**
     * Matches against the lowercased enum names, for example SOCIAL_DISCOVER becomes
     * "social_discover". Locale.ENGLISH keeps the lowercasing the same whatever the device's
     * locale is. An unmatched string yields null.
     */
    private fun String.findSocialScreen(): DeepLinkAction? = when (this) {
        DeepLinkType.SOCIAL_DISCOVER.name.toLowerCase(Locale.ENGLISH) -> DeepLinkAction.SocialDiscover()
        DeepLinkType.SOCIAL_FRIENDS.name.toLowerCase(Locale.ENGLISH) -> DeepLinkAction.SocialFriends()
        else -> null
    }

}
