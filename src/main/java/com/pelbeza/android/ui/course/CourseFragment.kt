/*
 * Shows the learner's course as a scrollable list of levels and lessons, and acts as the
 * CourseView that CoursePresenter drives. onAttach injects the dependencies and onViewCreated
 * builds the adapter, layout manager and listeners before starting the presenter, which then calls
 * back here to show the course, progress, banners, expanded rows and navigation targets. Taps on
 * the next-up button, banners, download buttons and dialogs are sent back to the presenter or the
 * navigator. A few fields carry state between calls: the last shown course pack id (also saved and
 * restored), the placement test and redownload pending flags, and the lesson waiting to be
 * unlocked. Download status reaches the list through a local broadcast receiver that is registered
 * in onStart and unregistered in onStop.
 */
package com.pelbeza.android.ui.course

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import android.transition.AutoTransition
import android.transition.Transition
import android.transition.TransitionInflater
import android.transition.TransitionManager
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.live_lessons.ui.banners.LiveLessonBannerView
import com.pelbeza.android.androidcommon.ui.purchase.UpgradeOverlaysComponentType
import com.pelbeza.android.audio.KAudioPlayer
import com.pelbeza.android.base_ui.AlertToast
import com.pelbeza.android.base_ui.BaseActionBarActivity
import com.pelbeza.android.base_ui.listeners.ScrollableLayoutManager
import com.pelbeza.android.base_ui.ui.bottombar.BottomBarActivity
import com.pelbeza.android.base_ui.view.CircularProgressDialView
import com.pelbeza.android.base_ui.view.NextUpButton
import com.pelbeza.android.base_ui.view.ShimmerContainerView
import com.pelbeza.android.common.analytics.NextUpSourcePage
import com.pelbeza.android.common.analytics.SourcePage
import com.pelbeza.android.common.course.enums.ComponentClass
import com.pelbeza.android.common.course.model.LessonDownloadStatus
import com.pelbeza.android.common.live.LiveBannerType
import com.pelbeza.android.common.studyplan.StudyPlanOnboardingSource
import com.pelbeza.android.common.vocab.GrammarActivityType
import com.pelbeza.android.common.vocab.SmartReviewType
import com.pelbeza.android.course_overview.download.DownloadedLessonsService
import com.pelbeza.android.domain_model.course.Language
import com.pelbeza.android.domain_model.premium.Tier
import com.pelbeza.android.en.R
import com.pelbeza.android.purchase.banners.MerchBannerTimerView
import com.pelbeza.android.purchase.banners.PartnerBannerView
import com.pelbeza.android.referral.ui.banners.ClaimFreeTrialReferralDashboardBannerView
import com.pelbeza.android.referral.ui.banners.CourseReferralBannerView
import com.pelbeza.android.repository.ab_test.NextUpSocialABCExperiment
import com.pelbeza.android.sync.DownloadCourseResourceIntentService
import com.pelbeza.android.ui.newnavigation.view.CourseUnitView
import com.pelbeza.android.ui.newnavigation.view.FloatingChip
import com.pelbeza.android.ui_model.leaderboards.UILeagueStatus
import com.pelbeza.android.ui_model.studyplan.UiStudyPlanSummary
import com.pelbeza.android.ui_model.unlock_lesson.ScreenType
import java.util.concurrent.TimeUnit
import unnamed.AlertDialogFragment
import unnamed.AnalyticsSender
import unnamed.ApplicationDataSource
import unnamed.BaseToolbarFragment
import unnamed.BottomBarScrollCallback
import unnamed.BottomBarScrollListener
import unnamed.BundleHelper
import unnamed.CertificateResult
import unnamed.Clock
import unnamed.ComponentProgress
import androidx.core.content.ContextCompat
import unnamed.Course
import unnamed.CourseImageDataSource
import unnamed.CourseItemAnimator
import unnamed.CourseLessonsListener
import unnamed.CoursePresentationModule
import unnamed.CoursePresenter
import unnamed.CourseUiDomainMapper
import unnamed.CourseView
import unnamed.CustomTabsIntent
import unnamed.DailyFreeLessonExperiment
import unnamed.DailyGoalToolbarViewResolver
import unnamed.DeepLinkAction
import unnamed.DownloadHelper
import androidx.core.graphics.drawable.DrawableCompat
import unnamed.FreeLessonBottomSheetFragment
import unnamed.ImageLoader
import unnamed.IntentHelper
import unnamed.IntercomConnector
import unnamed.LeaderboardToolbarViewResolver
import unnamed.LessonIntroductionDialog
import unnamed.LessonItemDecoration
import unnamed.LessonViewHolders
import unnamed.LessonsAdapter
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import unnamed.MobileUsageWarningDialog
import unnamed.NextUp
import unnamed.NextUpAction
import unnamed.NextUpState
import unnamed.OfflineChecker
import unnamed.OfflineModeLockedDialogFragment
import unnamed.PaywallRedirectDialogFragment
import unnamed.PremiumChecker
import unnamed.SessionPreferencesDataSource
import unnamed.SimpleTransitionListener
import unnamed.SpacingItemDecoration
import unnamed.ToolbarIcon
import unnamed.UiComponent
import unnamed.UiLanguage
import unnamed.UiLeagueData
import unnamed.UiLesson
import unnamed.UiLevel
import unnamed.UiUnitData
import unnamed.UserProgress
import unnamed.bindView
import unnamed.changeStatusBarColor
import unnamed.createCalendarIntent
import unnamed.dismissDialogFragment
import unnamed.doDelayed
import unnamed.doDelayedList
import unnamed.fadeIn
import unnamed.getLevelTitle
import unnamed.getMainModuleComponent
import unnamed.gone
import unnamed.isDarkMode
import unnamed.isNetworkAvailable
import unnamed.listOfMediumWeakStrengths
import unnamed.setLightStatusBar
import unnamed.showDialogFragment
import unnamed.visible

/**
 * Implements CourseView so the presenter can push course, progress and banner state into the
 * screen. The listener interfaces let dialogs, the bottom bar scroll listener and the lessons
 * adapter call back here, and the adapter receives this fragment as three of its constructor
 * arguments.
 */
class CourseFragment : BaseToolbarFragment(R.layout.fragment_course_lessons), CourseView,
    MobileUsageWarningDialog.DownloadLessonListener,
    BottomBarScrollCallback,
                       CourseLessonsListener {

    /**
     * The views below are bound by id from the fragment's layout, so they can only be used while
     * the view exists, from onViewCreated until onDestroyView.
     */
    private val shimmerProgress: ShimmerContainerView by bindView(R.id.shimmer_progress_layout)
    private val courseTitleArea: View by bindView(R.id.leaderboard_area)
    private val floatingChip: FloatingChip by bindView(R.id.floating_chip)
    private val lessonsRecyclerView: RecyclerView by bindView(R.id.lessons_recycler_view)
    val toolbar: Toolbar by bindView(R.id.toolbar)
    private val nextUpButton: NextUpButton by bindView(R.id.next_up_button)
    private val languageButton: View by bindView(R.id.language_button)
    private val courseLessonsContainer: View by bindView(R.id.course_lessons_container)
    private val dailyGoalProgressView: CircularProgressDialView by bindView(R.id.daily_goal_toolbar_progress_view)
    private val dailyGoalProgressViewContainer: LinearLayout by bindView(R.id.daily_goal_view_container)
    private val completedDailyGoalImage: ImageView by bindView(R.id.completed_daily_goal_image)
    private val goalProgressLabel: TextView by bindView(R.id.daily_goal_points_progress)
    private val goalTargetLabel: TextView by bindView(R.id.daily_goal_points_total)

    private val leaderboardBadgeIcon: ImageView by bindView(R.id.league_button_icon)
    private val leagueNotificationBadge: View by bindView(R.id.notification_badge)
    private val leaderboardBadgeHolder: View by bindView(R.id.leaderboard_badge_holder)

    /**
     * Banner views. Only the claim-free-trial, course referral and merchandise banners count
     * toward the list's top padding in bannerAndPaddingHeight.
     */
    private val liveBanner: LiveLessonBannerView by bindView(R.id.live_banner)
    private val merchandiseBannerTimer: MerchBannerTimerView by bindView(R.id.merchandise_banner_timer)
    private val courseReferralBannerView: CourseReferralBannerView by bindView(R.id.referral_banner)
    private val claimFreeTrialReferralDashboardBannerView: ClaimFreeTrialReferralDashboardBannerView by bindView(
        R.id.referral_banner_claim_free_trial
    )
    private val partnerBanner: PartnerBannerView by bindView(R.id.partner_banner)

    /**
     * The public lateinit dependencies are expected to be set by the inject call in onAttach.
     * Reading one before that throws UninitializedPropertyAccessException.
     */
    lateinit var analyticsSender: AnalyticsSender

    lateinit var coursePresenter: CoursePresenter

    lateinit var applicationDataSource: ApplicationDataSource

    lateinit var offlineChecker: OfflineChecker

    lateinit var sessionPreferencesDataSource: SessionPreferencesDataSource

    lateinit var clock: Clock

    lateinit var premiumChecker: PremiumChecker

    lateinit var courseUiDomainMapper: CourseUiDomainMapper

    lateinit var imageLoader: ImageLoader

    lateinit var courseImageDataSource: CourseImageDataSource

    lateinit var downloadHelper: DownloadHelper

    lateinit var soundPlayer: KAudioPlayer

    /**
     * Created in initLessonsAdapter during onViewCreated. Most presenter callbacks go through it,
     * so they must not arrive before the view has been set up.
     */
    private lateinit var lessonsAdapter: LessonsAdapter

    lateinit var dailyFreeLessonExperiment: DailyFreeLessonExperiment

    /**
     * The ScrollableLayoutManager built in setupLayoutManager. Its first and last visible
     * positions drive the chip title and the certificate row refreshes.
     */
    private lateinit var listLayoutManager: LinearLayoutManager

    /**
     * Taken from the activity in onViewCreated. It registers the download receiver in onStart and
     * unregisters it in onStop.
     */
    private lateinit var broadcastManager: LocalBroadcastManager

    /**
     * Both toolbar resolvers are created in initListeners and used by the toolbar icon, league
     * badge and spotlight methods.
     */
    private lateinit var dailyGoalToolbarViewResolver: DailyGoalToolbarViewResolver

    private lateinit var leaderboardToolbarViewResolver: LeaderboardToolbarViewResolver

    lateinit var nextUpSocialABCExperiment: NextUpSocialABCExperiment

    lateinit var intercomConnector: IntercomConnector

    /**
     * Pack id of the course last shown by showCourse, or restored from saved state in
     * onViewCreated. loadCurrentCourse compares it with the presenter's pack id to detect a course
     * switch, and it stays null until one of those two has happened.
     */
    private var currentCoursePackId: String? = null

    /**
     * Set when the course overview is opened and cleared whenever onActivityResult runs, through
     * isPlacementTestRequestCode. The presenter reads it through isNotSwitchingCourseFromOverview.
     */
    private var switchingCourseFromOverview: Boolean = false

    /**
     * Set from the placement test result in onActivityResult. showCourse consumes it once: it
     * opens the placement test disclaimer and then clears it.
     */
    private var placementTestPending: Boolean = false
    /**
     * Set after a placement test result, so the next showCourse marks the lessons for this version
     * and schedules a redownload even when the version check alone would not ask for one.
     */
    private var courseDownloadPending: Boolean = false

    /**
     * Receives local broadcasts about lesson downloads and passes the reported component id and
     * status to the adapter, so the matching row redraws. Intents without one of the two download
     * actions are ignored.
     */
    private val lessonDownloadedReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (IntentHelper.withAction(intent, "com.pelbeza.android.downloads") || IntentHelper.withAction(
                    intent,
                    "com.pelbeza.android.stop_download"
                )
            ) {
                val downloadedLesson = IntentHelper.getComponentId(intent)
                val extraLessonStatus = IntentHelper.getDownloadLessonStatus(intent)
                lessonsAdapter.updateLessonDownloadStatus(downloadedLesson, extraLessonStatus)
            }
        }
    }

    /**
     * Created in setupRecyclerView and removed again in onDestroyView.
     */
    private var scrollListener: BottomBarScrollListener? = null
    /**
     * The lesson and its row, captured when the free lesson bottom sheet's unlock button is
     * tapped. onForcingToUnlockLessonsComplete hands them to the adapter, and they stay set after
     * that.
     */
    private var uiLessonToBeUnlocked: UiLesson? = null
    private var holderForUnlockingLesson: LessonViewHolders.LessonHolder? = null

    companion object {

        /**
         * Builds the plain course screen. Both flags go into the arguments bundle, where
         * onCreateView, loadCurrentCourse and showProgress read them back.
         */
        fun newInstance(
            startedAfterRegistration: Boolean = false,
            shouldOpenFirstActivity: Boolean = false
        ): Fragment {
            val frag: Fragment = CourseFragment()
            val arguments = Bundle()
            BundleHelper.putStartedAfterRegistration(arguments, startedAfterRegistration)
            BundleHelper.putShouldOpenFirstActivity(arguments, shouldOpenFirstActivity)
            frag.setArguments(arguments)
            return frag
        }

        /**
         * Stores the deep link action plus, depending on its kind, either the learning language it
         * carries or the unit id. For any other kind of action only the action itself and the
         * registration flag are stored.
         */
        fun newInstance(deepLinkAction: DeepLinkAction, startedAfterRegistration: Boolean): CourseFragment {
            val fragment = CourseFragment()
            val argumentsBundle = Bundle()
            BundleHelper.putDeepLinkAction(argumentsBundle, deepLinkAction)
            BundleHelper.putStartedAfterRegistration(argumentsBundle, startedAfterRegistration)
            when (deepLinkAction) {
                is DeepLinkAction.LanguageLink -> BundleHelper.putLearningLanguage(
                    argumentsBundle,
                    deepLinkAction.courseLanguage
                )
                is DeepLinkAction.CourseLanguageLink -> BundleHelper.putLearningLanguage(
                    argumentsBundle,
                    deepLinkAction.courseLanguage
                )
                is DeepLinkAction.LearningLanguageLink -> BundleHelper.putLearningLanguage(
                    argumentsBundle,
                    deepLinkAction.courseLanguage
                )
                is DeepLinkAction.UnitLink -> BundleHelper.putComponentId(argumentsBundle, deepLinkAction.unitId)
            }

            fragment.arguments = argumentsBundle
            return fragment
        }

        /**
         * Same as the deep link factory, but it also flags that the first activity should open
         * after registration. onCreateView passes that flag on to the presenter.
         */
        fun newInstanceFirstActivityWithDeeplinking(
            deepLinkAction: DeepLinkAction,
            startedAfterRegistration: Boolean
        ): CourseFragment {
            val courseFragment = newInstance(deepLinkAction, startedAfterRegistration)
            courseFragment?.let {
                BundleHelper.putOpenFirstActivityAfterRegistration(courseFragment.arguments, true)
            }
            return courseFragment
        }

        /**
         * Used when there is no deep link but the first activity should still open after
         * registration.
         */
        fun newInstanceOpenLoadingFirstActivity(startedAfterRegistration: Boolean): CourseFragment {
            val frag = CourseFragment()
            val arguments = Bundle()
            BundleHelper.putStartedAfterRegistration(arguments, startedAfterRegistration)
            BundleHelper.putOpenFirstActivityAfterRegistration(arguments, true)
            frag.arguments = arguments
            return frag
        }
    }

    /**
     * Returns the height of the first visible banner, checked in a fixed order: claim-free-trial
     * referral, then course referral, then merchandise timer. The live and partner banners are not
     * counted. For example, with the course referral banner visible at 120 px and the merchandise
     * timer at 80 px, the result is 120. With no counted banner visible it is 0.
     */
    private fun bannerAndPaddingHeight(): Int {
        return when {
            claimFreeTrialReferralDashboardBannerView.visibility == View.VISIBLE -> claimFreeTrialReferralDashboardBannerView.height
            courseReferralBannerView.visibility == View.VISIBLE -> courseReferralBannerView.height
            merchandiseBannerTimer.visibility == View.VISIBLE -> merchandiseBannerTimer.height
            else -> 0
        }
    }

    override fun getToolbarView(): Toolbar {
        return toolbar
    }

    /**
     * Hands the new results to the adapter, then refreshes only the certificate rows now on screen
     * instead of rebinding the whole list.
     */
    override fun updateCertificateResults(certificateResults: List<CertificateResult>) {
        this.lessonsAdapter.setCertificateResults(certificateResults)

        val courseItems = this.lessonsAdapter.uiComponents
        val firstVisiblePosition = this.listLayoutManager.findFirstVisibleItemPosition()
        val lastVisiblePosition = this.listLayoutManager.findLastVisibleItemPosition()

        // Both positions are -1 when no row is visible, and then nothing is refreshed. The last
        // index is clamped to the list: with 10 items, first 3 and last 10, rows 3 to 9 are
        // checked. A last position above the item count skips the loop entirely.
        if (firstVisiblePosition >= 0 && lastVisiblePosition >= 0 && lastVisiblePosition <= courseItems.size) {
            val lastIndex = Math.min(lastVisiblePosition, courseItems.lastIndex)
            for (index in firstVisiblePosition..lastIndex) {
                val lesson = courseItems[index]
                if (lesson is UiLesson && lesson.isCertificate) {
                    lessonsAdapter.notifyItemChanged(index)
                }
            }
        }
    }

    /**
     * Both methods are BottomBarScrollCallback hooks called by the scroll listener. The hosting
     * activity must be a BottomBarActivity or the cast throws, and the next-up button moves up or
     * down with the bottom bar.
     */
    override fun showBottomBar() {
        val bottomBarActivity = requireActivity() as BottomBarActivity
        bottomBarActivity.showBottomBar()
        nextUpButton.moveToInitialPosition()
    }

    override fun hideBottomBar(scrollPosition: Float) {
        val bottomBarActivity = requireActivity() as BottomBarActivity
        bottomBarActivity.hideBottomBar()
        nextUpButton.moveDown(scrollPosition)
    }

    /**
     * Shows the premium locked dialog built by the navigator. onFreeFeatureClicked runs when the
     * user picks the feature from that dialog, so callers pass the same navigation they would
     * otherwise run directly.
     */
    private fun showPremiumLockedFeatureDialog(
        freeBadgeImage: Int,
        freeBadgeText: Int,
        onFreeFeatureClicked: () -> Unit
    ) {
        requireActivity().showDialogFragment(
            getNavigator().newInstancePremiumLockedFeatureDialog(
                requireActivity(),
                freeBadgeImage,
                freeBadgeText,
                onFreeFeatureClicked
            )
        )
    }

    /**
     * Maps each social next-up action to a screen. Continue and start both open the next unit with
     * the finish lesson source page. Help-others and weekly-challenge both switch to the social
     * tab, each after sending its own analytics event.
     */
    private fun handleNextUpAction(nextUp: NextUpAction.Social) {
        when (nextUp) {
            NextUpAction.Social.ContinueLearning, NextUpAction.Social.StartLearning -> openNextUnit(NextUpSourcePage.finish_lesson)
            NextUpAction.Social.GrammarReview -> {
                analyticsSender.sendNextUpButtonTapped(NextUpSourcePage.smart_review_grammar_viewed)
                coursePresenter.onReviewGrammarbFabClicked(null, null)
            }
            NextUpAction.Social.SmartReview -> coursePresenter.onSmartReviewButtonClicked()
            NextUpAction.Social.HelpOthers -> {
                analyticsSender.sendNextUpButtonTapped(NextUpSourcePage.help_others)
                openSocialTab()
            }
            NextUpAction.Social.WeeklyChallenge -> {
                analyticsSender.sendNextUpButtonTapped(NextUpSourcePage.complete_weekly_challenge)
                openSocialTab()
            }
        }
    }

    /**
     * Keeps the bottom padding and replaces the top padding with the visible banner height, so the
     * first row starts below the banner. It runs after the course is shown and whenever a referral
     * or live banner is hidden.
     */
    private fun updateRecyclerViewPadding() {
        lessonsRecyclerView.setPadding(
            0,
            bannerAndPaddingHeight(),
            0,
            lessonsRecyclerView.paddingBottom
        )
    }

    /**
     * Sets the floating chip title from the level of the first visible row. It returns early on
     * -1, which the layout manager reports when no row is visible, and on a position beyond the
     * adapter's items. Rows that are neither a level nor a lesson leave the title unchanged, and a
     * lesson without a level throws on the non-null assertion.
     */
    private fun updateChipForFirstVisibleLesson() {
        val position = listLayoutManager.findFirstVisibleItemPosition()
        if (position == -1)
            return

        if (position >= lessonsAdapter.itemCount)
            return

        when (val component = lessonsAdapter.uiComponents[position]) {
            is UiLevel -> {
                updateLevelTitle(component)
            }
            is UiLesson -> {
                updateLevelTitle(component.level!!)
            }
        }
    }

    /**
     * Both getters assume the stored deep link is a GoToCourse action. Any other action, or none,
     * makes the cast throw, so callers should check hasCourseRedirectDeepLink first.
     */
    private fun getDeepLinkLanguage(): Language =
        (BundleHelper.getDeepLinkAction(arguments) as DeepLinkAction.GoToCourse).language

    private fun getDeepLinkCourseId(): String {
        return (BundleHelper.getDeepLinkAction(arguments) as DeepLinkAction.GoToCourse).courseId
    }

    /**
     * Walks down the component tree looking for an activity id. For a non-activity node only the
     * first child is searched, because the loop returns on its first pass: a node with children
     * unit then activity looks only inside the unit. A node without children gives null.
     */
    private fun findFirstActivityId(it: UiComponent): String? {
        return when (it.componentClass) {
            ComponentClass.activity -> it.id
            else -> {
                for (child in it.children) {
                    return findFirstActivityId(child)
                }
                null
            }
        }
    }

    /**
     * Returns the adapter index of the first lesson that is incomplete and was not completed by
     * the placement test. When no lesson matches it returns 0, which looks the same as a match at
     * index 0.
     */
    private fun findFirstIncompleteUnitIndex(): Int {
        lessonsAdapter.uiComponents.forEachIndexed { index, uiComponent ->
            if (uiComponent is UiLesson && uiComponent.isComponentIncomplete &&
                !uiComponent.completedByPlacementTest
            ) {
                return index
            }
        }
        return 0
    }

    /**
     * Does nothing when the lesson has no level. Otherwise it updates the chip title and scrolls
     * the row to the top of the list.
     */
    private fun scrollToLevelPosition(positionInAdapter: Int, unit: UiLesson) {
        unit.level?.let {
            updateLevelTitle(it)
            listLayoutManager.scrollToPositionWithOffset(positionInAdapter, 0)
        }
    }

    /**
     * The action is read and then cleared from the arguments before the presenter handles it. This
     * keeps a later updateCourseList from handling the same deep link again.
     */
    private fun openDeepLinkedCourse(courses: Course) {
        val deepLinkAction = BundleHelper.getDeepLinkAction(arguments)
        resetDeepLinkAction()
        coursePresenter.handleDeeplink(deepLinkAction, courses)
    }

    /**
     * True on the first load, because the stored id starts as null, and whenever the presenter
     * reports a different pack from the one last shown.
     */
    private fun hasCoursePackIdChanged() =
        currentCoursePackId != coursePresenter.loadCoursePackId()

    /**
     * The fragment is passed as three of the adapter's listeners. The premium flag is read only
     * once here, so a later premium change does not reach this adapter instance.
     */
    private fun initLessonsAdapter() {
        lessonsAdapter = LessonsAdapter(
            lessonsRecyclerView,
            courseImageDataSource,
            downloadHelper,
            this,
            this,
            analyticsSender,
            soundPlayer,
            premiumChecker.isUserPremium(),
            this,
            dailyFreeLessonExperiment
        )
    }

    /**
     * The chip's height is only known after layout. A one-shot global layout listener therefore
     * moves the chip up by its own height, out of view, and removes itself so it never runs again.
     * A 48 px chip starts at -48.
     */
    private fun setupStartingPosition() {
        floatingChip.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val chipHeight = floatingChip.height.toFloat()
                floatingChip.setStartingPosition(-chipHeight)
                floatingChip.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
    }

    /**
     * The notification dot shows only while the session has unresolved notifications. Each call
     * sets the click listener again, replacing the previous one.
     */
    private fun populateLeagueIcon(leagueIcon: String?) {
        val showBadge = sessionPreferencesDataSource.hasUnresolvedNotifications()
        leaderboardToolbarViewResolver.populateLeagueIcon(
            leagueIcon,
            leaderboardBadgeIcon,
            leagueNotificationBadge,
            showBadge
        )
        leaderboardBadgeHolder.setOnClickListener {
            coursePresenter.leagueButtonClicked()
        }
    }

    /**
     * The adapter must exist before setupRecyclerView assigns it to the list. The two dimensions
     * become the horizontal and bottom spacing of the spacing decoration.
     */
    private fun setupLayoutManager() {
        val light_margin =
            resources.getDimensionPixelSize(R.dimen.lesson_recyclerview_horizontal_spacing)
        val extra_large_margin =
            resources.getDimensionPixelSize(R.dimen.button_square_continue_height)
        initLessonsAdapter()
        val layoutManager = ScrollableLayoutManager(requireActivity())
        layoutManager.initialPrefetchItemCount = 3
        listLayoutManager = layoutManager
        setupRecyclerView(light_margin, extra_large_margin)
    }

    /**
     * First resets the next-up button to an empty state with zero counts. On the first session of
     * the day the weak vocab load is skipped unless the social next-up flow is active. In every
     * other case the presenter loads the weak vocab entities.
     */
    private fun showNextUpButtonIfNeeded() {
        nextUpButton.refreshShape(NextUpState(0, 0), SourcePage.dashboard)
        if (sessionPreferencesDataSource.isFirstSessionToday()) {
            if (!nextUpSocialABCExperiment.useSocialFlow()) {
                return
            }
        }

        loadWeakVocabEntities()
    }

    private fun loadWeakVocabEntities() {
        coursePresenter.loadWeakVocabEntities(listOfMediumWeakStrengths())
    }

    /**
     * The layout manager, animator and decorations are set before the adapter. The bottom bar
     * scroll listener is kept in scrollListener so onDestroyView can remove it.
     */
    private fun setupRecyclerView(light_margin: Int, extra_large_margin: Int) {
        with(lessonsRecyclerView) {
            layoutManager = listLayoutManager
            itemAnimator = CourseItemAnimator()
            scrollListener = BottomBarScrollListener(this@CourseFragment)
            addItemDecoration(LessonItemDecoration(requireContext()))
            addItemDecoration(SpacingItemDecoration(light_margin, 0, extra_large_margin))
            adapter = lessonsAdapter
            addOnScrollListener(scrollListener!!)
        }
    }

    /**
     * loadFromCache defaults to false. Only the free lesson unlock path asks for a cached load.
     */
    private fun loadCourse(
        startedAfterRegistration: Boolean,
        coursePackId: String,
        courseLanguage: Language,
        loadFromCache: Boolean = false
    ) {
        coursePresenter.loadCourse(
            coursePackId,
            courseLanguage,
            startedAfterRegistration,
            loadFromCache
        )
    }

    /**
     * Deep-linked loads always count as started after registration.
     */
    private fun loadDeepLinkedCourse() {
        loadCourse(true, getDeepLinkCourseId(), getDeepLinkLanguage())
    }

    /**
     * Creates both toolbar resolvers, so it must run before setToolbarIcon, populateLeagueIcon,
     * showLeaderboardSpotlight or displayLeagueNotAvailable. The referral banner gets an open
     * action and a close action, and the close action also recalculates the list padding.
     */
    fun initListeners() {
        nextUpButton.setListener(this)
        dailyGoalToolbarViewResolver = DailyGoalToolbarViewResolver(dailyGoalProgressView, this)
        leaderboardToolbarViewResolver = LeaderboardToolbarViewResolver(
            imageLoader,
            sessionPreferencesDataSource,
            analyticsSender
        )

        merchandiseBannerTimer.setOnClickListener {
            onMerchandiseBannerClicked()
        }

        courseReferralBannerView.setListener(
            { openReferralScreen(SourcePage.dashboard) },
            {
                hideReferralBanner()
            })

        // The live banner's first action asks the presenter for a token. onLiveLessonTokenLoaded
        // then opens the resulting URL.
        liveBanner.setListener(
            { requestLiveLessonToken() },
            { hideLiveBanner() }
        )

        claimFreeTrialReferralDashboardBannerView.setListener(requireActivity())

        languageButton.setOnClickListener { openCourseOverview() }
        courseTitleArea.setOnClickListener { openCourseOverview() }
    }

    private fun requestLiveLessonToken() {
        coursePresenter.requestLiveLessonToken()
    }

    private fun onMerchandiseBannerClicked() {
        merchandiseBannerTimer.onClicked(requireActivity(), UpgradeOverlaysComponentType.lessons)
    }

    /**
     * Marks the switch before navigating, so the presenter, through
     * isNotSwitchingCourseFromOverview, can tell that a course change came from the overview
     * screen.
     */
    private fun openCourseOverview() {
        switchingCourseFromOverview = true
        getNavigator().openCourseOverviewScreenWithLanguage(
            this,
            coursePresenter.loadLearningLanguage()
        )
    }

    /**
     * Hiding a banner can change what bannerAndPaddingHeight reports, so the padding is
     * recalculated right after.
     */
    private fun hideLiveBanner() {
        liveBanner.gone()
        updateRecyclerViewPadding()
    }

    private fun hideReferralBanner() {
        courseReferralBannerView.gone()
        updateRecyclerViewPadding()
    }

    /**
     * Runs only when the presenter allows it. The spotlight waits for the badge's next layout
     * pass, and the listener is removed first so it fires only once.
     */
    private fun showLeaderboardSpotlight() {
        if (coursePresenter.shouldShowLeaderboardSpotlight()) {
            leaderboardBadgeHolder.let { badge ->
                badge.viewTreeObserver.addOnGlobalLayoutListener(object :
                    ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        badge.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        leaderboardToolbarViewResolver.showLeagueSpotlight(badge)
                    }
                })
            }
        }
    }

    /**
     * An empty list has nothing to expand, so the scroll and expand step is skipped.
     */
    private fun expandFirstLessonIfAvailable() {
        if (lessonsAdapter.uiComponents.isNotEmpty()) {
            scrollAndExpandLesson()
        }
    }

    /**
     * Expands the first incomplete lesson and scrolls it to the top. When no lesson is incomplete,
     * both steps target index 0.
     */
    override fun scrollAndExpandLesson() {
        expandLessonAt(findFirstIncompleteUnitIndex())
        listLayoutManager.scrollToPositionWithOffset(findFirstIncompleteUnitIndex(), 0)
    }

    /**
     * canScrollVertically(-1) is false only at the very top of the list. The toolbar is therefore
     * flat there and raised as soon as content has scrolled under it.
     */
    private fun addScrollElevationListener() {
        lessonsRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (!recyclerView.canScrollVertically(-1)) {
                    toolbar.elevation = 0f
                } else {
                    toolbar.elevation = 50f
                }
            }
        })
    }

    /**
     * true expands and false collapses the row at the given adapter position.
     */
    private fun expandLessonAt(position: Int) {
        lessonsAdapter.changeItemStateAtPosition(true, position)
    }

    private fun collapseLessonAt(position: Int) {
        lessonsAdapter.changeItemStateAtPosition(false, position)
    }

    /**
     * The language is set at once, while the progress animation and the new progress are applied
     * 200 ms later through doDelayed.
     */
    override fun animateProgress(newProgressMap: Map<String, ComponentProgress>, userProgress: UserProgress) {
        lessonsAdapter.setCourseLanguage(coursePresenter.loadLearningLanguage())
        doDelayed(this, 200L) {
            lessonsAdapter.animateProgressChange(newProgressMap)
            lessonsAdapter.setProgress(userProgress)
        }
    }

    /**
     * The lookup guards the call, so an id that is not in the list collapses nothing.
     */
    override fun collapseLesson(lessonId: String) {
        if (lessonsAdapter.findLessonById(lessonId) != null) {
            collapseLessonAt(lessonsAdapter.findComponentPosition(lessonId))
        }
    }

    override fun createStudyPlan() {
        openStudyPlanOnboarding()
    }

    /**
     * Dismisses both dialogs that can show a paywall redirect. The certificate test redirect and
     * the retake warning are shown under the AlertDialogFragment tag, and the other dialog under
     * its class name.
     */
    override fun dismissPaywallRedirect() {
        requireActivity().dismissDialogFragment(AlertDialogFragment.TAG)
        requireActivity().dismissDialogFragment(PaywallRedirectDialogFragment::class.java.simpleName)
    }

    /**
     * The unlock button records the lesson and its row, marks the daily free lesson as unlocked
     * and reloads the current course from cache. onForcingToUnlockLessonsComplete reads the stored
     * pair. The reload requires currentCoursePackId to be set by showCourse or by restored state,
     * because of the non-null assertion.
     */
    override fun displayFreeLessonBottomSheetFragment(uiLesson: UiLesson, holder: LessonViewHolders.LessonHolder) {
        val freeLessonBottomSheet =
            getNavigator().newInstanceFreeLessonBottomSheetFragment() as FreeLessonBottomSheetFragment
        freeLessonBottomSheet.setUnlockBtnClickCallback {
            analyticsSender.sendDailyFreeLesson(ScreenType.LESSON_UNLOCKED_BOTTOM_SHEET.name)
            dailyFreeLessonExperiment.unlockDailyFreeLesson(uiLesson.id)
            uiLessonToBeUnlocked = uiLesson
            holderForUnlockingLesson = holder
            loadCourse(true, currentCoursePackId!!, coursePresenter.loadLearningLanguage(), true)
        }
        freeLessonBottomSheet.show(childFragmentManager, null)
    }

    override fun displayLeagueNotAvailable() {
        leaderboardToolbarViewResolver.dismissLeagueToolTip()
        AlertToast.makeText(
            requireActivity(), R.string.building_new_leagues_come_back_soon, Toast.LENGTH_LONG
        ).show()
    }

    /**
     * A null id expands the first incomplete lesson when the list has items, and an unknown id is
     * ignored. A known id updates the chip title, expands the row and scrolls it to the top, and
     * that lesson must have a level.
     */
    override fun expandLesson(lessonId: String?) {
        if (lessonId == null) {
            if (lessonsAdapter.itemCount > 0) {
                expandFirstLessonIfAvailable()
            }
            return
        }
        val lesson = lessonsAdapter.findLessonById(lessonId)
        if (lesson != null) {
            val position = lessonsAdapter.findComponentPosition(lessonId)
            updateLevelTitle(lesson.level!!)
            expandLessonAt(position)
            listLayoutManager.scrollToPositionWithOffset(position, 0)
        }
    }

    /**
     * A free user goes straight into the linked course only when it is in the current learning
     * language. Otherwise the current course reloads and the overview opens on the linked language
     * and course.
     */
    override fun handleCourseDeeplinkForFreeUser() {
        if (coursePresenter.loadLearningLanguage() == getDeepLinkLanguage()) {
            loadDeepLinkedCourse()
        } else {
            loadCurrentCourse()
            getNavigator().openCourseOverviewScreenWithLanguage(this, getDeepLinkLanguage(), getDeepLinkCourseId())
        }
    }

    /**
     * The overview route applies only to apps that are neither flagship nor the Chinese app, and
     * only when the linked language differs. Flagship and Chinese-app premium users, or a
     * same-language link, load the linked course directly.
     */
    override fun handleCourseDeeplinkForPremiumUser() {
        if (!applicationDataSource.isFlagship() && !applicationDataSource.isChineseApp() &&
            coursePresenter.loadLearningLanguage() != getDeepLinkLanguage()
        ) {
            loadCurrentCourse()
            getNavigator().openCourseOverviewScreenWithLanguage(this, getDeepLinkLanguage(), getDeepLinkCourseId())
            return
        }
        loadDeepLinkedCourse()
    }

    /**
     * The button is reshaped after a 1 second delay. The badge flag compares the stored count with
     * the new weak grammar count, and the new count is then stored, so true is passed only on an
     * increase: stored 3 and new 5 gives true, and a repeat call with 5 gives false. The isAdded
     * check keeps requireActivity from throwing once the fragment is detached.
     */
    override fun onVocabEntitiesCountLoaded(nextUpState: NextUpState) {
        doDelayed(this, 1000L) {
            nextUpButton.refreshShape(nextUpState, SourcePage.dashboard)
        }
        if (isAdded) {
            (requireActivity() as BottomBarActivity).showHideSmartReviewBadge(
                hasFewerUnlockedGrammarTopics(nextUpState.weakGrammarCount)
            )
            sessionPreferencesDataSource.saveUnlockedGrammarTopicsCount(nextUpState.weakGrammarCount)
        }
    }

    /**
     * The label is formatted with the level's percentage. The chip text is posted to the view's
     * queue, so it is applied after the current layout work.
     */
    private fun updateLevelTitle(level: UiLevel) {
        val levelProgress = lessonsAdapter.getLevelProgress(level)
        val stringWithTags = getString(
            R.string.value_with_percentage,
            levelProgress?.progressInPercentageInt
        )
        val title = getLevelTitle(level, levelProgress, stringWithTags)
        floatingChip.post { floatingChip.setText(title) }
    }

    private fun setFlagVisibility(visibility: Int) {
        languageButton.setVisibility(visibility)
    }

    /**
     * Besides checking for request code 1001, this clears switchingCourseFromOverview, so any
     * activity result ends an overview switch.
     */
    private fun isPlacementTestRequestCode(requestCode: Int): Boolean {
        switchingCourseFromOverview = false
        return requestCode == 1001
    }

    /**
     * A redownload is needed only when online and only while the session says lessons were not yet
     * marked for this version key. markLessonsAsDownloadedForVersion records the same key, so this
     * happens once per key.
     */
    private fun shouldRedownloadLessons(): Boolean {
        return offlineChecker.isOnline &&
                sessionPreferencesDataSource.shouldRedownloadLessonsFor("21.18.1.631")
    }

    private fun markLessonsAsDownloadedForVersion() {
        sessionPreferencesDataSource.setLessonsAsDownloadedForThisVersion("21.18.1.631")
    }

    private fun openSocialTab() {
        (activity as? BottomBarActivity)?.onSocialTabClicked()
    }

    override fun openNoDailyLessonScreen() {
        getNavigator().openUnlockDailyLessonActivity(
            activity as Activity,
            ScreenType.NO_DAILY_LESSON
        )
    }

    /**
     * Queues the course resource download as work for the intent service instead of running it
     * here.
     */
    override fun downloadImages() {
        val intent = Intent(requireContext(), DownloadCourseResourceIntentService::class.java)
        DownloadCourseResourceIntentService.enqueueWork(
            requireContext(),
            intent
        )
    }

    override fun onStartMcgrawHillCertificateClicked(uiLesson: UiLesson, isSmartRetake: Boolean) {
        coursePresenter.onMcGrawHillTestClicked(
            uiLesson.id,
            uiLesson.isAccessAllowed,
            isSmartRetake
        )
    }

    /**
     * A null remote id asks the adapter for the first unit, and any other id for the last accessed
     * one. When the adapter returns no data, nothing opens.
     */
    private fun openFirstOrLastAccessedUnit(remoteId: String?) {
        lessonsAdapter.getFirstUnitOrLastAccessedData(remoteId)?.let { data ->
            openUnit(data, SourcePage.dashboard.name)
        }
    }

    fun openFirstUnit() {
        openFirstOrLastAccessedUnit(null)
    }

    /**
     * Turns the status bar to the white background colour. Light-mode icons are requested through
     * setLightStatusBar only when dark mode is off. onDestroyView sets the bar back to blue.
     */
    private fun updateStatusBarColor() {
        val isDarkModeEnabled = isDarkMode(requireContext())
        changeStatusBarColor(
            requireActivity(),
            R.color.white_background,
            isDarkModeEnabled
        )
        if (!isDarkModeEnabled)
            toolbar.setLightStatusBar()
    }

    private fun setStatusBarBlue() {
        changeStatusBarColor(
            requireActivity(),
            R.color.pelbeza_blue,
            isDarkMode(requireContext())
        )
    }

    /**
     * True when the stored count is lower than the new one, for example 2 stored and 4 now.
     */
    private fun hasFewerUnlockedGrammarTopics(unlockedGrammarCount: Int): Boolean {
        return sessionPreferencesDataSource.getUnlockedGrammarTopicsCount() < unlockedGrammarCount
    }

    /**
     * as? gives null both for a missing action and for any action other than GoToCourse, so the
     * result is true only for a course redirect.
     */
    override fun hasCourseRedirectDeepLink(): Boolean {
        return BundleHelper.getDeepLinkAction(arguments) as? DeepLinkAction.GoToCourse != null
    }

    /**
     * Sends the viewed event first, then shows the banner, starts its timer with this fragment and
     * fades the view in.
     */
    override fun showMerchandiseBanner() {
        val timerView = merchandiseBannerTimer
        timerView.sendEventUpgradeOverlayViewed(UpgradeOverlaysComponentType.lessons)
        timerView.visible()
        timerView.activate(this)
        timerView.fadeIn()
    }

    override fun initializeIntercom(isDarkModeEnabled: Boolean) {
        intercomConnector.initialize(
            isDarkModeEnabled,
            sessionPreferencesDataSource.getLoggedUserId(),
            requireActivity().application
        )
    }

    override fun showClaimFreeTrialReferralDashboardBannerView() {
        claimFreeTrialReferralDashboardBannerView.sendCtaViewed()
        claimFreeTrialReferralDashboardBannerView.visible()
    }

    override fun showCourseReferralBannerView() {
        courseReferralBannerView.sendCtaViewed()
        courseReferralBannerView.refreshBanner()
        courseReferralBannerView.visible()
    }

    /**
     * Besides hiding the shimmer, this invalidates the lesson container so it redraws, and starts
     * the banner animations.
     */
    override fun hideLoading() {
        shimmerProgress.hideShimmer()
        courseLessonsContainer.invalidate()
        claimFreeTrialReferralDashboardBannerView.animateViews()
        liveBanner.animateViews()
    }

    override fun notifyCourseListDataSetChanged() {
        lessonsAdapter.notifyDataSetChanged()
    }

    /**
     * The chip is refreshed for the first visible row and shown only once it has a title.
     */
    override fun showChipWhileScrolling() {
        updateChipForFirstVisibleLesson()
        if (floatingChip.hasText())
            floatingChip.show(true)
    }

    override fun getToolbarTitle(): String {
        return ""
    }

    override fun launchVocabReviewExercise(
        reviewVocabRemoteId: String,
        courseLanguage: Language,
        sourcePage: SourcePage
    ) {
        getNavigator().openVocabReviewExercisesScreen(
            requireActivity(),
            reviewVocabRemoteId,
            courseLanguage,
            SmartReviewType.all,
            sourcePage
        )
    }

    override fun launchGrammarReviewExercise(
        reviewGrammarRemoteId: String,
        courseLanguage: Language,
        sourcePage: SourcePage
    ) {
        getNavigator().openGrammarReviewExercisesScreen(
            requireActivity(),
            reviewGrammarRemoteId,
            courseLanguage,
            SmartReviewType.all,
            GrammarActivityType.practice,
            SourcePage.dashboard
        )
    }

    override fun hideToolbar() {
        (requireActivity() as AppCompatActivity).supportActionBar?.hide()
    }

    override fun onLiveLessonTokenLoaded(url: String) {
        openLiveLessonUrl(url)
    }

    /**
     * Shown only when the lesson is in the list and the fragment still has a context. The dialog
     * uses the AlertDialogFragment tag that dismissPaywallRedirect closes.
     */
    override fun showMcGrawHillTestPaywallRedirect(lessonTestId: String) {
        val activity = lessonsAdapter.findLessonById(lessonTestId)
        activity?.let {
            context?.let {
                requireActivity().showDialogFragment(
                    getNavigator().newInstanceMcGrawTestPaywallRedirect(
                        it,
                        activity,
                        SourcePage.certificate
                    ),
                    AlertDialogFragment.TAG
                )
            }
        }
    }

    /**
     * A user with a league takes the icon of the league stored in session preferences, which may
     * be null. Others use the icon passed in for their language.
     */
    override fun showLeaderboardBadge(
        userHasLeague: Boolean,
        userLanguageLeagueIcon: String?
    ) {
        leaderboardBadgeHolder.visible()
        if (userHasLeague) {
            val leagueIcon = sessionPreferencesDataSource.getUserLeague()?.getIcon()
            populateLeagueIcon(leagueIcon)
        } else {
            populateLeagueIcon(userLanguageLeagueIcon)
        }
    }

    override fun hideLeaderboardBadge() {
        leaderboardBadgeHolder.gone()
    }

    /**
     * Start is now plus livePathDuration, and end is one hour after the start. For example,
     * 1,800,000 ms gives a start 30 minutes and an end 90 minutes from now. Missing language or
     * level titles become empty strings.
     */
    override fun onAddToCalendarClicked(uiLesson: UiLesson, livePathDuration: Long) {
        val lessonInfo = UiLanguage.withLanguage(coursePresenter.loadLearningLanguage())
        val startTime = clock.currentTimeMillis() + livePathDuration
        val endTime = startTime + TimeUnit.HOURS.toMillis(1)

        startActivity(
            createCalendarIntent(
                requireContext(),
                lessonInfo?.let { getString(it.getUserFacingStringResId()) } ?: "",
                uiLesson.level?.getTitle() ?: "",
                startTime,
                endTime
            )
        )
    }

    override fun isCourseAdapterEmpty(): Boolean {
        return lessonsAdapter.isEmpty
    }

    override fun isNotSwitchingCourseFromOverview(): Boolean {
        return !switchingCourseFromOverview
    }

    /**
     * With no id, this reports the state of the first incomplete lesson, or of index 0 when there
     * is none.
     */
    override fun isLessonExpanded(lessonId: String?): Boolean {
        return if (lessonId == null) {
            lessonsAdapter.isExpanded(findFirstIncompleteUnitIndex())
        } else {
            lessonsAdapter.isLessonExpanded(lessonId)
        }
    }

    override fun lessonCompleteAnimationFinished(lessonId: String) {
        scrollToNextUnitAfterCompletion(lessonId)
    }

    /**
     * Hides all five banners. The list padding is not recalculated here.
     */
    override fun hideAllBanners() {
        liveBanner.gone()
        merchandiseBannerTimer.gone()
        courseReferralBannerView.gone()
        claimFreeTrialReferralDashboardBannerView.gone()
        partnerBanner.gone()
    }

    override fun showLiveBanner() {
        liveBanner.sendCtaViewed()
        liveBanner.visible()
    }

    override fun showPartnerBanner(logoUrl: String) {
        partnerBanner.visible()
        partnerBanner.populate(logoUrl)
    }

    override fun showLoading() {
        shimmerProgress.showShimmer()
    }

    /**
     * Counts as started after registration when the arguments say so or when the pack differs from
     * the one last shown. For example, before any course has been shown currentCoursePackId is
     * null, so any pack id makes it true. The load always runs with loadFromCache false.
     */
    override fun loadCurrentCourse() {
        val startedAfterRegistration =
            BundleHelper.getStartedAfterRegistration(arguments) || hasCoursePackIdChanged()
        val coursePackId = coursePresenter.loadCoursePackId()
        loadCourse(
            startedAfterRegistration,
            coursePackId,
            coursePresenter.loadLearningLanguage(),
            false
        )
    }

    /**
     * Copies the fields to locals so the null checks still hold at the call. Does nothing until
     * the free lesson bottom sheet has captured both.
     */
    override fun onForcingToUnlockLessonsComplete() {
        val uiLessonToBeUnlocked = this.uiLessonToBeUnlocked
        val holderForUnlockingLesson = this.holderForUnlockingLesson
        if (holderForUnlockingLesson != null && uiLessonToBeUnlocked != null) {
            lessonsAdapter.onUnlockBtnClick(uiLessonToBeUnlocked, holderForUnlockingLesson)
        }
    }

    /**
     * Null ids and ids missing from the list are ignored.
     */
    override fun moveToLesson(lessonIdToScrollTo: String?) {
        lessonIdToScrollTo ?: return

        val unit = lessonsAdapter.findLessonById(lessonIdToScrollTo)
        unit?.let {
            scrollToLevelPosition(
                lessonsAdapter.findComponentPosition(lessonIdToScrollTo),
                unit
            )
        }
    }

    /**
     * The dialog reports back through this fragment as its DownloadLessonListener.
     */
    override fun showMobileUsageWarning(lesson: UiLesson) {
        val downloadMediaFragment = MobileUsageWarningDialog.newInstance(requireContext(), lesson, this)

        requireActivity().showDialogFragment(
            downloadMediaFragment,
            MobileUsageWarningDialog.TAG
        )
    }

    /**
     * findFirstActivityId may return null, and that value is passed on unchanged.
     */
    override fun showCertificateLoseProgressWarning(
        lessonTestId: String,
        courseLanguage: Language
    ) {
        val activity = lessonsAdapter.findLessonById(lessonTestId)
        activity?.let {
            requireActivity().showDialogFragment(
                getNavigator().newInstanceRetakeTestWipeProgressAlertDialog(
                    requireActivity(),
                    activity,
                    findFirstActivityId(activity),
                    courseLanguage
                ),
                AlertDialogFragment.TAG
            )
        }
    }

    /**
     * Social actions go to handleNextUpAction, and next-up values matching no branch do nothing.
     * The plain grammar review calls the presenter before sending analytics, the reverse of the
     * social grammar review.
     */
    override fun onNextUpButtonClicked(nextUp: NextUp) {
        if (nextUp is NextUpAction.Social) {
            handleNextUpAction(nextUp)
        } else if (nextUp == NextUpAction.ContinueUnit || nextUp == NextUpAction.StartUnit) {
            openNextUnit()
        } else if (nextUp == NextUpAction.SmartReview) {
            coursePresenter.onSmartReviewButtonClicked()
        } else if (nextUp == NextUpAction.GrammarReview) {
            coursePresenter.onReviewGrammarbFabClicked(null, null)
            analyticsSender.sendNextUpButtonTapped(NextUpSourcePage.smart_review_grammar_viewed)
        }
    }

    /**
     * The dialog reports back to this fragment, its callback. It is shown under the same tag that
     * showOfflineModeLockedDialog uses.
     */
    override fun onShowIntroEvent(lesson: UiLesson) {
        val introDialog = LessonIntroductionDialog.newInstance(lesson)
        introDialog.setCallback(this)
        requireActivity().showDialogFragment(introDialog, OfflineModeLockedDialogFragment.TAG)
    }

    /**
     * Unregisters the receiver registered in onStart, so download broadcasts are handled only
     * while the fragment is started.
     */
    override fun onStop() {
        broadcastManager.unregisterReceiver(lessonDownloadedReceiver)
        super.onStop()
    }

    /**
     * Builds the presentation component with this fragment as the view and injects the lateinit
     * dependencies. This must happen before onCreateView, which already calls the presenter.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        getMainModuleComponent(requireContext())
            .getCoursePresentationComponent(CoursePresentationModule(this)).inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The presenter gets the first-activity flag before the base class creates the view.
        coursePresenter.onCreateView(BundleHelper.shouldOpenFirstActivityAfterRegistration(arguments))
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * The presenter is told first, then the chip. The stored bottom bar listener is removed and
     * all remaining scroll listeners, including the elevation one, are cleared. The status bar
     * goes back to blue after the white set in onViewCreated.
     */
    override fun onDestroyView() {
        coursePresenter.onDestroy()
        floatingChip.onDestroy()
        scrollListener?.let {
            lessonsRecyclerView.removeOnScrollListener(it)
        }
        lessonsRecyclerView.clearOnScrollListeners()
        setStatusBarBlue()
        super.onDestroyView()
    }

    /**
     * Only debuggable builds get the debug action. Its icon is wrapped so the tint can be applied,
     * then set back on the item.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        if (applicationDataSource.isDebuggable) {
            inflater.inflate(R.menu.actions_debug, menu)
            val debugItem = menu.findItem(R.id.action_debug)
            val debugIcon = debugItem.icon
            if (debugIcon != null) {
                val debugIconWithColor = DrawableCompat.wrap(debugIcon)
                DrawableCompat.setTint(
                    debugIconWithColor,
                    ContextCompat.getColor(requireContext(), R.color.text_title_dark)
                )
                menu.findItem(R.id.action_debug).icon = debugIconWithColor
            }
        }
    }

    /**
     * The debug item opens the debug options screen and consumes the event. All other items go to
     * the base class.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId != R.id.action_debug) {
            super.onOptionsItemSelected(item)
        } else {
            openDebugOptionsScreenAction()
            true
        }
    }

    /**
     * The receiver is registered after the presenter's onStart, and onStop undoes it.
     */
    override fun onStart() {
        super.onStart()
        coursePresenter.onStart()

        registerDownloadReceiver()
    }

    /**
     * Saves the last shown pack id under a key that onViewCreated reads back.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putString("extra_course_pack_id", currentCoursePackId)
        super.onSaveInstanceState(outState)
    }

    override fun resetDeepLinkAction() {
        BundleHelper.resetDeepLinkAction(arguments)
    }

    /**
     * The filter matches only the downloads action.
     */
    private fun registerDownloadReceiver() {
        broadcastManager.registerReceiver(
            lessonDownloadedReceiver,
            IntentFilter("com.pelbeza.android.downloads")
        )
    }

    /**
     * The order matters. The chip start position and the adapter come first, then the listeners,
     * which create the toolbar resolvers, and only then is the presenter started with the learning
     * language from the arguments. The flag stays invisible until updateLanguageFlagToolbar gets a
     * language, and the saved pack id is restored after the presenter call.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        broadcastManager = LocalBroadcastManager.getInstance(requireActivity())

        setupStartingPosition()
        setupLayoutManager()
        initListeners()
        setFlagVisibility(View.INVISIBLE)
        analyticsSender.sendDashboardViewed(sessionPreferencesDataSource.isDarkMode())
        updateStatusBarColor()
        addScrollElevationListener()

        coursePresenter.onViewCreated(BundleHelper.getLearningLanguage(arguments))
        if (savedInstanceState != null) {
            currentCoursePackId = savedInstanceState.getString("extra_course_pack_id")
        }
    }

    /**
     * Does nothing when the activity is not a BaseActionBarActivity.
     */
    override fun setupToolbar() {
        (requireActivity() as? BaseActionBarActivity)?.setSupportActionBar(getToolbarView())
    }

    /**
     * Opens the URL in a Custom Tab whose toolbar uses the same blue as the status bar. NO_HISTORY
     * and EXCLUDE_FROM_RECENTS keep the tab out of the back stack and the recents list. The click
     * is tracked after the launch.
     */
    private fun openLiveLessonUrl(liveLessonUrl: String) {
        val uri = Uri.parse(liveLessonUrl)
        val intent = CustomTabsIntent.Builder()
        intent.setToolbarColor(ContextCompat.getColor(requireContext(), R.color.pelbeza_blue))
        val customTabsIntent = intent.build()
        customTabsIntent.intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
        customTabsIntent.launchUrl(requireContext(), uri)
        liveBanner.trackClick()
    }

    /**
     * Handles only results for request code 1001 that carry data; every other result, including
     * 1001 without data, goes to the base class. The course reloads from the session's current
     * course id, and the next showCourse reads courseDownloadPending and placementTestPending.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (isPlacementTestRequestCode(requestCode) && data != null) {
            (requireActivity() as BottomBarActivity).destroyNavigationStack()
            placementTestPending = data.getBooleanExtra("placement_test_extra", false)
            currentCoursePackId = sessionPreferencesDataSource.getCurrentCourseId()
            // The id just read from the session must be non-null, or the assertion throws.
            loadCourse(true, currentCoursePackId!!, coursePresenter.loadLearningLanguage(), false)
            courseDownloadPending = true
            coursePresenter.loadToolbarIcons()
            setToolbarTitle("")
            liveBanner.bindBanner(LiveBannerType.course)
        } else
            super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * A position of 0 or less from getNextIncompleteUnitFollowing counts as no next unit. With a
     * next unit, for example completed at 4 and next at 7, row 4 collapses and row 7 expands
     * through doDelayedList with 800 ms. Otherwise only row 4 collapses after 800 ms.
     */
    private fun scrollToNextUnitAfterCompletion(unitCompleted: String) {
        val currentPosition = lessonsAdapter.findComponentPosition(unitCompleted)
        val nextUnitPosition = lessonsAdapter.getNextIncompleteUnitFollowing(unitCompleted)
        if (nextUnitPosition > 0) {
            doDelayedList(
                listOf(
                    {
                        collapseLessonAt(currentPosition)
                    }, {
                        expandLessonAt(nextUnitPosition)
                    })
                , this, 800L
            )
        } else {
            doDelayed(this, 800L) {
                collapseLessonAt(currentPosition)
            }
        }
    }

    /**
     * Analytics are sent before any check. Without a network a loading error toast is shown.
     * Otherwise the presenter decides whether the lesson may be downloaded.
     */
    override fun onDownloadClicked(uiLesson: UiLesson) {
        analyticsSender.sendOfflineModeDownloadPressed()
        if (!isNetworkAvailable(requireContext())) {
            showLoadingErrorToast()
        } else if (canDownloadLesson(uiLesson)) {
            downloadLesson(uiLesson)
        }
    }

    private fun canDownloadLesson(uiLesson: UiLesson) =
        coursePresenter.canDownloadLesson(uiLesson)

    /**
     * Starts the download service in the foreground, with the language, lesson id, name and
     * illustration URL as extras.
     */
    override fun onDownloadLesson(
        lessonId: String,
        title: String,
        illustrationUrl: String,
        courseLanguage: Language
    ) {
        val context = requireContext()
        val intent = Intent(requireActivity(), DownloadedLessonsService::class.java)
        IntentHelper.putLearningLanguage(intent, courseLanguage)
        IntentHelper.putEntityId(intent, lessonId)
        IntentHelper.putLessonName(intent, title)
        IntentHelper.putUrl(intent, illustrationUrl)
        ContextCompat.startForegroundService(context, intent)
    }

    /**
     * Both dismiss paths put the lesson back to TO_BE_DOWNLOADED, so the row offers the download
     * again.
     */
    override fun onOfflinePaywallDismissedEvent(lessonId: String) {
        lessonsAdapter.updateLessonDownloadStatus(
            lessonId,
            LessonDownloadStatus.TO_BE_DOWNLOADED
        )
    }

    override fun onOfflineDialogCancelClicked(lessonId: String) {
        lessonsAdapter.updateLessonDownloadStatus(
            lessonId,
            LessonDownloadStatus.TO_BE_DOWNLOADED
        )
    }

    override fun onOfflineDialogDownloadClicked(lesson: UiLesson) {
        if (canDownloadLesson(lesson)) {
            downloadLesson(lesson)
        }
    }

    /**
     * A lesson that is already downloading is left alone. Otherwise the row is set to CHECKING
     * first. The presenter then gets the id, a name joined as title and subtitle, for example
     * "Greetings - Part 1", and the illustration URL.
     */
    override fun downloadLesson(uiLesson: UiLesson) {
        if (!downloadHelper.isLessonDownloading(uiLesson.id)) {
            updateLessonDownloadStatus(uiLesson.id, LessonDownloadStatus.CHECKING)

            coursePresenter.onDownloadLesson(
                uiLesson.id,
                "${uiLesson.title} - ${uiLesson.subtitle}",
                uiLesson.illustrationUrl
            )
        }
    }

    /**
     * The next-up button is refreshed on each resume, after the presenter has resumed.
     */
    override fun onResume() {
        super.onResume()
        coursePresenter.onResume()
        showNextUpButtonIfNeeded()
    }

    /**
     * The certificate screen needs the lesson's level and a first activity id, and both are
     * asserted non-null. Subscription-eligible users see the premium locked dialog, which runs the
     * same lambda when they pick the feature. Others open the screen directly, and an id missing
     * from the list opens nothing.
     */
    override fun showTestIntroduction(
        lessonId: String,
        courseLanguage: Language,
        isUserSubscriptionEligible: Boolean
    ) {

        val openCertificate: () -> Unit = {
            val lesson = lessonsAdapter.findLessonById(lessonId)
            lesson?.let {
                getNavigator().openMcGrawHillTestScreen(
                    requireActivity(),
                    lesson.level!!,
                    findFirstActivityId(lesson)!!,
                    courseLanguage
                )
            }
        }

        if (isUserSubscriptionEligible)
            showPremiumLockedFeatureDialog(
                R.drawable.ic_premium_certificates,
                R.string.tiered_plan_acess_certificates,
                openCertificate
            )
        else
            openCertificate()
    }

    /**
     * Redraws the whole list, then handles any pending deep link with the new course.
     */
    override fun updateCourseList(course: Course) {
        lessonsAdapter.notifyDataSetChanged()
        openDeepLinkedCourse(course)
    }

    override fun openGrammarUnit(topicId: String, sourcePage: String) {
        lessonsAdapter.getGrammarUnit(topicId)?.let { openUnit(it, sourcePage) }
    }

    /**
     * A null source falls back to the dashboard source. Premium users without the Plus tier go
     * through the locked feature dialog, and everyone else opens the details screen directly.
     */
    override fun openStudyPlan(
        studyplanOnboardingSource: StudyPlanOnboardingSource?
    ) {
        val onboardingSource = studyplanOnboardingSource ?: StudyPlanOnboardingSource.DASHBOARD
        if (coursePresenter.isUserPremiumAndNotPremiumPlus()) {
            showPremiumLockedFeatureDialog(
                R.drawable.ic_premium_studyplan,
                R.string.tiered_plan_access_study_plan
            ) {
                openStudyPlanDetailsScreen(onboardingSource)
            }
        } else {
            openStudyPlanDetailsScreen(onboardingSource)
        }
    }

    private fun openStudyPlanDetailsScreen(options: StudyPlanOnboardingSource) {
        getNavigator().openStudyPlanDetails(
            requireContext(),
            coursePresenter.loadLearningLanguage(),
            options
        )
    }

    override fun openStudyPlanOnboarding(
        uiStudyPlanSummary: UiStudyPlanSummary?,
        courseLanguage: Language,
        interfaceLanguage: Language?,
        source: StudyPlanOnboardingSource,
        premiumSource: Tier?
    ) {
        getNavigator().openStudyPlanOnboarding(
            requireContext(),
            courseLanguage,
            source,
            interfaceLanguage,
            premiumSource,
            uiStudyPlanSummary
        )
    }

    /**
     * Uses the same tier check as openStudyPlan, but leads to onboarding, started through the
     * presenter with the dashboard source.
     */
    override fun openStudyPlanOnboarding() {
        if (coursePresenter.isUserPremiumAndNotPremiumPlus()) {
            showPremiumLockedFeatureDialog(
                R.drawable.ic_premium_studyplan,
                R.string.tiered_plan_access_study_plan
            ) {
                openStudyPlanOnboardingScreen()
            }
        } else {
            openStudyPlanOnboardingScreen()
        }
    }

    override fun openReferralPage() {
        openReferralScreen(SourcePage.deep_link)
    }

    private fun openStudyPlanOnboardingScreen() {
        coursePresenter.navigateToStudyPlan(StudyPlanOnboardingSource.DASHBOARD, null)
    }

    override fun openStudyPlanSummary(uiStudyPlanSummary: UiStudyPlanSummary, studyPlanActivate: Boolean) {
        getNavigator().openStudyPlanSummary(requireContext(), uiStudyPlanSummary, studyPlanActivate)
    }

    override fun openStudyPlan() {
        openStudyPlan(StudyPlanOnboardingSource.DASHBOARD)
    }

    override fun onUserBecomePremium() {
        coursePresenter.onUserBecomePremium()
    }

    /**
     * The league icon is asserted non-null. The spotlight check runs after the availability has
     * been passed to the presenter.
     */
    override fun onUserLeagueContentLoaded(leagueData: UiLeagueData) {
        val isUserLeagueAvailable = leagueData.leagueStatus == UILeagueStatus.AVAILABLE
        coursePresenter.setLeagueAvailability(isUserLeagueAvailable, leagueData.icon!!)
        showLeaderboardSpotlight()
    }

    override fun openLeaderboard() {
        leaderboardToolbarViewResolver.dismissLeagueToolTip()
        getNavigator().openLeaderBoardActivity(requireActivity())
    }

    /**
     * Does nothing when the adapter finds no uncompleted activity.
     */
    override fun openNextActivity() {
        val nextUncompletedActivityId = lessonsAdapter.getNextUncompletedActivityId()
        if (nextUncompletedActivityId != null) {
            getNavigator().openExercisesScreen(
                this,
                nextUncompletedActivityId,
                coursePresenter.loadLearningLanguage(),
                null
            )
        }
    }

    override fun openNextUnit(page: NextUpSourcePage?) {
        coursePresenter.onNextUnitButtonClicked(page)
    }

    /**
     * Premium users only get the seen flag cleared and no paywall. Others are marked as having
     * seen it, and the paywall opens for the last learning language.
     */
    override fun openPremiumPlusFreeTrialPaywall() {
        if (coursePresenter.isUserPremium()) {
            sessionPreferencesDataSource.setHasSeenFreeTrialPaywall(false)
            return
        }
        sessionPreferencesDataSource.setHasSeenFreeTrialPaywall(true)
        getNavigator().openFreeTrialPaywallScreen(
            requireActivity(),
            sessionPreferencesDataSource.lastLearningLanguage
        )
    }

    /**
     * A null page is sent as the dashboard view.
     */
    override fun sendEventNextUpButtonTapped(page: NextUpSourcePage?) {
        analyticsSender.sendNextUpButtonTapped(page ?: NextUpSourcePage.dashboard_view)
    }

    /**
     * The container is made visible before the resolver fills it, the goal labels and the league
     * views.
     */
    override fun setToolbarIcon(icon: ToolbarIcon) {
        dailyGoalProgressViewContainer.visible()
        dailyGoalToolbarViewResolver.resolveToolbartIcon(
            dailyGoalProgressViewContainer,
            icon,
            completedDailyGoalImage,
            goalProgressLabel,
            goalTargetLabel,
            leaderboardBadgeIcon,
            leagueNotificationBadge
        )
    }

    /**
     * The pack id is stored first, so later reloads and saved state use it, and the downloaded
     * lessons map is cleared before the new items reach the adapter. When a download is pending or
     * the version check asks for one, the flag is cleared and the version marked at once, but the
     * redownload is scheduled only when online. The padding is recalculated after the title, and a
     * pending placement test opens its disclaimer once.
     */
    override fun showCourse(course: Course, title: String) {
        currentCoursePackId = course.coursePackId
        val uiComponents = courseUiDomainMapper.lowerToUpperLayer(
            course,
            resources,
            coursePresenter.loadInterfaceLanguage()
        )
        downloadHelper.clearDownloadedLessonsMap()
        lessonsAdapter.setCourseLanguage(course.language)
        lessonsAdapter.setLastAccessedActivity(sessionPreferencesDataSource.lastAccessedActivity)
        lessonsAdapter.setCourse(uiComponents)
        if (courseDownloadPending || shouldRedownloadLessons()) {
            courseDownloadPending = false
            markLessonsAsDownloadedForVersion()
            if (offlineChecker.isOnline) {
                coursePresenter.scheduleRedownloadLessons()
            }
        }
        updateCourseTitle(title)
        updateRecyclerViewPadding()
        if (placementTestPending) {
            getNavigator().openPlacementTestDisclaimer(
                requireActivity(),
                sessionPreferencesDataSource.lastLearningLanguage,
                SourcePage.dashboard
            )
            placementTestPending = false
        }
    }

    /**
     * The language is set before the progress. Then the chip title follows the first visible row,
     * and the presenter gets both registration flags from the arguments.
     */
    override fun showProgress(result: UserProgress, coursePackId: String?) {
        lessonsAdapter.setCourseLanguage(coursePresenter.loadLearningLanguage())
        lessonsAdapter.setProgress(result)

        updateChipForFirstVisibleLesson()
        coursePresenter.onProgressLoaded(
            BundleHelper.getStartedAfterRegistration(arguments),
            BundleHelper.shouldOpenFirstActivity(arguments)
        )
    }

    /**
     * Both error paths stop the loading shimmer before showing their toast.
     */
    override fun showErrorCheckingActivity() {
        hideLoading()
        AlertToast.makeText(
            requireActivity(), getString(R.string.error_content_download), Toast.LENGTH_SHORT
        ).show()
    }

    fun showErrorOpeningOffline() {
        hideLoading()
        AlertToast.makeText(
            requireActivity(), R.string.required_internet_connection, Toast.LENGTH_LONG
        ).show()
    }

    override fun openPlacementTest() {
        getNavigator().openPlacementTestDisclaimer(
            requireActivity(), coursePresenter.loadLearningLanguage(), SourcePage.crm_link
        )
    }

    private fun openFirstUnitAndFirstActivity() {
        lessonsAdapter.getFirstUnitOrLastAccessedData(null)?.let { data ->
            getNavigator().openUnitDetailAndFirstActivity(requireActivity(), data)
        }
    }

    /**
     * Updates the shared download helper, then redraws the row found for the id.
     */
    fun updateLessonDownloadStatus(
        lessonId: String,
        downloadStatus: LessonDownloadStatus
    ) {
        downloadHelper.updateLessonDownloadStatus(lessonId, downloadStatus)
        lessonsAdapter.notifyItemChanged(lessonsAdapter.findComponentPosition(lessonId))
    }

    override fun showErrorLoadingProgress() {}

    override fun showErrorLoadingReviewVocab() {
        Toast.makeText(activity, R.string.error_unspecified, Toast.LENGTH_LONG).show()
    }

    fun updateCourseTitle(title: String) {
        setToolbarTitle(title)
    }

    /**
     * A null language leaves the flag as it is, which is invisible from onViewCreated if none has
     * been shown yet. A language without a UiLanguage entry throws on the assertion.
     */
    override fun updateLanguageFlagToolbar(language: Language?) {
        language?.let {
            setFlagVisibility(View.VISIBLE)
            languageButton.setBackgroundResource(
                UiLanguage.withLanguage(language)!!.getFlagResId()
            )
        }
    }

    /**
     * The root component id is passed to the locked dialog, which is tagged with the offline mode
     * source page.
     */
    override fun showOfflineModePaywallRedirect(rootComponentId: String) {
        showOfflineModeLockedDialog(rootComponentId)
    }

    private fun showOfflineModeLockedDialog(rootComponentId: String) {
        val offlineModeLockedDialog =
            OfflineModeLockedDialogFragment.newInstance(rootComponentId, SourcePage.offline_mode)
        requireActivity().showDialogFragment(offlineModeLockedDialog, OfflineModeLockedDialogFragment.TAG)
    }

    /**
     * Sends the referral selected event with the session's trigger type before opening the screen.
     */
    private fun openReferralScreen(sourcePage: SourcePage) {
        analyticsSender.sendEventReferralCtaSelected(
            sourcePage,
            sessionPreferencesDataSource.getReferralTriggeredType()
        )

        getNavigator().openReferralScreen(requireActivity(), sourcePage)
    }

    /**
     * The component is saved as last accessed before the exercises screen opens.
     */
    override fun openComponent(
        componentId: String,
        language: Language
    ) {
        coursePresenter.saveLastAccessedComponent(componentId)
        getNavigator().openExercisesScreen(this, componentId, language, null)
    }

    fun openDebugOptionsScreenAction() {
        getNavigator().openDebugOptionsScreen(requireActivity())
    }

    override fun openFirstLessonLoaderActivity() {
        getNavigator().openFirstLessonLoaderActivity(requireActivity())
    }

    /**
     * For a CourseUnitView row, the activity list, title, subtitle and scrim are hidden before
     * navigation, and a reenter transition is set on the window. When it ends, and only if the
     * fragment is still added, it removes itself from the window so it runs once, then brings the
     * four views back with a delayed transition on the unit view. Other row views just navigate.
     */
    override fun openUnitDetailsScreen(data: UiUnitData, sourcePage: String) {
        val itemView = data.itemView
        if (itemView is CourseUnitView) {
            val unitView: CourseUnitView = itemView
            unitView.getActivityContainer().setVisibility(View.GONE)
            unitView.getUnitTitle().setVisibility(View.GONE)
            unitView.getUnitSubtitle().setVisibility(View.GONE)
            unitView.getContentScrim().setVisibility(View.GONE)
            val enterTransitions: Transition =
                TransitionInflater.from(requireContext())
                    .inflateTransition(R.transition.activity_reenter_transition)
            enterTransitions.addListener(object : SimpleTransitionListener() {
                override fun onTransitionEnd(transition: Transition) {
                    if (!isAdded) {
                        return
                    }
                    requireActivity().window.reenterTransition = null
                    val autoTransition: AutoTransition = AutoTransition()
                    autoTransition.duration = 160
                    TransitionManager.beginDelayedTransition(unitView)
                    unitView.getActivityContainer()
                        .setVisibility(View.VISIBLE)
                    unitView.getUnitTitle()
                        .setVisibility(View.VISIBLE)
                    unitView.getContentScrim()
                        .setVisibility(View.VISIBLE)
                    unitView.getUnitSubtitle()
                        .setVisibility(View.VISIBLE)
                }
            })
            requireActivity().getWindow().setReenterTransition(enterTransitions)
        }
        getNavigator().openUnitDetail(
            requireActivity(), data, sourcePage
        )
    }

    /**
     * The dialog is shown under an empty tag, and the modal-viewed event is sent afterwards.
     */
    override fun showUnlockingLessonAvailableDialog() {
        this.showDialogFragment(
            getNavigator().newInstanceFreeLessonDialogFragment(),
            ""
        )
        analyticsSender.sendDailyFreeLessonFreeLessonModalViewed()
    }

    override fun openLastAccessedUnit(lastAccessedUnitId: String) {
        openFirstOrLastAccessedUnit(lastAccessedUnitId)
    }

    override fun showToolbar() {
        (requireActivity() as AppCompatActivity).supportActionBar?.show()
    }

    /**
     * Unit opening from data always goes through the presenter, which decides how the unit opens.
     */
    override fun openUnit(
        data: UiUnitData,
        sourcePage: String
    ) {
        coursePresenter.openUnit(data, sourcePage)
    }

    /**
     * An empty id opens the first unit. Any other id is treated as the last accessed unit.
     */
    override fun openUnit(remoteId: String) {
        if (remoteId.isEmpty()) {
            openFirstUnit()
        } else {
            openLastAccessedUnit(remoteId)
        }
    }

    override fun openFirstUnitAndFirstActivityAfterRegistration() {
        openFirstUnitAndFirstActivity()
    }

}
