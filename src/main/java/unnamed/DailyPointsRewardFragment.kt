/*
 * Runs the reward screen shown after a session. It reads the session's screen data from the
 * fragment arguments, asks the presenter for points and study-plan history, and starts a chain of
 * animations once the presenter answers through the DailyPointsRewardView callbacks. The chain
 * runs from a circular reveal of the root, through the star and dial, to the activity-points
 * label. It then branches on the goal status into the missing-points, goal-completed or
 * overage-dial path, and may count up a bonus before the continue button appears. The first time
 * in a day that a met goal is shown, a completion view, rating prompt and share menu appear
 * instead, and the day is marked as seen. pointsProgress is read throughout the chain, so it has
 * to be set through onDailyProgressLoaded before any step runs.
 */
package unnamed

import android.Manifest
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.airbnb.lottie.LottieAnimationView
import com.pelbeza.android.base_ui.view.CircularProgressDialView
import com.pelbeza.android.base_ui.view.RollingTextView
import com.pelbeza.android.common.studyplan.StudyPlanProgressGoalStatus
import com.pelbeza.android.domain_model.course.Language
import com.pelbeza.android.reward.broadcast.ShareCompletedGoalBroadcast
import com.pelbeza.android.reward.fragment.progress.DailyProgressStudyPlanView
import java.util.Locale
import javax.inject.Inject

/**
 * The presenter drives this screen by calling back into it: onDailyProgressLoaded, showLoading and
 * hideLoading, showCompletedGoalRequestSuccess or showCompletedGoalRequestError, showRatingPrompt,
 * hideStudyPlan and showShareTooltip.
 */
class DailyPointsRewardFragment() : BaseFragment(RLayoutRes.fragment_daily_points_reward),
    DailyPointsRewardView {

    /**
     * Injected fields are filled in onAttach, so nothing may touch them before the fragment is
     * attached.
     */
    @Inject
    lateinit var presenter: DailyGoalPresenter

    @Inject
    lateinit var analyticsSender: AbstractAnalyticsTracker

    @Inject
    lateinit var sessionPreferencesDataSource: UserDataStorage

    /**
     * Set once in onViewCreated from the screen data and passed to the presenter when the progress
     * flow starts.
     */
    private lateinit var learningLanguage: Language

    private lateinit var dailyGoalPointsScreenData: DailyGoalPointsScreenData

    /**
     * Subtitle formats for the in-progress path. One is picked at random and formatted with the
     * points still missing.
     */
    private val missingPointsMessages = arrayListOf(
        R.string.daily_points_goal_reach,
        R.string.daily_points_goal_reach2
    )

    /**
     * Subtitles for the exceeded-goal dial path. One is picked at random and used with no format
     * arguments.
     */
    private val goalReachedMessages = arrayListOf(
        R.string.dailygoal_youre_on_fire_today,
        R.string.dailygoal_youre_making_fast_progress,
        R.string.dailygoal_youre_on_a_roll,
        R.string.dailygoal_youve_outdone_yourself,
        R.string.dailygoal_youre_on_a_run_now
    )

    /**
     * Set by a safe cast of the host activity. If the activity does not implement
     * RewardProgressListener, this stays null and the continue click does nothing.
     */
    private var rewardScreensActionListener: RewardProgressListener? = null

    private lateinit var rootView: FrameLayout
    private lateinit var container: ConstraintLayout
    private lateinit var continueButton: Button
    private lateinit var toolbar: Toolbar
    private lateinit var dailyPointsRewarded: TextView
    private lateinit var tickerPointsView: RollingTextView
    private lateinit var circularProgressDialView: CircularProgressDialView
    private lateinit var starView: LottieAnimationView
    private lateinit var progressBarContainer: FrameLayout
    private lateinit var overageDial: ImageView
    private lateinit var dailyProgressSubtitle: TextView
    private lateinit var smallCircleReveilContainer: FrameLayout
    private lateinit var smallCircleReveil: View
    /**
     * Assigned only in onDailyProgressLoaded. Reading it earlier throws, because it is lateinit.
     */
    private lateinit var pointsProgress: PointsProgress

    private lateinit var completedExperimentView: ConstraintLayout
    private lateinit var completedExperimentAnimation: LottieAnimationView
    private lateinit var completedExperimentAnimationBackground: ImageView
    private lateinit var completedExperimentLogo: ImageView
    private lateinit var completedExperimentTitle: TextView
    private lateinit var completedExperimentMessage: TextView
    private lateinit var scrollView: ScrollView
    private lateinit var studyPlanView: DailyProgressStudyPlanView
    private lateinit var tooltipAnchor: View

    /**
     * True while a share has hidden the study plan, so that hideRewardChrome knows to show it
     * again and then clear the flag.
     */
    private var studyPlanHiddenPending: Boolean = false
    /**
     * Copied from the screen data and used only for the progress analytics event.
     */
    private var unitFinished: Boolean = false
    /**
     * Current rotation of the overage dial in degrees. It is set from previousPoints in
     * getDialView, advanced to the before-bonus angle after the first rotation, and then used as
     * the start of the bonus rotation.
     */
    private var goalExceededOffset: Float = 0f

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection runs here so that the presenter and the storage exist before onViewCreated
        // uses them.
        RewardInjector.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The argument is required. If it is missing, the non-null assertion throws; if it has the
        // wrong type, the cast throws.
        dailyGoalPointsScreenData =
            arguments?.getSerializable("EXTRA_DAILYGOALPOINTSDATA")!! as DailyGoalPointsScreenData
        unitFinished = dailyGoalPointsScreenData.isUnitFinished
        dailyGoalPointsScreenData.isUnitRepeated
        learningLanguage = dailyGoalPointsScreenData.learningLanguage
        initViews(view)
        initListeners()
        setupToolbar()
        playCompletedExperimentAnimation()
        requestPointsForSession()
        presenter.startDailyPointsProgressFlow(pointsProgress, learningLanguage)
    }

    /**
     * Sets up the completion animation before it is ever shown. When the first run ends, the
     * animation is switched to repeat indefinitely with a different range, and it is resumed only
     * if the fragment is still added.
     */
    private fun playCompletedExperimentAnimation() {

        completedExperimentAnimation.y(0, 242)

        doOnAnimation(completedExperimentAnimation, onEnd = {
            completedExperimentAnimation.apply {
                t()
                repeatCount = ObjectAnimator.INFINITE
                y(160, 242)
                if (isAdded) s()
            }
        })
    }

    /**
     * Fills the completion view's title with the stored user name, and its message with the points
     * after bonus and the goal. The message is parsed as HTML. Nothing is set if the fragment has
     * been detached.
     */
    private fun showCompletedExperimentText() {
        if (isAdded) {
            continueButton.text = getString(R.string.continue_)
            completedExperimentTitle.text = getString(
                R.string.title_view_daily_points_goal_completed,
                sessionPreferencesDataSource.getUserName()
            )

            val descriptionText = getString(
                R.string.message_view_daily_points_goal_completed,
                pointsProgress.allPointsAfterBonus,
                pointsProgress.goal
            )
            completedExperimentMessage.text = fromHtml(descriptionText)
        }
    }

    override fun onDestroy() {
        // The animation is released whenever its view was set up.
        if (::completedExperimentAnimation.isInitialized) completedExperimentAnimation.i()
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * The click listener reads rewardScreensActionListener when clicked, not when registered, so
     * assigning the field after setting the listener is enough.
     */
    fun initListeners() {
        continueButton.setOnClickListener {
            rewardScreensActionListener?.onContinueClicked()
        }
        rewardScreensActionListener = requireActivity() as? RewardProgressListener
    }

    private fun requestPointsForSession() {
        presenter.getPointsForSession(dailyGoalPointsScreenData)
    }

    /**
     * The close icon in the toolbar behaves like the system back button.
     */
    private fun setupToolbar() {
        toolbar.navigationIcon =
            ContextCompat.getDrawable(requireContext(), RDrawableRes.ic_close_white)
        toolbar.setNavigationOnClickListener {
            requireActivity().onBackPressed()
        }
    }

    /**
     * Undoes prepareStudyPlanReveal once the screenshot is taken: the toolbar and continue button
     * return and the logo is hidden. The study plan is shown again only if the share step hid it.
     */
    private fun hideRewardChrome() {
        toolbar.makeVisible()
        continueButton.makeVisible()
        completedExperimentLogo.makeInvisible()
        if (studyPlanHiddenPending) {
            studyPlanView.makeVisible()
            studyPlanHiddenPending = false
        }
    }

    /**
     * Order matters: the chrome is hidden before buildShareIntent captures the screenshot and
     * restored right after it. This way the saved image has the logo but no toolbar or button,
     * while the user sees the normal screen again.
     */
    private fun shareAchievement() {
        prepareStudyPlanReveal()

        val shareIntent = buildShareIntent()
        hideRewardChrome()

        // On API 22 and above, buildShareIntent already returns a chooser, so only the plain send
        // intent from older versions is wrapped here.
        startActivity(
            if (shareIntent.action == Intent.ACTION_CHOOSER) shareIntent
            else Intent.createChooser(shareIntent, "share_achievement")
        )
    }

    /**
     * Shows the logo and removes the toolbar and continue button for the screenshot. If the study
     * plan is not visible inside the scroll view, it is removed too, and the pending flag records
     * this.
     */
    private fun prepareStudyPlanReveal() {
        completedExperimentLogo.makeVisible()
        continueButton.makeGone()
        toolbar.makeGone()

        if (!ViewVisibilityUtils.isViewVisible(scrollView, studyPlanView)) {
            studyPlanView.makeGone()
            studyPlanHiddenPending = true
        }
    }


    /**
     * Binds every view field. It has to run before any other method in the class touches a view,
     * which onViewCreated ensures by calling it first.
     */
    fun initViews(view: View) {
        rootView = view.findViewById(RFeatureIdRes.daily_points_root_view)
        scrollView = view.findViewById(RFeatureIdRes.daily_points_reward_scroll_view)
        container = view.findViewById(RFeatureIdRes.daily_points_container_view)
        continueButton = view.findViewById(RFeatureIdRes.daily_progress_button_continue)
        tooltipAnchor = view.findViewById(RFeatureIdRes.tooltip_achor_view)
        toolbar = view.findViewById(RFeatureIdRes.daily_points_toolbar)
        dailyPointsRewarded = view.findViewById(RFeatureIdRes.daily_points_adding_view)
        tickerPointsView = view.findViewById(RFeatureIdRes.tickerView)
        circularProgressDialView =
            view.findViewById(RFeatureIdRes.daily_points_progress_view)
        starView = view.findViewById(RFeatureIdRes.daily_points_star_view)
        val dailyGoalAchievedAnimation: LottieAnimationView =
            view.findViewById(RFeatureIdRes.daily_goal_achieved_animation)
        smallCircleReveil = view.findViewById(RFeatureIdRes.small_circle_reveil)
        smallCircleReveilContainer =
            view.findViewById(RFeatureIdRes.small_circle_reveil_container)
        dailyProgressSubtitle = view.findViewById(RFeatureIdRes.daily_progress_subtitle)
        progressBarContainer = view.findViewById(RFeatureIdRes.progress_bar)
        overageDial = view.findViewById(RFeatureIdRes.overage_dial)
        completedExperimentView =
            view.findViewById(RFeatureIdRes.daily_goal_completed_experiment_view)
        completedExperimentAnimationBackground =
            view.findViewById(RFeatureIdRes.image_view_daily_points_goal_completed)
        completedExperimentTitle =
            view.findViewById(RFeatureIdRes.title_view_daily_points_goal_completed)
        completedExperimentMessage =
            view.findViewById(RFeatureIdRes.message_view_daily_points_goal_completed)
        completedExperimentLogo = view.findViewById(RFeatureIdRes.logo_daily_points_reward)
        completedExperimentAnimation =
            view.findViewById(RFeatureIdRes.animation_view_daily_points_goal_completed)
        studyPlanView =
            view.findViewById(RFeatureIdRes.study_plan_view_daily_points_goal_completed)
    }

    /**
     * Defers the reveal until the first pre-draw, when the root has been laid out and its size is
     * known for the circular reveal.
     */
    override fun initViewAnimations() {
        rootView.viewTreeObserver.addOnPreDrawListener(object :
            ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                // The listener removes itself, so the reveal starts exactly once instead of on
                // every frame.
                rootView.viewTreeObserver.removeOnPreDrawListener(this)
                revealFragmentContainer()
                // Returning true lets the current frame draw.
                return true
            }
        })
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Retries the share only for this screen's request code, and only if the permission is now
        // granted. A denial leaves the screen unchanged.
        if (requestCode == REQUEST_CODE_FOR_STORAGE_PERMISSION && hasStoragePermission()) {
            shareAchievement()
        }
    }

    private fun hasStoragePermission() =
        ContextCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        ) == PackageManager.PERMISSION_GRANTED

    /**
     * First link of the animation chain: a 400 ms circular reveal of the root, then the small
     * circle and star, then the static dial baseline. After that, the star moves onto the dial and
     * its end action shows the activity-points label. Each stage checks isAdded, because it runs
     * after an asynchronous animation.
     */
    fun revealFragmentContainer() {
        container.makeVisible()
        buildCircularRevealAnimation(rootView, 400) {
            if (isAdded) {
                animateSmallCircleReveal {
                    populateCircularProgress()
                    animateTickerOut {
                        if (isAdded) showActivityPoints(dailyPointsRewarded)
                    }
                }
            }
        }.start()
    }

    /**
     * Fades in and circularly expands the small circle while the star fades in and rotates from
     * -90 to 0 degrees. onComplete runs once, when the whole set ends.
     */
    private fun animateSmallCircleReveal(onComplete: () -> Unit) {
        val animationList = AnimatorSet()

        animationList.playTogether(
            buildFadeIn(smallCircleReveil, duration = 300),
            buildCircularRevealToParent(smallCircleReveil, smallCircleReveilContainer),
            buildFadeIn(starView, 300, 300),
            buildRotationAnimation(starView, -90f, 0f, 300, startDelay = 200)
        )
        animationList.onAnimationComplete(onComplete)
        animationList.start()
    }

    /**
     * If UiLanguage.withLanguage returns null for the learning language, no prompt is shown.
     * Otherwise the dialog is built now and shown 700 ms later through doDelayedFragment.
     */
    override fun showRatingPrompt(hasUserRatedApp: Boolean) {
        UiLanguage.withLanguage(presenter.loadLearningLanguage())?.let {
            requireContext().let { context ->
                val ratingPromptDialog = RatingPromptDialog(context)
                ratingPromptDialog
                    .populate(
                        it,
                        hasUserRatedApp,
                        onRateClicked = { onRateClicked() },
                        onNotNowClicked = { chooseNotToRateApp ->
                            onNotNowClicked(
                                chooseNotToRateApp
                            )
                        },
                        analyticsSender
                    )

                doDelayedFragment(this, delay = 700) {
                    ratingPromptDialog.show()
                }
            }
        }
    }

    private fun showActivityPoints(view: TextView) {
        // The label is the points earned, prefixed with a plus sign; for example, 12 points gives
        // "+12". The same text is then used as the pattern whose size makeAnotherSizeFromPattern
        // changes to 18.
        val activityPointsLabel = "+${pointsProgress.points}"
        val points = requireContext().getString(
            R.string.daily_points_activity_worth,
            activityPointsLabel
        )
        view.text = makeAnotherSizeFromPattern(makeSpannableString(points), 18, activityPointsLabel)
        // When the label has finished moving up, the goal branch and the ticker count from
        // previousPoints start together.
        fadeInAndMoveUp(view,
            startDelay = 300,
            dy = resources.getDimension(R.dimen.generic_spacing_20),
            endAction = {
                updateForGoalStatus()
                startTickerAnimation()
            })
    }

    private fun updateForGoalStatus() {
        sendGoalProgressAnalytics()
        // Statuses other than these three run no branch. In that case no dial animation starts,
        // and no later step of the chain enables the continue button.
        when (pointsProgress.status) {
            StudyPlanProgressGoalStatus.IN_PROGRESS -> showMissingPoints()
            StudyPlanProgressGoalStatus.COMPLETE -> showGoalCompletedState()
            StudyPlanProgressGoalStatus.EXCEEDED_GOAL -> {
                if (shouldShowExceededGoalScreen())
                    animateExceededGoalDial()
                else
                    showGoalCompletedState()
            }
            else -> {}
        }
    }

    /**
     * True on the first screen of the day where the goal is met. Together with
     * shouldShowExceededGoalScreen, exactly one of the two is true once the goal is met, and both
     * are false before it is met.
     */
    private fun shouldShowDailyGoalRewardScreen(): Boolean {
        return !sessionPreferencesDataSource.hasSeenDailyGoalRewardScreenToday() &&
            pointsProgress.hasMetDailyGoal()
    }

    /**
     * True once today's reward screen has been seen and the goal is met. This selects the rotating
     * overage dial instead of the circular dial.
     */
    private fun shouldShowExceededGoalScreen(): Boolean {
        return sessionPreferencesDataSource.hasSeenDailyGoalRewardScreenToday() &&
            pointsProgress.hasMetDailyGoal()
    }

    private fun onRewardScreenSeen() {
        // Marking the day as seen comes first, so from here on shouldShowDailyGoalRewardScreen
        // returns false and shouldShowExceededGoalScreen returns true for the rest of the day.
        sessionPreferencesDataSource.markHasSeenDailyGoalScreenToday()
        presenter.incrementDailyGoalCompletedCount()
        startCompletionAnimations()
    }

    /**
     * After 900 ms, fades the dial widgets and fades in the completion view and its animation. It
     * asks the presenter about the rating dialog 1000 ms later, then enables the continue button
     * and installs the share menu.
     */
    private fun startCompletionAnimations() {
        showCompletedExperimentText()
        doDelayedFragment(this, delay = 900) {
            fadeInSoftly(tickerPointsView, 400)
            fadeInSoftly(starView, 400)
            fadeInSoftly(circularProgressDialView, 400)
            fadeInSoftly(overageDial, 400)
            fadeIn(completedExperimentView, 400)
            fadeIn(completedExperimentAnimationBackground, 400)
            fadeIn(completedExperimentAnimation, 400)
            if (isAdded) completedExperimentAnimation.s()

            doDelayedFragment(this, delay = 1000) { presenter.shouldShowRatingDialog() }

            enableContinueButtonDelayed()
            setupShareMenu()
        }
    }

    /**
     * The continue button becomes enabled 100 ms later, as it fades in.
     */
    private fun enableContinueButtonDelayed() {
        doDelayedFragment(this, delay = 100) {
            continueButton.isEnabled = true
            fadeIn(continueButton, 400)
        }
    }

    private fun setupShareMenu() {
        // After the toolbar menu is inflated, the presenter is asked whether the share tooltip
        // should appear; it answers through showShareTooltip.
        setHasOptionsMenu(true)
        toolbar.inflateMenu(RMenuRes.action_daily_goal_completed)
        presenter.shouldShowShareTooltip()
        toolbar.setOnMenuItemClickListener {
            if (it.itemId == RFeatureIdRes.action_share) {
                // Below Android Q, saving the screenshot needs WRITE_EXTERNAL_STORAGE, so the
                // share waits for the permission result. From Q on, it shares at once.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                    if (hasStoragePermission()) {
                        shareAchievement()
                    } else {
                        requestStoragePermission()
                    }
                } else {
                    shareAchievement()
                }
            }
            // Returning true marks every toolbar menu click as handled, including items other than
            // share.
            true
        }
    }

    /**
     * The result arrives in onRequestPermissionsResult with REQUEST_CODE_FOR_STORAGE_PERMISSION.
     */
    private fun requestStoragePermission() {
        if (!hasStoragePermission()) {
            requestPermissions(
                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                REQUEST_CODE_FOR_STORAGE_PERMISSION
            )
        }
    }

    /**
     * Rating stops the prompt from being offered again before the store listing opens. No store
     * listing opens if the activity is gone.
     */
    private fun onRateClicked() {
        presenter.doNotAskRatingAgain()
        activity?.let { activity ->
            navigator.openStoreListing(activity)
        }
    }

    /**
     * "Not now" suppresses future prompts only when the user ticked the do-not-ask option.
     */
    private fun onNotNowClicked(doNotAskAgain: Boolean) {
        if (doNotAskAgain)
            presenter.doNotAskRatingAgain()
    }

    private fun showMissingPoints() {
        if (isAdded) {
            // Missing points are counted against the total after bonus; for example, a goal of 50
            // and 37 points after bonus gives 13.
            val pointsLeft = pointsProgress.goal - pointsProgress.allPointsAfterBonus
            val messageText = getString(missingPointsMessages.random(), pointsLeft)
            dailyProgressSubtitle.text = fromHtml(messageText)
            // The dial animates from the points before this session to the points before bonus.
            // The bonus is added later by animatePointsReward through startPointsCounting.
            circularProgressDialView.populate(
                pointsProgress.previousPoints,
                pointsProgress.allPointsBeforeBonus,
                pointsProgress.goal,
                animatorListener = buildValueAnimatorListener(onEnd = { animatePointsReward() })
            )
        }
    }

    private fun showGoalCompletedState() {
        if (isAdded) {
            val context = requireContext()
            val welcomeMessage =
                context.getString(
                    R.string.dailygoal_points_completed,
                    sessionPreferencesDataSource.getUserName()
                )

            dailyProgressSubtitle.text = fromHtml(welcomeMessage)

            // Same dial animation as the in-progress path, with a greeting that includes the user
            // name as the subtitle.
            circularProgressDialView.populate(
                pointsProgress.previousPoints,
                pointsProgress.allPointsBeforeBonus,
                pointsProgress.goal,
                animatorListener = buildValueAnimatorListener(onEnd = { animatePointsReward() })
            )
        }
    }

    private fun animateExceededGoalDial() {
        if (isAdded) {
            dailyProgressSubtitle.text =
                requireContext().getString(goalReachedMessages.random())
            val endAngle =
                CircularProgressDialView.calculateCompletionAngle(
                    pointsProgress.allPointsBeforeBonus,
                    pointsProgress.goal
                )

            // Rotates the overage dial from the angle set in getDialView to the before-bonus
            // angle. At the end, that angle is stored as goalExceededOffset, so the bonus rotation
            // continues from it.
            buildRotationAnimation(
                overageDial,
                startAngle = goalExceededOffset,
                endAngle = endAngle,
                duration = getRotationDuration(),
                onEnd = {
                    goalExceededOffset = endAngle
                    animatePointsReward(isDialOverage = true)
                }).start()
        }
    }

    /**
     * Few points give a shorter spin: 5 points take 500 ms, while 6 or more take 1000 ms.
     */
    private fun getRotationDuration(): Long {
        return if (pointsProgress.points > 5) 1000 else 500
    }

    private fun moveStarToCenterScaleAndFadeOut(onComplete: () -> Unit) {
        if (isAdded) {
            val dialView = getDialView()

            // The ticker starts at previousPoints, which fits buildTickerValues beginning one
            // below it.
            tickerPointsView.setFirstText(pointsProgress.previousPoints.toString())

            val animationList = AnimatorSet()

            // The star moves to the dial's top plus large spacing and shrinks to 0.7 while the
            // chosen dial scales up from zero. onComplete is the star move's end action, so it
            // runs after that 200 ms move rather than after the whole set.
            animationList.playTogether(
                buildFadeOut(smallCircleReveil, 100),
                buildFadeIn(tickerPointsView, 200, 300),
                buildMoveUpAndTranslate(
                    starView,
                    circularProgressDialView.top
                        .toFloat() + resources.getDimensionPixelSize(RDimenRes.generic_spacing_large),
                    duration = 200,
                    startDelay = 0,
                    endAction = onComplete
                ),
                buildScaleY(dialView, 0f, 1f),
                buildScaleX(dialView, 0f, 1f),
                buildScaleX(starView, 1f, 0.7f),
                buildScaleY(starView, 1f, 0.7f)
            )

            animationList.start()
        }
    }

    /**
     * Chooses which dial appears. On the exceeded path, the overage dial is pre-rotated to the
     * angle for previousPoints, and goalExceededOffset is seeded with the same angle; otherwise,
     * the circular dial is shown.
     */
    private fun getDialView(): View {
        return if (shouldShowExceededGoalScreen()) {
            val offset =
                CircularProgressDialView.calculateCompletionAngle(
                    pointsProgress.previousPoints,
                    pointsProgress.goal
                )
            goalExceededOffset = offset

            overageDial.rotation = offset
            overageDial.makeVisible()
            overageDial
        } else {
            circularProgressDialView.makeVisible()
            circularProgressDialView
        }
    }

    private fun populateCircularProgress() {
        // Start and end are both previousPoints and the animation is off, so the dial first shows
        // only the points from before this session as a static baseline.
        circularProgressDialView.populate(
            pointsProgress.previousPoints,
            pointsProgress.previousPoints,
            pointsProgress.goal,
            runAnimation = false
        )
    }

    private fun animateTickerOut(onComplete: () -> Unit) {
        moveStarToCenterScaleAndFadeOut(onComplete)
    }

    private fun startTickerAnimation() {
        // Counts through buildTickerValues in 1000 ms while the dial animates the same points.
        tickerPointsView.start(buildTickerValues(), duration = 1000)
    }

    private fun startPointsCounting(isDialOverage: Boolean) {
        // Shifts the label down 45 px so that the following fadeInAndMoveUp brings it back up to
        // its place with the bonus text.
        dailyPointsRewarded.y = dailyPointsRewarded.y + 45f

        showBonusPoints()
        fadeInAndMoveUp(dailyPointsRewarded, startDelay = 300, interpolator = gd())
        val doDelayedList = buildAnimationRange()
        tickerPointsView.start(doDelayedList, duration = 1000, startDelay = 500)
        // The overage path is reached only from animateExceededGoalDial, which requires the reward
        // screen to have been seen today. That is why it ends with the continue button and never
        // checks for the reward screen.
        if (isDialOverage) {
            animateOverageDial()
        } else {
            circularProgressDialView.populate(
                pointsProgress.allPointsBeforeBonus,
                pointsProgress.allPointsAfterBonus,
                pointsProgress.goal,
                animatorListener = buildValueAnimatorListener(onEnd = {
                    doDelayedFragment(this, delay = 200) {
                        // Once the bonus is on the dial, the label leaves. The first daily
                        // completion then opens the reward screen; otherwise the continue button
                        // appears.
                        moveUpAndFadeOut(dailyPointsRewarded, endAction = {
                            if (shouldShowDailyGoalRewardScreen()) onRewardScreenSeen() else showContinueButton()
                        })
                    }
                })
            )
        }
    }

    /**
     * Second overage rotation: from the before-bonus angle stored in goalExceededOffset to the
     * after-bonus angle, over 1000 ms.
     */
    private fun animateOverageDial() {
        val endAngle =
            CircularProgressDialView.calculateCompletionAngle(
                pointsProgress.allPointsAfterBonus,
                pointsProgress.goal
            )

        buildRotationAnimation(
            overageDial,
            startAngle = goalExceededOffset,
            endAngle = endAngle,
            duration = 1000,
            onEnd = {
                moveUpAndFadeOut(dailyPointsRewarded, endAction = {
                    showContinueButton()
                })
            }).start()
    }

    private fun buildTickerValues(): List<String> {
        // The range is inclusive and starts one below previousPoints; for example, 20 previous
        // points and 32 before bonus give "19" through "32", 14 values. If the end is below the
        // start, the list is empty.
        val startRange = pointsProgress.previousPoints - 1
        val endRange = pointsProgress.allPointsBeforeBonus
        return (startRange..endRange).map { it.toString() }
    }

    /**
     * The range is inclusive; for example, 32 before bonus and 37 after gives "32" through "37".
     * Without a bonus, both ends are equal and it holds one value.
     */
    private fun buildAnimationRange(): List<String> {
        val startRange = pointsProgress.allPointsBeforeBonus
        val endRange = pointsProgress.allPointsAfterBonus
        return (startRange..endRange).map { it.toString() }
    }

    private fun animatePointsReward(isDialOverage: Boolean = false) {
        // Runs after the dial reaches the before-bonus points. With a bonus, it counts the bonus
        // first; otherwise it goes straight to the reward screen or the continue button.
        moveUpAndFadeOut(dailyPointsRewarded, endAction = {
            if (pointsProgress.shouldAwardBonus) {
                doDelayedFragment(this, delay = 100) {
                    startPointsCounting(isDialOverage)
                }
            } else {
                if (shouldShowDailyGoalRewardScreen()) {
                    onRewardScreenSeen()
                } else {
                    showContinueButton()
                }
            }
        })
    }

    /**
     * After 100 ms, the subtitle fade-in and the continue button enabling are handed to
     * doDelayedListFragment with a 500 ms delay.
     */
    private fun showContinueButton() {
        doDelayedFragment(this, delay = 100) {
            doDelayedListFragment(
                listOf(
                    { fadeInAndMoveUp(dailyProgressSubtitle, startDelay = 200) },
                    {
                        continueButton.isEnabled = true
                        fadeIn(continueButton, 200)
                    }
                ),
                fragment = this,
                delay = 500
            )
        }
    }

    private fun sendGoalProgressAnalytics() {
        // Locale.ENGLISH keeps the lowercased status name the same whatever the device locale is.
        val status = pointsProgress.status.name.toLowerCase(Locale.ENGLISH)
        val isUnitFinished = unitFinished
        val currentPoints = getCurrentPointsFromPointsProgress()
        val totalPoints = getTotalPointsFromPointsProgress()
        val goal = pointsProgress.goal
        // Every number is sent as a string.
        analyticsSender.sendDailyGoalProgressViewed(
            status,
            isUnitFinished,
            currentPoints.toString(),
            totalPoints.toString(),
            goal.toString()
        )
    }

    private fun getCurrentPointsFromPointsProgress(): Int {
        // Points for this session, including the bonus when one is awarded; for example, 12 points
        // plus a 5-point bonus gives 17.
        return if (pointsProgress.shouldAwardBonus) pointsProgress.points + pointsProgress.bonus else pointsProgress.points
    }

    private fun getTotalPointsFromPointsProgress(): Int {
        // The running total matches whichever amount getCurrentPointsFromPointsProgress reports,
        // with or without the bonus.
        return if (pointsProgress.shouldAwardBonus) pointsProgress.allPointsAfterBonus else pointsProgress.allPointsBeforeBonus
    }

    private fun showBonusPoints() {
        // Same labelling as showActivityPoints, with the bonus amount and a different string
        // resource.
        val bonusText = "+${pointsProgress.bonus}"
        val bonusPoints = getString(R.string.daily_points_unit_worth, bonusText)
        dailyPointsRewarded.text =
            makeAnotherSizeFromPattern(
                makeSpannableString(bonusPoints),
                18,
                bonusText
            )
    }

    override fun onDailyProgressLoaded(pointsProgress: PointsProgress) {
        // Only setter for pointsProgress. Every later step reads the object given here.
        this.pointsProgress = pointsProgress
    }

    override fun showLoading() {
        progressBarContainer.makeVisible()
    }

    override fun hideLoading() {
        progressBarContainer.makeGone()
    }

    override fun showCompletedGoalRequestSuccess(list: List<UiStudyPlanHistoryDay>) {
        // Points are requested again before pointsProgress is passed to the study plan view. The
        // reveal chain then starts on the next pre-draw.
        requestPointsForSession()
        hideLoading()
        studyPlanView.setUpStudyPlanView(list, pointsProgress)
        initViewAnimations()
    }

    /**
     * A failed history request still plays the reward animations; only the study plan is hidden.
     */
    override fun showCompletedGoalRequestError() {
        hideLoading()
        hideStudyPlan()
        initViewAnimations()
    }

    override fun hideStudyPlan() {
        studyPlanView.makeInvisible()
    }

    override fun showShareTooltip() {
        // Waits 1200 ms and skips the tooltip if the fragment has lost its context by then.
        doDelayedFragment(this, delay = 1200) {
            context?.let { context ->
                shareCompletedGoalTooltip(context, tooltipAnchor)?.show()
            }
        }
    }

    /**
     * Below Q, the bitmap comes from the activity; from Q on, it comes from this fragment's view.
     * Either may be null when the activity or the view is gone.
     */
    private fun captureScreenshot(): Bitmap? {
        return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            activity?.getBitmap()
        } else {
            view?.let { ScreenshotUtils.getBitmap(it) }
        }
    }

    private fun buildShareIntent(): Intent {
        val bitmap = captureScreenshot()
        val broadCastReceiverIntent =
            Intent(context, ShareCompletedGoalBroadcast::class.java)
        // When a target is picked in the chooser, the intent sender from this broadcast notifies
        // ShareCompletedGoalBroadcast. FLAG_UPDATE_CURRENT reuses a pending intent that already
        // exists for ITEM_CLICK_REQUEST_CODE.
        val pendingIntent = PendingIntent.getBroadcast(
            context,
            ITEM_CLICK_REQUEST_CODE,
            broadCastReceiverIntent,
            PendingIntent.FLAG_UPDATE_CURRENT
        )
        val shareIntent = Intent().apply {
            action = Intent.ACTION_SEND
            type = IMAGE_MIME_TYPE

            // The screenshot is saved as an image file, using saveImage from Q on and
            // saveImageLegacy before that, and the returned Uri is attached as EXTRA_STREAM.
            val imageUri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ScreenshotUtils.saveImage(bitmap, "share_achievement", requireContext())
            } else {
                ScreenshotUtils.saveImageLegacy(bitmap, "share_achievement", requireContext())
            }

            putExtra(Intent.EXTRA_STREAM, imageUri)
        }

        // The chooser overload that takes an IntentSender exists only from API 22, so older
        // versions get the bare send intent, which shareAchievement wraps itself.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            return Intent.createChooser(
                shareIntent,
                "Share Achievement",
                pendingIntent.intentSender
            )
        }
        return shareIntent
    }

    companion object {
        /**
         * ITEM_CLICK_REQUEST_CODE identifies the share broadcast pending intent, and
         * REQUEST_CODE_FOR_STORAGE_PERMISSION is matched in onRequestPermissionsResult.
         */
        private const val ITEM_CLICK_REQUEST_CODE = 444
        private const val IMAGE_MIME_TYPE = "image/png"
        private const val REQUEST_CODE_FOR_STORAGE_PERMISSION = 155
    }
}
