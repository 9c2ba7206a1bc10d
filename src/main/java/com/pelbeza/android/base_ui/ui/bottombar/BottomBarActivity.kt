/*
 * Hosts the app's main tabbed screen. A bottom navigation bar selects among the learn, review,
 * community, profile and notifications sections, and each section's fragments live in a
 * BottomBarStack. The two presenters decide what to show and call back into the view and navigator
 * interfaces implemented here. Those callbacks build fragments through navigator and route them
 * through switchToTab or direct BottomBarStack calls, while BottomBarManager keeps the bar's
 * selection and badges in step. Launch intents carry a refresh-user flag and an optional deep-link
 * action, which onCreate reads only on a fresh start. The back stack and the social reload flag
 * survive recreation through the saved-instance Bundle.
 */
package com.pelbeza.android.base_ui.ui.bottombar

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.Gravity
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import com.pelbeza.android.base_ui.AlertToast
import com.pelbeza.android.common.analytics.InfoEvents
import com.pelbeza.android.common.analytics.SourcePage
import com.pelbeza.android.common.help_others.model.FlagAbuseType
import com.pelbeza.android.domain_model.course.Language
import com.pelbeza.android.domain_model.premium.Tier
import com.pelbeza.android.managers.DownloadFileManager
import com.pelbeza.android.ui_model.smart_review.UiCategory
import com.pelbeza.android.ui_model.smart_review.UiGrammarTopic
import com.pelbeza.android.ui_model.social.SocialTab
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.snackbar.Snackbar
import java.util.ArrayList
import java.util.LinkedList
import unnamed.AccountHoldDialog
import unnamed.ActivityResultFragment
import unnamed.AppVersionData
import unnamed.BottomBarManager
import unnamed.BottomBarPresenter
import unnamed.BottomBarScreen
import unnamed.BottomBarTabListener
import unnamed.BottomBarView
import unnamed.BottomBarVisibilityListener
import unnamed.ChurnDataSource
import unnamed.CommunityPresenter
import unnamed.CommunityReloader
import unnamed.CommunityView
import unnamed.CourseNavigator
import unnamed.CustomSnackbar
import unnamed.DeepLinkAction
import unnamed.DeepLinkUtils
import unnamed.DependencyInjector
import unnamed.DeviceUtils
import unnamed.DialogUtils
import unnamed.DiscountOfferListener
import unnamed.DynamicLinkGenerator
import unnamed.ExerciseDetailsFragment
import unnamed.ExerciseDetailsNavigator
import unnamed.FlaggedEntityListener
import unnamed.FragmentResult
import unnamed.FriendRequest
import unnamed.FriendsTab
import unnamed.InAppUpdateManager
import unnamed.LearningUserLanguage
import unnamed.LessonFragment
import unnamed.LessonListFragment
import unnamed.NetworkUtils
import unnamed.NotificationListener
import unnamed.OfflineChecker
import unnamed.PermissionHelper
import unnamed.PremiumAwareFragment
import unnamed.ProfileNavigator
import unnamed.R
import unnamed.ReviewNavigator
import unnamed.SnackbarHost
import unnamed.SnackbarNotification
import unnamed.SocialFragment
import unnamed.SocialPictureListener
import unnamed.SocialTabOpener
import unnamed.UiLanguage
import unnamed.UserDataFragment
import unnamed.UserLanguageMapper
import unnamed.createUpdateCourseToNewLanguageDialog
import unnamed.jc
import unnamed.gone
import unnamed.visible
import unnamed.pc7
import unnamed.q7
import unnamed.qo9
import unnamed.rc7
import unnamed.sc7
import unnamed.un8
import unnamed.wj7

class BottomBarActivity : CrownActionBarActivity(), BottomBarView, BottomBarTabListener,
    SocialTabOpener, CommunityView, BottomBarScreen.Host, SnackbarHost,
    FlaggedEntityListener, ProfileNavigator, ExerciseDetailsNavigator,
    CourseNavigator, DiscountOfferListener, CommunityReloader, BottomBarVisibilityListener,
    ReviewNavigator, NotificationListener, SocialPictureListener, InAppUpdateManager.Listener {

    /**
     * Lazy, so the manager is built on first use through getUpdateManager(); onResume always calls
     * that method. The trailing lambda is the callback this class passes to show the restart
     * snackbar.
     */
    private val inAppUpdateManager by lazy { InAppUpdateManager(this, applicationDataSource, this) { showUpdateDownloadedSnackbar() } }

    /**
     * Must be assigned before onResume and onNotificationReceived, which both pass it to
     * presenter.loadNotificationCounter.
     */
    lateinit var interfaceLanguage: Language

    /**
     * Public lateinit fields must be set before onCreate runs: presenter is used in onCreate, and
     * bottomBarManager is used in setupBottomBar.
     */
    lateinit var presenter: BottomBarPresenter

    lateinit var communityPresenter: CommunityPresenter

    lateinit var bottomBarManager: BottomBarManager

    /**
     * Created in setupBottomBar. Its listener is registered there and unregistered in onDestroy.
     */
    private lateinit var downloadFileManager: DownloadFileManager

    lateinit var churnDataSource: ChurnDataSource

    /**
     * Holds the value returned by c0 in onStart. onStop calls dispose on it, so login-state
     * handling runs only between onStart and onStop.
     */
    private var subscription: un8? = null

    /**
     * Set when the community tab is entered fresh or a social picture is chosen, and cleared once
     * social content is opened or skipped. It is saved under "state_should_reload_social" and read
     * in onResume to decide whether to reload community.
     */
    private var shouldReloadSocial: Boolean = false

    /**
     * Built in onCreate with an empty LinkedList. After recreation, onRestoreInstanceState
     * replaces its contents from the saved parcel.
     */
    private lateinit var bottomBarStack: BottomBarStack

    private lateinit var bottomBar: BottomNavigationView

    private lateinit var loadingView: View

    /**
     * Last notification passed to showSnackbarOnTopBottomBar. While it reports itself as shown,
     * hideBottomBar leaves the bar visible; null counts as not shown.
     */
    private var snackbarNotification: SnackbarNotification? = null

    /**
     * Set only by openPhotoOfTheWeekBottomSheet. It is passed into the next social fragment built
     * by openSocialTabs and then reset to false, so it applies to one opening.
     */
    private var showPhotoOfTheWeek: Boolean = false

    /**
     * A single slot: saveFragmentResult overwrites it, and getResultFromPreviousFragment returns
     * it without clearing it.
     */
    private var resultFromPreviousFragment: FragmentResult? = null

    /**
     * The fragment content container. hideLoading and showLoading toggle it together with
     * loadingView.
     */
    private lateinit var parentView: View

    companion object {
        fun launch(activity: Context, refreshUser: Boolean) {
            val intent = buildIntent(activity, refreshUser)
            activity.startActivity(intent)
        }

        /**
         * Every intent built here is marked with SourcePage.deep_link, even for plain launches.
         * The refresh flag is read back in onCreate under the same "extra_refresh_user" key.
         */
        fun buildIntent(activity: Context, refreshUser: Boolean): Intent {
            val intent = Intent(activity, BottomBarActivity::class.java)
            DeepLinkUtils.putSourcePage(intent, SourcePage.deep_link)
            intent.putExtra("extra_refresh_user", refreshUser)
            return intent
        }

        fun buildIntentWithDeeplink(
            activity: Context,
            action: DeepLinkAction?,
            refreshUser: Boolean
        ): Intent {
            // CLEAR_TASK combined with NEW_TASK makes this activity the root of a freshly cleared
            // task, so screens opened before it are dropped.
            val intent = buildIntent(activity, refreshUser)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            DeepLinkUtils.putDeepLinkAction(intent, action)
            intent.putExtra("extra_refresh_user", refreshUser)
            return intent
        }

        fun launchAfterRegistrationWithClearStack(
            activity: Activity,
            shouldOpenFirstActivity: Boolean
        ) {
            // Always uses the AfterRegistration action with refreshUser false, then marks the
            // intent both as started after registration and with the caller's first-activity
            // choice.
            val intent = buildIntentWithDeeplink(activity, DeepLinkAction.AfterRegistration, false)
            DeepLinkUtils.putStartAfterRegistration(intent)
            DeepLinkUtils.putShouldOpenFirstActivity(intent, shouldOpenFirstActivity)
            activity.startActivity(intent)
        }

        /**
         * Opens the activity for the given deeplink action.
         * @param context the context to open the activity from
         * @param action the deeplink action
         */
        fun launchFromDeepLink(
            context: Context,
            action: DeepLinkAction?,
            refreshUser: Boolean,
            startAfterRegistration: Boolean = false
        ) {
            // The two registration extras are added only when startAfterRegistration is true, and
            // in that case shouldOpenFirstActivity is always written as true.
            val intent = buildIntentWithDeeplink(context, action, refreshUser)
            if (startAfterRegistration) {
                DeepLinkUtils.putShouldOpenFirstActivity(intent, startAfterRegistration)
                DeepLinkUtils.putStartAfterRegistration(intent)
            }
            context.startActivity(intent)
        }
    }

    override fun injectDependencies() {
        DependencyInjector.inject(this)
    }

    /**
     * The layout must provide the bottom_bar, loading_view, fragment_content_container and root
     * ids that this class looks up.
     */
    override fun setupContentView() {
        setContentView(R.layout.activity_bottom_bar)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Views are bound before setupBottomBar, because setupBottomBar hands the bound bottomBar
        // to bottomBarManager.
        bindViews()
        setupBottomBar()
        val fragmentContainerId = getFragmentContainerId()
        // The stack must exist before any navigation below. presenter.onCreated and later
        // callbacks route fragments through it.
        bottomBarStack = BottomBarStack(this, supportFragmentManager, fragmentContainerId, LinkedList<BackStackEntry>())
        if (savedInstanceState == null) {
            // Deep-link data stored in session preferences takes precedence over the launch
            // intent. It is cleared before being opened, so a later fresh start does not replay
            // it.
            if (sessionPreferencesDataSource.hasDeepLinkData()) {
                val deepLinkData = sessionPreferencesDataSource.getDeepLinkData()
                sessionPreferencesDataSource.clearDeepLinkData()
                navigator.openDeepLinkActivity(this, null, deepLinkData)
            } else {
                // Without stored data, the presenter receives the intent's deep-link action
                // (possibly null), the refresh flag defaulting to false, and the registration
                // flag.
                presenter.onCreated(
                    DeepLinkUtils.getDeepLinkAction(intent),
                    intent.getBooleanExtra("extra_refresh_user", false),
                    DeepLinkUtils.getStartAfterRegistration(intent)
                )
            }
        } else {
            // On recreation only the reload flag is read here. The back stack is restored later in
            // onRestoreInstanceState, and presenter.onCreated is not called again.
            shouldReloadSocial = savedInstanceState.getBoolean("state_should_reload_social")
        }
        // Runs on both fresh and recreated starts. Its result arrives through
        // onVersionStatusLoaded or onVersionStatusFailed.
        presenter.getAppVersionStatus()
    }

    private fun bindViews() {
        bottomBar = findViewById(R.id.bottom_bar)
        loadingView = findViewById(R.id.loading_view)
        parentView = findViewById(R.id.fragment_content_container)
    }

    /**
     * Passes the index title and description strings to sc7.a. A new value is built on each call,
     * so onStart and onStop each pass their own instance to rc7.
     */
    private fun buildGoogleIndexAction(): pc7 {
        return sc7.a(
            getString(R.string.google_index_title),
            getString(R.string.google_index_description)
        )
    }

    private fun checkForPlayStoreUpdates(appVersion: AppVersionData) {
        getUpdateManager().checkForPlayStoreUpdates(appVersion)
    }

    private fun getUpdateManager(): InAppUpdateManager {
        return inAppUpdateManager
    }

    /**
     * Acts only on a logged-out state: it opens onboarding and finishes this activity. A true
     * value does nothing.
     */
    private fun handleLoggedInState(isLoggedIn: Boolean) {
        if (!isLoggedIn) {
            navigator.openOnBoardingScreen(this)
            finish()
        }
    }

    /**
     * Must run after bindViews. Registering the download listener here pairs with
     * unregisterListener in onDestroy.
     */
    private fun setupBottomBar() {
        bottomBarManager.setBottomNavigationView(bottomBar, this)
        downloadFileManager = DownloadFileManager(this)
        downloadFileManager.registerListener()
    }

    // Selecting the already selected tab goes back to its root instead of switching
    private fun switchToTab(fragment: Fragment, item: BottomBarItem? = null, animate: Boolean = true) {
        if (bottomBarStack.canSwitchTab()) {
            // Hides any loading overlay left by reloadCommunity before the new content appears.
            hideLoading()
            if (item != null) {
                bottomBarManager.selectItem(item)
                // Example: tapping REVIEW while lastSelectedTab is REVIEW calls
                // backToRoot(REVIEW), and the freshly built fragment is discarded.
                if (bottomBarStack.lastSelectedTab == item) {
                    bottomBarStack.backToRoot(item)
                    return
                }
            }
            bottomBarStack.switchTab(item, fragment, animate)
        } else {
            // The tap is refused: the bar is re-selected to lastSelectedTab and no fragment is
            // shown.
            openLastSelectedTab()
        }
    }

    override fun initFirstPage() {
        presenter.initFirstPage()
    }

    private fun isLessonFragmentShown(): Boolean {
        return isLessonFragmentOnTop()
    }

    override fun isNetworkAvailable(): Boolean {
        return NetworkUtils.isNetworkAvailable(this)
    }

    private fun isLessonFragmentOnTop(): Boolean {
        // Checks only the stack's current fragment, not whatever the fragment manager holds in the
        // container.
        return bottomBarStack.currentFragment is LessonFragment
    }

    /**
     * True only for request code 105 with non-null data whose "become_premium" extra is true.
     * Missing data or a missing extra gives false.
     */
    private fun isBecomePremiumResult(requestCode: Int, data: Intent?): Boolean {
        val isPurchaseActivity = requestCode == 105
        if (isPurchaseActivity && data != null) {
            return data.getBooleanExtra("become_premium", false)
        }
        return false
    }

    private fun isTabletDevice(): Boolean {
        return DeviceUtils.isTablet(this)
    }

    /**
     * Precondition: flagAbuseResult must be non-null, because the !! assertion throws otherwise.
     * Example: (exercise, true) gives true; (any other type, true) or (exercise, false) gives
     * false.
     */
    private fun isExerciseFlagged(
        type: FlagAbuseType,
        flagAbuseResult: Boolean?
    ): Boolean {
        return flagAbuseResult!! && type === FlagAbuseType.exercise
    }

    private fun isSnackBarShown(): Boolean {
        // Null when showSnackbarOnTopBottomBar was never called, which yields false.
        return snackbarNotification?.isSnackBarShown() ?: false
    }

    /**
     * The checks below are independent ifs, so one result can trigger several branches. Only the
     * community reload branch returns early and skips everything after it.
     */
    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request codes 300 and 400 both log update triggered or skipped according to the result
        // code. Other result codes log nothing.
        if (requestCode == 300) {
            when (resultCode) {
                Activity.RESULT_OK -> analyticsSender.sendUpdateVersionTriggered()
                Activity.RESULT_CANCELED -> analyticsSender.sendUpdateVersionSkipped()
            }
        }
        if (requestCode == 400) {
            when (resultCode) {
                Activity.RESULT_OK -> analyticsSender.sendUpdateVersionTriggered()
                Activity.RESULT_CANCELED -> {
                    analyticsSender.sendUpdateVersionSkipped()
                    // For 400, a cancelled result also calls finishAffinity, closing this activity
                    // and those below it in the task.
                    finishAffinity()
                }
            }
        }

        // Matches the 1234 request code that openSocialOnboarding starts with, so returning from
        // social onboarding reloads community whatever the result code.
        if (isCommunityReloadRequest(requestCode)) {
            reloadCommunity()
            return
        }
        // Keyed on the result code alone, with any request code. The returned action re-runs the
        // presenter's start path with refreshUser false.
        if (isDeepLinkResult(resultCode) && data != null) {
            val action = DeepLinkUtils.getDeepLinkAction(data)
            presenter.onCreated(action, false, DeepLinkUtils.getStartAfterRegistration(data))
        }
        if (isBecomePremiumResult(requestCode, data)) {
            // Looks up the fragment Y returns for "GenericPurchaseUpgradeTag" and dismisses it
            // only if it is a jc.
            val dialog: Fragment? =
                supportFragmentManager.Y("GenericPurchaseUpgradeTag")
            if (dialog is jc) {
                dialog.dismiss()
            }
        }
        if (isUserDataRefreshResult(requestCode, resultCode)) {
            // Uses the fragment X returns for the container id, not
            // bottomBarStack.currentFragment. Only a UserDataFragment gets a forced
            // requestUserData(true).
            val fragmentById = supportFragmentManager.X(getFragmentContainerId())
            if (fragmentById != null) {
                if (fragmentById is UserDataFragment) {
                    fragmentById.requestUserData(true)
                }
            }
        }
        // Forwards the full result to the stack's current fragment only if it implements
        // ActivityResultFragment.
        if (isGrammarReviewResult(requestCode, resultCode)) {
            val fragment = bottomBarStack.currentFragment
            if (fragment is ActivityResultFragment) {
                fragment.onActivityResult(requestCode, resultCode, data)
            }
        }
        if (isAppUpdateResult(requestCode, resultCode)) {
            val fragment = bottomBarStack.currentFragment
            // Only a UserDataFragment on top of the stack triggers the snackbar and receives the
            // result. Otherwise the result is dropped.
            if (fragment is UserDataFragment) {
                showConversationDeletedSnackbar()
                fragment.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    /**
     * Any request code qualifies; only result code 7912 matters.
     */
    private fun isDeepLinkResult(resultCode: Int) =
        resultCode == 7912

    private fun isUserDataRefreshResult(requestCode: Int, resultCode: Int): Boolean {
        return resultCode == Activity.RESULT_OK && requestCode == 691
    }

    /**
     * Example: requestCode 100 with RESULT_CANCELED gives false, but requestCode 5648 gives true
     * with any result code.
     */
    private fun isGrammarReviewResult(requestCode: Int, resultCode: Int): Boolean {
        val isGrammarResult =
            requestCode == 100 && resultCode == Activity.RESULT_OK
        return isGrammarResult || requestCode == 5648
    }

    private fun isCommunityReloadRequest(requestCode: Int) =
        requestCode == 1234

    private fun isAppUpdateResult(requestCode: Int, resultCode: Int): Boolean {
        return requestCode == 21 && resultCode == Activity.RESULT_OK
    }

    /**
     * Refreshes the notification counter, the profile badge and any pending update on every
     * resume, including returns from other activities.
     */
    public override fun onResume() {
        super.onResume()
        presenter.loadNotificationCounter(interfaceLanguage)
        presenter.showProfileBadgeAfterOneUnitCompleted(isTabletDevice())
        getUpdateManager().checkForPendingUpdate()

        val selectedItem = bottomBarManager.selectedItem
        // With no tab selected and no deep-link action in the intent, the learn tab opens as the
        // default. With an action, onCreate's presenter call decides the first screen.
        if (selectedItem == null) {
            if (DeepLinkUtils.getDeepLinkAction(intent) == null) {
                onCourseTabClicked()
            }
        } else if (selectedItem == BottomBarItem.COMMUNITY) {
            // The community tab reloads on resume only if a reload was flagged, for example by
            // onSocialPictureChosen or a restored state. It uses the intent's source page.
            if (shouldReloadSocial) {
                reloadCommunity(sourcePage = DeepLinkUtils.getSourcePage(intent))
            }
        }
    }

    /**
     * Runs after onCreate, so bottomBarStack already exists. The stack is restored from the parcel
     * written in onSaveInstanceState under "back_stack_manager".
     */
    public override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        bottomBarStack.restoreState(savedInstanceState.getParcelable("back_stack_manager"))
        // The fragment manager recreates fragment instances, so the stack's current fragment is
        // reset to the instance X returns for the container.
        val fragment = supportFragmentManager.X(getFragmentContainerId())
        bottomBarStack.currentFragment = fragment
        // Runs once the stack is restored, so the back arrow reflects the restored depth.
        showHideBackButtonToolbar()
    }

    /**
     * Releases presenters and listeners before super.onDestroy. Reading getUpdateManager() here
     * constructs the lazy manager if it was never used.
     */
    override fun onDestroy() {
        communityPresenter.onDestroy()
        presenter.onDestroy()
        getUpdateManager().unregisterUpdateManagerListener()
        downloadFileManager.unregisterListener()
        super.onDestroy()
    }

    override fun onBackPressed() {
        // True from the stack makes the bar re-select lastSelectedTab. False leaves the back press
        // to the default activity behavior.
        if (bottomBarStack.onBackPressed()) {
            openLastSelectedTab()
        } else
            super.onBackPressed()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The toolbar's home arrow follows the same path as the system back button.
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    public override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only granted results reach the download manager, and the request code is passed along
        // unchanged. Denials are ignored here.
        if (PermissionHelper.permissionGranted(grantResults)) {
            downloadFileManager.onPermissionGranted(requestCode)
        }
    }

    /**
     * Unlike handleLoggedInState, this does not finish the activity. The zero arguments suppress
     * the transition animation.
     */
    override fun redirectToOnboardingScreen() {
        navigator.openOnBoardingScreen(this)
        overridePendingTransition(0, 0)
    }

    override fun openCoursePage() {
        // Both flags are read from the launching intent, so they apply every time this page is
        // rebuilt from this intent.
        val startAfterRegistration = DeepLinkUtils.getStartAfterRegistration(intent)
        val shouldOpenFirstActivity = DeepLinkUtils.shouldOpenFirstActivity(intent)
        val fragment = navigator.newInstanceCourseFragment(
            startAfterRegistration,
            shouldOpenFirstActivity
        )
        // The switch is not animated, unlike the default used by the other tab openers.
        switchToTab(fragment, BottomBarItem.LEARN, false)
    }

    override fun openUserProfilePage() {
        val userId = sessionPreferencesDataSource.getLoggedUserId()
        // Opens the logged-in user's own profile with false as the second argument.
        // openProfilePage passes true for other users.
        val fragment = navigator.newInstanceUserProfileFragment(userId, false)
        switchToTab(fragment, BottomBarItem.PROFILE)
    }

    override fun openVocabularyQuizPage(deepLinkAction: DeepLinkAction.VocabularyQuiz) {
        val entityId = deepLinkAction.entityId
        val fragment = navigator.newInstanceReviewFragmentWithQuizEntity(entityId)
        switchToTab(fragment, BottomBarItem.REVIEW)
    }

    override fun openSmartReviewPage(deepLinkAction: DeepLinkAction) {
        val fragment = navigator.newInstanceReviewFragment(deepLinkAction)
        switchToTab(fragment, BottomBarItem.REVIEW)
    }

    /**
     * A null item shows the fragment without changing the bar selection.
     */
    override fun openFriendsListPage(
        userId: String,
        tabs: List<FriendsTab>,
        focusedTab: SocialTab
    ) {
        val fragment = navigator.newInstanceFriendsBottomBarFragment(userId, tabs, focusedTab)
        switchToTab(fragment, null)
    }

    override fun openFirstActivityAfterRegistration(action: DeepLinkAction?) {
        // The bar selection and lastSelectedTab are cleared first. That way the course fragment
        // shows with no tab selected, and a later tap on LEARN is not treated as a reselect.
        bottomBarManager.selectItem(null)
        bottomBarStack.lastSelectedTab = null
        val startAfterRegistration = DeepLinkUtils.getStartAfterRegistration(intent)
        // An OpenActivity action opens that specific activity. Any other action, including null,
        // opens the first activity through the loading variant.
        val fragment = if (action is DeepLinkAction.OpenActivity) {
            navigator.newInstanceCourseFragmentOpenFirstActivityWithDeepLink(
                action,
                startAfterRegistration
            )
        } else {
            navigator.newInstanceCourseFragmentOpenLoadingFirstActivity(startAfterRegistration)
        }
        switchToTab(fragment, null)
    }

    override fun openCoursePageWithDeepLink(deepLinkAction: DeepLinkAction) {
        val fragment = navigator.newInstanceCourseFragmentWithDeepLink(deepLinkAction, false)
        switchToTab(fragment, BottomBarItem.LEARN)
    }

    /**
     * Hides the overlay shown by reloadCommunity. Every community callback here (openSocialTabs,
     * showProfilePictureChooser, showLanguageSelector and openSocialOnboarding) calls hideLoading.
     */
    override fun openSocialTabs(bucketId: Int?, sourcePage: SourcePage?) {
        hideLoading()
        val fragment = navigator.newInstanceSocialFragment(
            showPhotoOfTheWeek,
            bucketId,
            sourcePage
        )
        // Switches only when allowed and when an equivalent fragment is not already open. The
        // animation is skipped when a LessonFragment is on top.
        if (bottomBarStack.canSwitchTab() && !bottomBarStack.isAlreadyOpen(fragment)) {
            bottomBarManager.selectItem(BottomBarItem.COMMUNITY)
            bottomBarStack.switchTab(BottomBarItem.COMMUNITY, fragment, !isLessonFragmentShown())
            shouldReloadSocial = false
            showPhotoOfTheWeek = false
            return
        }
        // Otherwise, an already open social fragment is reloaded in place only if a reload was
        // flagged. If switching was refused and nothing was open, nothing is shown.
        if (bottomBarStack.isAlreadyOpen(fragment) && shouldReloadSocial) {
            (bottomBarStack.currentFragment as? SocialFragment)?.reloadSocial()
        }
        // Both flags are cleared on every path, so a photo-of-the-week request or a reload request
        // is consumed by one call.
        shouldReloadSocial = false
        showPhotoOfTheWeek = false
    }

    override fun openProfilePage(userId: String) {
        // No tab item is given, so the profile is shown under the current selection without the
        // reselect check.
        switchToTab(
            navigator.newInstanceUserProfileFragment(
                userId,
                true
            )
        )
    }

    override fun openProfilePageInSocialSection(userId: String) {
        switchToTab(
            navigator.newInstanceUserProfileFragment(
                userId,
                true
            ), BottomBarItem.COMMUNITY
        )
    }

    override fun openFriendRequestsPage(friendRequests: ArrayList<FriendRequest>) {
        val fragment = navigator.newInstanceFriendRequestsFragment(friendRequests)
        switchToTab(fragment, null)
    }

    override fun reloadCommunity(bucketId: Int?, sourcePage: SourcePage?) {
        // The overlay stays up until a community callback calls hideLoading.
        showLoading()
        communityPresenter.onCommunityTabClicked(bucketId, sourcePage)
    }

    @Suppress("UNUSED_PARAMETER")
    override fun onSocialPictureChosen(url: String) {
        // Forces the social content to reload the next time it is opened or resumed. The url
        // itself is not used here.
        shouldReloadSocial = true
        communityPresenter.onSocialPictureChosen()
    }

    override fun onNotificationsTabClicked() {
        val fragment = navigator.newInstanceNotificationsFragment()
        switchToTab(fragment, BottomBarItem.NOTIFICATIONS)
    }

    public override fun onSaveInstanceState(outState: Bundle) {
        // Stack state and the reload flag are written before super. onRestoreInstanceState and
        // onCreate read them back under the same keys.
        outState.putParcelable("back_stack_manager", bottomBarStack.saveState())
        outState.putBoolean("state_should_reload_social", shouldReloadSocial)
        super.onSaveInstanceState(outState)
    }

    override fun onSocialTabClicked(bucketId: Int?, sourcePage: SourcePage?) {
        // Mirrors switchToTab's rules, but a fresh entry does not build a fragment here. It flags
        // a reload and asks the presenter, and the fragment arrives later through a community
        // callback.
        if (bottomBarStack.canSwitchTab()) {
            bottomBarManager.selectItem(BottomBarItem.COMMUNITY)
            // Example: tapping COMMUNITY while already on COMMUNITY returns to its root without
            // reloading.
            if (bottomBarStack.lastSelectedTab == BottomBarItem.COMMUNITY) {
                bottomBarStack.backToRoot(BottomBarItem.COMMUNITY)
                return
            }
            shouldReloadSocial = true
            reloadCommunity(bucketId, sourcePage)
        } else {
            openLastSelectedTab()
        }
    }

    override fun onMyProfilePageClicked() {
        // The presenter decides what to open and is told whether the stack currently allows a tab
        // switch.
        presenter.onMyProfilePageClicked(bottomBarStack.canSwitchTab())
    }

    /**
     * Called without arguments, onSocialTabClicked falls back to its default bucket and source
     * page.
     */
    override fun onBottomTabClicked(item: BottomBarItem) {
        when (item) {
            BottomBarItem.COMMUNITY -> {
                onSocialTabClicked()
            }
            BottomBarItem.LEARN -> {
                onCourseTabClicked()
            }
            BottomBarItem.REVIEW -> {
                onReviewTabClicked()
            }
            BottomBarItem.PROFILE -> {
                onMyProfilePageClicked()
            }
            BottomBarItem.NOTIFICATIONS -> {
                onNotificationsTabClicked()
            }
        }
    }

    override fun openSocialTabWithDeeplink(bucketId: Int) {
        // Marks the community entry as coming from a deep link for the given bucket.
        onSocialTabClicked(bucketId, SourcePage.deep_link)
    }

    override fun showProfilePictureChooser() {
        // The reload flag is cleared up front. If switching is refused or the chooser is already
        // open, the call ends with nothing shown.
        shouldReloadSocial = false
        hideLoading()
        val fragment = navigator.newInstanceSocialPictureChooserFragment()
        if (bottomBarStack.canSwitchTab() && !bottomBarStack.isAlreadyOpen(fragment)) {
            bottomBarManager.selectItem(BottomBarItem.COMMUNITY)
            bottomBarStack.switchTab(BottomBarItem.COMMUNITY, fragment, false)
        }
    }

    override fun showLanguageSelector(spokenUserLanguages: List<LearningUserLanguage>) {
        // Spoken languages are mapped to UI models, and the selector is tagged with the social
        // onboarding source page. It opens under COMMUNITY only when switching is allowed and it
        // is not already open.
        shouldReloadSocial = false
        hideLoading()
        val fragment = navigator.newInstanceLanguageSelectorFragment(
            UserLanguageMapper.mapListToUiUserLanguages(spokenUserLanguages),
            SourcePage.social_onboarding
        )
        if (bottomBarStack.canSwitchTab() && !bottomBarStack.isAlreadyOpen(fragment)) {
            bottomBarManager.selectItem(BottomBarItem.COMMUNITY)
            bottomBarStack.switchTab(BottomBarItem.COMMUNITY, fragment, false)
        }
    }

    override fun onCourseTabClicked() {
        // Reselecting LEARN does not go back to root. It only asks a visible lesson list to scroll
        // and expand, and any other fragment is left as is.
        if (bottomBarStack.lastSelectedTab == BottomBarItem.LEARN) {
            scrollToLessonListIfShown()
        } else {
            val fragment = navigator.newInstanceCourseFragment()
            // switchToTab still enforces canSwitchTab for the learn tab.
            switchToTab(fragment, BottomBarItem.LEARN)
        }
    }

    override fun onReviewTabClicked() {
        val fragment = navigator.newInstanceReviewFragment()
        switchToTab(fragment, BottomBarItem.REVIEW)
    }

    /**
     * Returns null when the container holds anything other than a LessonListFragment. The caller
     * ignores the result.
     */
    private fun scrollToLessonListIfShown(): Unit? {
        val fragmentById = supportFragmentManager.X(getFragmentContainerId())
        return (fragmentById as? LessonListFragment)?.scrollAndExpandLesson()
    }

    fun onOfflinePaywallDismissed(lessonId: String) {
        // The event is dropped unless a LessonListFragment is on top of the stack.
        val currentFragment = bottomBarStack.currentFragment
        if (currentFragment is LessonListFragment) {
            currentFragment.onOfflinePaywallDismissedEvent(lessonId)
        }
    }

    override fun openCategoryDetailsInReviewSection(category: UiCategory) {
        val fragment = navigator.newInstanceGrammarCategoryFragment(category)
        switchToTab(fragment, null)
    }

    override fun openGrammarReview(deepLinkAction: DeepLinkAction) {
        val fragment = navigator.newInstanceReviewFragment(deepLinkAction)
        switchToTab(fragment, BottomBarItem.REVIEW)
    }

    override fun openTopicTipsInReviewSection(topic: UiGrammarTopic, page: SourcePage) {
        val fragment = navigator.newInstanceGrammarReviewTopicFragment(topic, page)
        switchToTab(fragment, null)
    }

    override fun openLastSelectedTab() {
        // lastSelectedTab may be null, for example after openFirstActivityAfterRegistration, in
        // which case null is passed to selectItem.
        bottomBarManager.selectItem(bottomBarStack.lastSelectedTab)
    }

    private fun shouldShowGrammarBadge(grammarActivityCompleted: Boolean): Boolean {
        // True only when grammar was never visited and the caller reports a completed grammar
        // activity.
        return !sessionPreferencesDataSource.hasVisitedGrammarActivity() && grammarActivityCompleted
    }

    override fun openPhotoOfTheWeekBottomSheet() {
        // The flag is set before the tab click, so the next openSocialTabs passes it into the
        // fragment. If COMMUNITY is already selected, the click only returns to root and the flag
        // stays set until a later openSocialTabs.
        showPhotoOfTheWeek = true
        onSocialTabClicked()
    }

    override fun openSocialOnboarding(sourcePage: SourcePage?) {
        hideLoading()
        // Uses request code 1234, which onActivityResult recognises as a community reload request.
        navigator.openSocialOnboardingScreen(
            this,
            1234,
            sourcePage
        )
    }

    override fun promptChinaDialog(forcedAppUpdateUrl: String?) {
        // The first lambda downloads the APK at the given url. The second only logs that the
        // update was skipped.
        val addGradeDialogFragment = navigator.newInstanceChinaUpdateDialog(
            { downloadChinaApk(forcedAppUpdateUrl) },
            { analyticsSender.sendUpdateVersionSkipped() })
        DialogUtils.showDialogFragment(this, addGradeDialogFragment, "ChinaDialogFragmentTag")
    }

    private fun downloadChinaApk(url: String?) {
        // With a null url nothing is downloaded and no analytics event is sent.
        if (url != null) {
            downloadFileManager.downloadChinaApk(url)
            analyticsSender.sendUpdateVersionTriggered()
        }
    }

    override fun showOfflineErrorCantSwitchLanguage() {
        AlertToast.makeText(this, R.string.offline_try_again)
    }

    override fun hideLoading() {
        loadingView.gone()
        parentView.visible()
    }

    override fun showLoading() {
        // Both views end up visible. hideLoading is the only place that hides loadingView.
        parentView.visible()
        loadingView.visible()
    }

    override fun onNotificationReceived() {
        presenter.loadNotificationCounter(interfaceLanguage)
    }

    override fun saveFlagUserClickedProfileTab() {
        sessionPreferencesDataSource.setHasClickedOnProfileTabButton()
    }

    override fun showProfileBadge() {
        bottomBarManager.showBadge(BottomBarItem.PROFILE)
    }

    override fun hideProfileBadge() {
        bottomBarManager.removeBadge(BottomBarItem.PROFILE)
    }

    override fun showBottomBar() {
        bottomBarManager.show()
    }

    override fun hideBottomBar() {
        // The bar stays visible while a snackbar is shown above it.
        if (!isSnackBarShown()) {
            bottomBarManager.hide()
        }
    }

    override fun showSnackbarOnTopBottomBar(notification: SnackbarNotification) {
        // Records the notification so hideBottomBar can check it later, and forces the bar
        // visible.
        snackbarNotification = notification
        showBottomBar()
    }

    override fun setAnalyticsUserId(userId: String) {
        analyticsSender.setUserIdentifier(userId)
    }

    override fun onUserBecomePremium(tier: Tier) {
        super.onUserBecomePremium(tier)
        // Clears the saved states of all tabs, then lets the fragment X returns for the container
        // react if it is a PremiumAwareFragment.
        bottomBarStack.clearAllSavedStates()
        val fragment = supportFragmentManager.X(getFragmentContainerId())
        if (fragment is PremiumAwareFragment) {
            fragment.onUserBecomePremium()
        }
    }

    override fun getResultFromPreviousFragment(): FragmentResult? {
        return resultFromPreviousFragment
    }

    override fun saveFragmentResult(result: FragmentResult?) {
        resultFromPreviousFragment = result
    }

    override fun openExerciseDetailsInSocialSection(
        exerciseId: String,
        interactionId: String,
        sourcePage: SourcePage
    ) {
        navigator.openExerciseDetailSecondLevel(this, exerciseId, interactionId, sourcePage)
    }

    override fun openExerciseDetails(exerciseId: String, sourcePage: SourcePage) {
        // Delegates with an empty interaction id.
        openExerciseDetailsInSocialSection(exerciseId, "", sourcePage)
    }

    override fun hideFlaggedEntity(type: FlagAbuseType, flagAbuseResult: Boolean?) {
        // Acts only when an ExerciseDetailsFragment is on top. A flagged exercise is popped off
        // the stack, and any other outcome refetches the details.
        val currentFragment = bottomBarStack.currentFragment
        if (currentFragment is ExerciseDetailsFragment) {
            if (isExerciseFlagged(type, flagAbuseResult)) {
                bottomBarStack.onBackPressed()
            } else {
                requestExerciseDetailsFor(currentFragment)
            }
        }
    }

    /**
     * The cast assumes an ExerciseDetailsFragment. Its only caller checks that type first.
     */
    private fun requestExerciseDetailsFor(fragment: Fragment?) {
        (fragment as ExerciseDetailsFragment).requestExerciseDetails()
    }

    /**
     * The default false means only the vocabulary condition can show the badge.
     */
    fun showHideSmartReviewBadge(isGrammarActivityCompleted: Boolean = false) {
        if (shouldShowReviewBadge(isGrammarActivityCompleted)) {
            bottomBarManager.showBadge(BottomBarItem.REVIEW)
        } else {
            bottomBarManager.removeBadge(BottomBarItem.REVIEW)
        }
    }

    private fun shouldShowReviewBadge(isGrammarActivityCompleted: Boolean): Boolean {
        return shouldShowVocabBadge() || shouldShowGrammarBadge(isGrammarActivityCompleted)
    }

    private fun shouldShowVocabBadge(): Boolean {
        // True when vocab was never visited but an interactive or vocab activity has been
        // completed.
        return !sessionPreferencesDataSource.hasVisitedVocabActivity() && sessionPreferencesDataSource.hasCompletedInteractiveOrVocabActivity()
    }

    fun destroyNavigationStack() {
        bottomBarStack.cleanStack()
    }

    fun popCurrentFragment() {
        // Pops through the stack directly, without the bar re-selection that the activity's
        // onBackPressed does.
        bottomBarStack.onBackPressed()
    }

    override fun showHideBackButtonToolbar() {
        // setupToolbar runs first so supportActionBar is available. t and u are then called with
        // the stack's back-arrow flag.
        setupToolbar()
        supportActionBar?.t(bottomBarStack.shouldShowBackArrow)
        supportActionBar?.u(bottomBarStack.shouldShowBackArrow)
    }

    override fun updateNotificationsBadge() {
        val userUnseenNotificationCounter = sessionPreferencesDataSource.getUserUnseenNotificationCounter()
        // Example: a counter of 3 shows the badge with 3. A counter of 0 shows a plain badge if a
        // badge is requested or a billing issue exists, and removes the badge only when neither
        // holds.
        if (userUnseenNotificationCounter > 0) {
            bottomBarManager.showBadge(BottomBarItem.NOTIFICATIONS, userUnseenNotificationCounter)
        } else {
            if (!sessionPreferencesDataSource.shouldShowNotificationBadge() && !churnDataSource.hasBillingIssue()) {
                bottomBarManager.removeBadge(BottomBarItem.NOTIFICATIONS)
                return
            }
            bottomBarManager.showBadge(BottomBarItem.NOTIFICATIONS)
        }
    }

    override fun onStart() {
        super.onStart()

        // The index action is sent only when HMS is not available; onStop applies the same check
        // before its own call.
        if (!applicationDataSource.isHmsAvailable()) {
            rc7.b().c(buildGoogleIndexAction())
        }
        // The handler passed to c0 forwards each login-state value to handleLoggedInState, so a
        // logout while started sends the user to onboarding.
        subscription = sessionPreferencesDataSource.getLoggedInState()
            .c0 { isLoggedIn ->
                handleLoggedInState(isLoggedIn)
            }
    }

    public override fun onStop() {
        if (!applicationDataSource.isHmsAvailable()) {
            rc7.b().a(buildGoogleIndexAction())
        }
        // Disposing the subscription here means login-state changes are not handled while the
        // activity is stopped.
        subscription?.dispose()
        super.onStop()
    }


    override fun showPricesScreen() {
        navigator.openPaywallScreenSkipPremiumFeatures(this, SourcePage.deep_link)
    }

    override fun showPaymentScreen() {
        navigator.openPaywallScreen(this, SourcePage.deep_link)
    }

    private fun showConversationDeletedSnackbar() {
        // Attached to the root view. The layout params are cast to CoordinatorLayout.LayoutParams,
        // so the snackbar's parent must be a CoordinatorLayout or the cast throws.
        val snackbar =
            Snackbar.make(findViewById(R.id.root), R.string.conversation_deleted, Snackbar.LENGTH_LONG)
        val snackbarLayout = snackbar.D()
        val params = snackbarLayout.layoutParams
        val layoutParams = params as CoordinatorLayout.LayoutParams
        // The params are adjusted with the bottom_bar id and TOP gravity values before being
        // assigned back.
        layoutParams.p(R.id.bottom_bar)
        layoutParams.d = Gravity.TOP
        layoutParams.c = Gravity.TOP or Gravity.CENTER_HORIZONTAL
        snackbarLayout.background = q7.f(this, R.drawable.background_small_radius_dark_snack_bar)

        val snackTextView =
            snackbarLayout.findViewById<View>(R.id.snackbar_text) as TextView
        with(snackTextView) {
            setTextColor(Color.WHITE)
            typeface = Typeface.DEFAULT_BOLD
            gravity = Gravity.CENTER_HORIZONTAL
        }
        // Tapping the message text calls t() on this snackbar.
        snackTextView.setOnClickListener {
            snackbar.t()
        }

        // The params are reassigned so the view picks up the changes made to the params object.
        snackbarLayout.layoutParams = layoutParams

        snackbar.Q()
    }

    override fun generateShareAppLink(loadUserReferralLink: String) {
        // On success the short link is stored. On failure onReferralLinkError stores the
        // previously saved web link instead.
        DynamicLinkGenerator.generateLink(this, loadUserReferralLink, { dynamicLinkResult ->
            saveReferralShortLink(dynamicLinkResult)
        }) { e: Exception ->
            onReferralLinkError(e)
        }
    }

    override fun onVersionStatusLoaded(appVersion: AppVersionData) {
        // Receives the loaded version data and hands it to the update manager's Play Store check.
        checkForPlayStoreUpdates(appVersion)
    }

    override fun onVersionStatusFailed() { }

    private fun showUpdateDownloadedSnackbar() {
        val rootView = findViewById<View>(R.id.root)
        val text = getString(R.string.download_completed)
        // Indefinite, so it stays until acted on. Its action completes the flexible update that
        // the lazy manager's callback reported as downloaded.
        val snackbar = CustomSnackbar(this, rootView, text, Snackbar.LENGTH_INDEFINITE)
        snackbar.addAction(R.string.restart_pelbeza) {
            getUpdateManager().completeFlexibleUpdate()
        }
        snackbar.show()
    }

    override fun onDiscountOfferAccepted() {
        navigator.openPaywallScreenSkipPremiumFeatures(this, SourcePage.cart_abandonment)
    }

    override fun showAccountHoldDialog(name: String, subscriptionId: String) {
        // The dialog's action opens account settings for the given subscription id. The
        // notifications badge is refreshed afterwards.
        val dialogFragment = navigator.newInstanceAccountHoldDialog(
            this,
            name
        ) { openGoogleAccounts(subscriptionId) }
        DialogUtils.showDialogFragment(this, dialogFragment, AccountHoldDialog.TAG)
        updateNotificationsBadge()
    }

    override fun showCartAbandonment(discountPercentage: Int) {
        val newInstance =
            navigator.newInstanceDiscountOfferDialogFragment(
                SourcePage.cart_abandonment,
                discountPercentage
            )
        // Shown without a tag, unlike the other dialogs here.
        DialogUtils.showDialogFragment(this, newInstance)
    }

    private fun saveReferralShortLink(dynamicLinkResult: wj7) {
        // Stores the string form of the value w0 returns.
        sessionPreferencesDataSource.saveReferralPersonalShortLink(dynamicLinkResult.w0().toString())
    }

    private fun onReferralLinkError(e: Exception) {
        // After logging the error, the stored web link is used as the personal short link, so a
        // link is saved either way.
        qo9.d("Error generating referral dynamic link. Error: ${e.message}")
        val savedReferralWebLink = sessionPreferencesDataSource.loadUserReferralWebLink()
        sessionPreferencesDataSource.saveReferralPersonalShortLink(savedReferralWebLink)
    }

    /**
     * Shows the snackbar and then logs a viewed event. Its action logs a click and opens account
     * settings, and dismissing it logs a continue event. The notifications badge is refreshed
     * afterwards.
     */
    override fun showPauseSubscrptionSnackbar(subscriptionId: String) {
        val paused = getString(R.string.you_paused_your_subscription)
        val rootView = findViewById<View>(R.id.root)
        CustomSnackbar(this, rootView, paused, 10000).apply {
            addAction(R.string.fix_it) {
                analyticsSender.sendSubscriptionStatusClicked(InfoEvents.paused)
                navigator.openGoogleAccounts(this@BottomBarActivity, subscriptionId)
            }
            addDismissCallback {
                analyticsSender.sendSubscriptionStatusContinue(InfoEvents.paused)
            }
            show()
        }
        updateNotificationsBadge()
        analyticsSender.sendSubscriptionStatusViewed(InfoEvents.paused)
    }

    /**
     * Same flow as the paused snackbar, but with a message containing name and the grace-period
     * analytics value.
     */
    override fun createGracePeriodSnackbar(name: String, subscriptionId: String) {
        val subscriptionMessage = getString(R.string.grace_period_message, name)
        val rootView = findViewById<View>(R.id.root)
        CustomSnackbar(this, rootView, subscriptionMessage, 10000).apply {
            addAction(R.string.fix_it) {
                analyticsSender.sendSubscriptionStatusClicked(InfoEvents.grace_period)
                navigator.openGoogleAccounts(this@BottomBarActivity, subscriptionId)
            }
            addDismissCallback {
                analyticsSender.sendSubscriptionStatusContinue(InfoEvents.grace_period)
            }
            show()
        }
        updateNotificationsBadge()
        analyticsSender.sendSubscriptionStatusViewed(InfoEvents.grace_period)
    }

    private fun openGoogleAccounts(subscriptionId: String) {
        navigator.openGoogleAccounts(this, subscriptionId)
    }

    override fun onUserLoadedWithDifferentLanguage(
        language: Language?,
        currentLanguage: Language,
        currentCoursePackId: String,
        newLanguageCoursePackId: String,
        online: OfflineChecker
    ) {
        // language and both withLanguage results are asserted non-null, so a null language throws
        // here. The flag comes from currentLanguage.
        val oldDefaultLearningLanguage = UiLanguage.withLanguage(currentLanguage)
        val notDefaultLearningLanguage = UiLanguage.withLanguage(language!!)
        val flagResId = oldDefaultLearningLanguage!!.flagResId

        // The button text names currentLanguage, while the positive text and the content both name
        // the language parameter.
        val buttonText = getString(R.string.switch_to_lang, getString(oldDefaultLearningLanguage.userFacingStringResId))
        val positiveText = getString(R.string.continue_with_lang, getString(notDefaultLearningLanguage!!.userFacingStringResId))
        val content = getString(R.string.you_were_learning, getString(notDefaultLearningLanguage.userFacingStringResId))

        // Positive runs switchToNewDefaultLanguage with currentLanguage and the new pack id.
        // Negative uploads the language parameter with the current pack id.
        val positiveEvent = { presenter.switchToNewDefaultLanguage(currentLanguage, newLanguageCoursePackId) }
        val negativeEvent = { presenter.uploadNewDefaultLearningLanguage(language, currentCoursePackId) }

        createUpdateCourseToNewLanguageDialog(
            this,
            flagResId,
            content,
            buttonText,
            positiveText,
            online,
            positiveEvent,
            negativeEvent
        )
    }

    override fun onUserLanguageUploaded() {
        // Success and error both re-run the presenter's first-page setup.
        presenter.initFirstPage()
    }

    override fun onUserUpdateError() {
        presenter.initFirstPage()
    }

    override fun onDifferentUserLoadedWithLanguage(
        defaultLearningLanguage: Language,
        coursePackId: String
    ) {
        // Uploads the given language and pack straight away without showing the language dialog.
        presenter.uploadNewDefaultLearningLanguage(defaultLearningLanguage, coursePackId)
    }
}
