/*
 * Shows the end-of-lesson reward screen and hands every navigation choice to
 * StudyPlanOnboardingPresenter. onCreate reads the learning language, unit id and activity id from
 * the launch intent, then starts the presenter. The presenter calls back through the
 * StudyPlanOnboardingView methods: showLoading, populateUi or showError, and later the open and go
 * methods that leave this screen. populateUi hides the spinner and runs a circular reveal; when
 * the reveal ends, populateStats plays a sound and a tick, then fades in the texts, weekly streak
 * and continue button in turn. buildIntent writes the three extras that onCreate reads back.
 */
package com.pelbeza.android.endoflessonstats

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast.LENGTH_SHORT
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.lottie.LottieAnimationView
import com.pelbeza.android.R
import com.pelbeza.android.audio.KAudioPlayer
import com.pelbeza.android.base_ui.AlertToast
import com.pelbeza.android.base_ui.BasePurchaseActivity
import com.pelbeza.android.base_ui.view.week_stats.WeekStatsView
import com.pelbeza.android.common.studyplan.StudyPlanOnboardingSource
import com.pelbeza.android.domain_model.course.Language
import com.pelbeza.android.domain_model.premium.Tier
import com.pelbeza.android.ui_model.studyplan.UiStudyPlanSummary
import javax.inject.Inject
import unnamed.ActivityComponentIdentifier
import unnamed.AudioResource
import unnamed.FriendsStudyProgressUseCase
import unnamed.IntentHelper
import unnamed.ProgressStats
import unnamed.StudyPlanOnboardingPresenter
import unnamed.StudyPlanOnboardingView
import unnamed.bindView
import unnamed.buildCircularRevealAnimation
import unnamed.doDelayed
import unnamed.fadeInSoftly
import unnamed.inject
import unnamed.makeGone
import unnamed.makeVisible
import unnamed.onAnimationComplete
import unnamed.toUiProgressStatsFor

class EndOfLessonStatsActivity : BasePurchaseActivity(), StudyPlanOnboardingView {

    private val title: TextView by bindView(R.id.lesson_end_title)
    private val subtitle: TextView by bindView(R.id.lesson_end_subtitle)
    private val continueButton: Button by bindView(R.id.lesson_end_button_continue)
    private val weeklyStats: WeekStatsView by bindView(R.id.lesson_end_title_weekly_stats)
    private val tickAnimation: LottieAnimationView by bindView(R.id.lesson_end_tick_animation)
    private val loadingViewSpinner: View by bindView(R.id.lesson_end_progress_bar)
    private val rootView: FrameLayout by bindView(R.id.root_view)
    private val rootViewContent: ConstraintLayout by bindView(R.id.content_root_view)

    @Inject
    lateinit var audioPlayer: KAudioPlayer

    @Inject
    lateinit var interfaceLanguage: Language

    @Inject
    lateinit var presenter: StudyPlanOnboardingPresenter

    /**
     * Stays English only until onCreate replaces it with the intent's value; both next-step
     * requests and createActivityRequest read it.
     */
    private var learningLanguage: Language = Language.en
    /**
     * Set in onCreate and read by goToNextStep and createActivityRequest; reading it earlier
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var activityId: String

    /**
     * Holds the component id from the intent; it is passed along with the next activity request
     * and the exercises screen.
     */
    private lateinit var unitId: String


    override fun initViews3() {
        setContentView(R.layout.end_of_lesson_reward)
    }

    override fun inject() {
        inject(this)
    }

    /**
     * Continue-button path; it passes false where onBackPressed passes true, and the lookup is
     * otherwise the same.
     */
    private fun requestNextStep() {
        presenter.findNextStep(learningLanguage, interfaceLanguage, false)
    }

    /**
     * Takes the interface language from userRepository, not the injected interfaceLanguage, and
     * throws on null through !!, so callers must check it first as goToNextStep does.
     */
    private fun createActivityRequest() =
        ActivityComponentIdentifier(
            activityId,
            learningLanguage,
            userRepository.userChosenInterfaceLanguage!!
        )

    /**
     * Runs only after the circular reveal finishes, so the sound, tick and texts start once the
     * content is fully shown.
     */
    fun populateStats(stats: ProgressStats) {
        val uiProgressStats = stats.toUiProgressStatsFor(learningLanguage)

        audioPlayer.loadAndPlay(successAudio)

        // Each call picks one of the three titles and one of the three subtitles independently and
        // at random.
        title.text = getString(titles.random())
        subtitle.text = getString(subtitles.random())

        tickAnimation.makeVisible()
        tickAnimation.playAnimation()

        // Fade in title, subtitle, weekly stats and continue button one after another
        title.fadeInSoftly {
            subtitle.fadeInSoftly {
                // The delay adds a pause between the subtitle and the weekly stats; the streak is
                // filled only once that view has faded in.
                doDelayed {
                    weeklyStats.fadeInSoftly {
                        weeklyStats.populateWith(uiProgressStats.weekdaysStreak)
                        continueButton.fadeInSoftly()
                    }
                }
            }
        }
    }

    override fun closeView() {
        finish()
    }

    override fun goBack() {
        // Skips finish when the activity is already destroyed, for example if a presenter callback
        // arrives late.
        if (!isDestroyed)
            finish()
    }

    override fun goToNextStep() {
        // A blank activity id or a missing interface language leaves the screen open without a
        // request.
        if (activityId.isNotBlank() && userRepository.userChosenInterfaceLanguage != null) {
            presenter.loadNextActivity(createActivityRequest(), unitId)
        }
    }

    override fun onBackPressed() {
        // Back does not close the screen directly; the presenter chooses what follows, with true
        // marking it as a back press.
        presenter.findNextStep(learningLanguage, interfaceLanguage, true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        continueButton.setOnClickListener { requestNextStep() }
        // Intent fields must be read before onViewCreated, since the presenter's callbacks use
        // them.
        learningLanguage = IntentHelper.getLearningLanguage(intent)
        unitId = IntentHelper.getComponentId(intent)
        activityId = IntentHelper.getActivityStringId(intent)
        presenter.onViewCreated(learningLanguage)
    }

    override fun onDestroy() {
        // The presenter is released before the superclass tears the activity down.
        presenter.onDestroy()
        super.onDestroy()
    }

    override fun openNextComponent(componentId: String, learningLanguage: Language) {
        navigator.openExercisesScreen(
            this,
            componentId,
            unitId,
            learningLanguage,
            hasUserBecomePremium()
        )
        // Finishing here lets the exercises screen replace this one, so back from it does not
        // return here.
        closeView()
    }

    override fun openStudyPlanOnboarding(
        summary: UiStudyPlanSummary?,
        courseLanguage: Language,
        language: Language?,
        source: StudyPlanOnboardingSource,
        tier: Tier?
    ) {
        navigator.openStudyPlanOnboarding(
            this,
            courseLanguage,
            source,
            language,
            tier,
            summary
        )
        // Finished after navigating so this screen leaves the back stack.
        finish()
    }

    override fun openStudyPlanSummary(
        summary: UiStudyPlanSummary,
        shouldShowGoalCompleteDialog: Boolean
    ) {
        navigator.openStudyPlanSummary(this, summary, shouldShowGoalCompleteDialog)
        // Same rule as the onboarding path: navigate first, then finish.
        finish()
    }

    override fun populateUi(finishedLesson: FriendsStudyProgressUseCase.FinishedEvent?) {
        loadingViewSpinner.makeGone()

        // The reveal is built on the outer FrameLayout, while the inner content is made visible
        // just before it starts.
        val buildCircularRevealAnimation = rootView.buildCircularRevealAnimation()

        buildCircularRevealAnimation.onAnimationComplete {
            // The !! throws NullPointerException when the reveal ends if the event or its stats is
            // null.
            populateStats(finishedLesson?.stats!!)
        }

        rootViewContent.makeVisible()
        buildCircularRevealAnimation.start()
    }

    override fun showError() {
        AlertToast.makeText(this, getString(R.string.error_unspecified), LENGTH_SHORT).show()
        // The toast is shown first, then the screen closes, so an error never leaves the user on a
        // half-filled screen.
        closeView()
    }

    override fun showLoading() {
        loadingViewSpinner.makeVisible()
    }

    override fun showStudyPlanOnboarding() {
        // The source and flags are fixed for this screen; the presenter decides which study plan
        // screen to open.
        presenter.navigateToStudyPlan(
            learningLanguage,
            StudyPlanOnboardingSource.PASD,
            null,
            false
        )
    }

    companion object {
        @JvmStatic
        fun buildIntent(
            from: Context,
            activityId: String,
            courseLanguage: Language,
            fromParentId: String
        ): Intent {
            // onCreate reads these extras back: courseLanguage becomes learningLanguage,
            // fromParentId becomes unitId, and activityId keeps its name.
            val intent = Intent(from, EndOfLessonStatsActivity::class.java)
            IntentHelper.putLearningLanguage(
                intent,
                courseLanguage
            )
            IntentHelper.putComponentId(
                intent,
                fromParentId
            )
            IntentHelper.putActivityIdString(
                intent,
                activityId
            )
            return intent
        }

        /**
         * Plain wrapper that starts the activity with the intent from buildIntent.
         */
        fun launch(from: Activity, activityId: String, courseLanguage: Language, fromParentId: String) {
            from.startActivity(
                buildIntent(
                    from,
                    activityId,
                    courseLanguage,
                    fromParentId
                )
            )
        }

        /**
         * Shared by every instance and created once; populateStats replays it on each lesson end.
         */
        private val successAudio = AudioResource.create(R.raw.success)
        private val titles = arrayListOf(
            R.string.well_done,
            R.string.congratulations,
            R.string.lesson_end_congrats
        )
        private val subtitles = arrayListOf(
            R.string.lesson_end_you_have_finished_the_lesson,
            R.string.lesson_end_another_step_to_fluency,
            R.string.lesson_end_lesson_complete
        )
    }
}
