/*
 * Shows a post-unit progress screen with words learnt, active days, a weekly streak, and either a
 * percentage bar or a study-plan fluency dial. Stats come straight from the launching intent when
 * present; otherwise the presenter loads them and calls back `populateUi`. Both paths fill the
 * views, slide the stats panel up after 150 ms, and run the number animations and completion sound
 * after 350 ms. The continue button either routes to study-plan onboarding or asks the presenter
 * to continue, which leads to `openNextComponent`, `openRewardScreen` or `closeView`.
 */
package com.pelbeza.android.ui.progress_stats

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.widget.Button
import android.widget.TextView
import com.pelbeza.android.R
import com.pelbeza.android.androidcommon.ui.course.UiLanguage
import com.pelbeza.android.androidcommon.ui.progress_stats.UIProgressStats
import com.pelbeza.android.androidcommon.ui.progress_stats.UIProgressStatsWithStudyPlan
import com.pelbeza.android.androidcommon.ui.progress_stats.UiProgressStatsResult
import com.pelbeza.android.androidcommon.ui.reward.RewardScreenData
import com.pelbeza.android.androidcommon.util.IntentHelper
import com.pelbeza.android.androidcommon.util.gone
import com.pelbeza.android.androidcommon.util.invisible
import com.pelbeza.android.androidcommon.util.visible
import com.pelbeza.android.audio.AudioResource
import com.pelbeza.android.audio.KAudioPlayer
import com.pelbeza.android.base_ui.BasePurchaseActivity
import com.pelbeza.android.base_ui.animation.animateNumericalChange
import unnamed.bindView
import com.pelbeza.android.domain_model.course.Language
import com.pelbeza.android.common.course.helper.CourseComponentIdentifier
import com.pelbeza.android.common.progress.model.ProgressStats
import com.pelbeza.android.common.progress.model.UiStudyDay
import com.pelbeza.android.common.studyplan.StudyPlan.ActiveStudyPlan
import com.pelbeza.android.common.studyplan.StudyPlanOnboardingSource
import com.pelbeza.android.di.getMainModuleComponent
import com.pelbeza.android.domain.studyplan.StudyPlanDisclosureResolver
import com.pelbeza.android.module.presentation.ProgressStatsFragmentPresentationModule
import com.pelbeza.android.module.presentation.UpdateLoggedUserPresentationModule
import com.pelbeza.android.presentation.progress_stats.ProgressStatsPresenter
import com.pelbeza.android.presentation.purchase.UserPremiumView
import com.pelbeza.android.presentation.reward.StatsView
import com.pelbeza.android.repository.profile.data_source.RatingPromptDataSource
import com.pelbeza.android.studyplan.details.fluency_target_card.FluencyDialView
import com.pelbeza.android.userprofile.views.ProgressStatsPercentageView
import org.json.JSONObject

class ProgressStatsActivity : BasePurchaseActivity(), StatsView, UserPremiumView {

    private val progressBar by bindView<View>(R.id.progress_bar)
    private val rootView by bindView<View>(R.id.root_view)
    private val statsView by bindView<View>(R.id.stats_view)
    private val wordsLearnt by bindView<TextView>(R.id.words_learnt_count_view)
    private val activeWeeks by bindView<TextView>(R.id.active_weeks_count_view)
    private val weekStatsView by bindView<WeekStatsView>(R.id.week_stats_view)
    private val progressStatsView by bindView<ProgressStatsPercentageView>(R.id.progress_stats_view)
    private val fluencyDial by bindView<FluencyDialView>(R.id.fluency_dial)
    private val fluencyText by bindView<TextView>(R.id.fluency_dial_float_text)
    private val continueButton by bindView<Button>(R.id.continue_button)
    private val fluentInTitle by bindView<TextView>(R.id.you_are_fluent_in_header)

    /**
     * `activityId` and `unitId` are set from the intent in `onCreate` and must not be read before
     * it runs.
     */
    private lateinit var activityId: String
    private lateinit var unitId: String
    /**
     * Holds English only until `onCreate` reads the learning language from the intent.
     */
    private var courseLanguage: Language = Language.en

    lateinit var presenter: ProgressStatsPresenter
    lateinit var audioPlayer: KAudioPlayer
    lateinit var ratingDataSource: RatingPromptDataSource
    lateinit var progressStatsBackgroundProvider: ProgressStatsBackgroundProvider
    lateinit var studyPlanDisclosureResolver: StudyPlanDisclosureResolver

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        continueButton.setOnClickListener { onContinueButtonClicked() }
        // A null bundle means first creation rather than recreation after a configuration change,
        // so the completed-unit count rises once per screen.
        if(savedInstanceState == null) ratingDataSource.incrementUnitCompleted()
        courseLanguage = IntentHelper.getLearningLanguage(intent)
        unitId = IntentHelper.getComponentId(intent)
        activityId = IntentHelper.getActivityStringId(intent)
        updateBackground(courseLanguage)

        // This is null when the screen was launched with null `progressStats`, which sends loading
        // through the presenter instead.
        val progressStats = IntentHelper.getProgressStats(intent)

        if (progressStats != null) {
            populateStatsWithoutStudyPlan(progressStats)
            // `Handler()` without arguments posts to the current (main) looper, so the slide-in
            // runs on the UI thread after 150 ms.
            Handler().postDelayed({
                translateViewUp()
            }, 150)
        } else {
            presenter.onViewCreated(courseLanguage)
        }

    }

    /**
     * Builds a map from short day name to whether it was a study day, with single quotes for
     * analytics. For example, days ("M", true) and ("T", false) give {'M':true,'T':false}. A
     * repeated short name keeps the last value.
     */
    private fun buildDayJson(weekStreak: List<UiStudyDay>): String {
        val json = JSONObject()
        // Destructuring is positional, so this takes the second and fourth components of
        // `UiStudyDay`; reordering its properties would change the meaning.
        weekStreak.forEach { (_, isStudyDay, _, shortDay) ->
            json.put(shortDay, isStudyDay)
        }
        return json.toString().replace("\"", "'")
    }

    companion object {

        /**
         * Created once for the class and reused for every screen's completion sound.
         */
        private val completionSound: AudioResource = AudioResource.create(R.raw.stats)

        fun launch(from: Activity, activityId: String, courseLanguage: Language, progressStats: UIProgressStats?, fromParentId: String, rewardScreenData: RewardScreenData) {
            from.startActivity(buildIntent(from, activityId, courseLanguage, progressStats, fromParentId, rewardScreenData))
        }

        @JvmStatic
        fun buildIntent(from: Context, activityId: String, courseLanguage: Language, progressStats: UIProgressStats?, fromParentId: String, rewardScreenData: RewardScreenData): Intent =
                Intent(from, ProgressStatsActivity::class.java).apply {
                    IntentHelper.putLearningLanguage(this, courseLanguage)
                    IntentHelper.putProgressStats(this, progressStats)
                    IntentHelper.putComponentId(this, fromParentId)
                    IntentHelper.putActivityIdString(this, activityId)
                    IntentHelper.putRewardScreenData(this, rewardScreenData)
                }
    }

    override fun initViews() {
        // The `bindView` lookups resolve against this layout, so the views must not be touched
        // before it is set.
        setContentView(R.layout.activity_progress_stats)
    }

    override fun injectDependencies() {
        getMainModuleComponent(this)
                .getUpdateLoggedUserPresentationComponent(UpdateLoggedUserPresentationModule(this as UserPremiumView))
                .getProgressStatsFragmentPresentationComponent(ProgressStatsFragmentPresentationModule(this as StatsView))
                .inject(this)
    }

    override fun onBackPressed() {
        // Leaving by back press shows study-plan onboarding when the resolver asks for it;
        // otherwise normal back handling runs.
        if (studyPlanDisclosureResolver.shouldShowAfterPasd(courseLanguage))
            navigator.openStudyPlanOnboarding(this, courseLanguage, StudyPlanOnboardingSource.PASD, null)
        else
            super.onBackPressed()
    }

    override fun showLoading() {
        progressBar.visible()
    }

    /**
     * Presenter callback after loading: hides the spinner and chooses the layout by whether an
     * active study plan exists.
     */
    override fun populateUi(stats: ProgressStats, studyPlan: ActiveStudyPlan?) {
        progressBar.gone()

        if (studyPlan == null) {
            populateStatsWithoutStudyPlan(stats.toUiProgressStatsFor(courseLanguage))
        } else {
            populateStatsWithStudyPlan(stats.toUiProgressWithStudyPlan(studyPlan, courseLanguage))
        }

        Handler().postDelayed({
            translateViewUp()
        }, 150)
    }

    /**
     * `invisible` keeps the dial's layout space while hiding it. The title falls back to a generic
     * string when the course language has no `UiLanguage` entry. Analytics is sent at once, before
     * the delayed animation.
     */
    private fun populateStatsWithoutStudyPlan(result: UIProgressStats) {
        progressStatsView.visible()
        fluencyDial.invisible()
        fluencyText.invisible()
        val languageViewModel = UiLanguage.Companion.withLanguage(courseLanguage)
        val languageName = languageViewModel?.userFacingStringResId ?: R.string.you_are_fluent_in_the_language
        fluentInTitle.text = getString(R.string.you_are_fluent_in,
                getString(languageName))
        Handler().postDelayed({
            animateViews(result)
        }, 350)

        analyticsSender.sendProgressStatsScreenViewed(result.percentage, result.wordsLearntCount, result.activeDaysCount, buildDayJson(result.weekdaysStreak))
    }

    private fun populateStatsWithStudyPlan(result: UIProgressStatsWithStudyPlan) {
        progressStatsView.invisible()
        fluencyDial.visible()
        fluencyText.visible()
        val studyPlan = result.studyPlan
        val languageViewModel = UiLanguage.Companion.withLanguage(courseLanguage)
        val languageName = languageViewModel?.userFacingStringResId ?: R.string.you_are_fluent_in_the_language
        fluentInTitle.text = getString(R.string.you_are_fluent_in, getString(languageName))
        Handler().postDelayed({
            // The dial is filled inside the delayed block, so it appears together with the other
            // animated values.
            fluencyDial.populate(studyPlan.fluency, studyPlan.goal)
            animateViews(result)
        }, 350)

        // No day JSON is sent here because this path fills the week view from the study plan, not
        // from `weekdaysStreak`.
        analyticsSender.sendProgressStatsScreenViewed(result.percentage, result.wordsLearntCount, result.activeDaysCount, null)
    }

    override fun openRewardScreen() {
        navigator.openRewardScreen(this, activityId, unitId, courseLanguage, IntentHelper.getRewardScreenData(intent))
        // Finishing keeps this screen off the back stack behind the reward screen.
        finish()
    }

    private fun animateViews(result: UiProgressStatsResult) {
        // A result of neither subtype sets no views but still plays the sound below.
        when (result) {
            is UIProgressStats -> {
                wordsLearnt.text = String.format("%d", result.wordsLearntCount)
                activeWeeks.text = String.format("%d", result.activeDaysCount)
                weekStatsView.populateWith(result.weekdaysStreak)
                progressStatsView.animatePercentageIncrease(result.percentage)
            }
            is UIProgressStatsWithStudyPlan -> {
                wordsLearnt.text = String.format("%d", result.wordsLearntCount)
                activeWeeks.text = String.format("%d", result.activeDaysCount)
                weekStatsView.populateWith(result.studyPlan)
                // Counts the fluency text up to the percentage over 1300 ms, speeding up as it
                // goes.
                fluencyText.animateNumericalChange(result.percentage, R.string.fluency_percentage, 1300,
                        AccelerateInterpolator())
            }
        }
        audioPlayer.loadAndPlay(completionSound)
    }

    private fun updateBackground(courseLanguage: Language) {
        rootView.setBackgroundResource(progressStatsBackgroundProvider.getBackgroundForCourse(courseLanguage))
    }

    /**
     * Moves the panel down by a dimension offset, makes it transparent, and then animates it back
     * to its original position. For example, y 200 with offset 40 starts at 240 and returns to 200
     * while fading in.
     */
    internal fun translateViewUp() {
        // The original y must be captured before it is shifted, because it is the animation
        // target.
        val currentViewY = statsView.y
        val pixelOffset = resources.getDimensionPixelSize(R.dimen.animation_translation_y)
        statsView.y = currentViewY + pixelOffset
        statsView.alpha = 0f
        statsView.visibility = View.VISIBLE
        val alpha = statsView.animate().alpha(1f)
        alpha.duration = 300
        val translation = statsView.animate().y(currentViewY)
        translation.duration = 450
    }

    override fun openNextComponent(componentId: String, learningLanguage: Language) {
        // Passes whether the user became premium on this screen, then finishes through
        // `closeView`.
        navigator.openExercisesScreen(this, componentId, unitId, learningLanguage, hasUserBecomePremium())
        closeView()
    }

    override fun closeView() {
        finish()
    }

    fun onContinueButtonClicked() {
        // The onboarding path finishes this screen so that returning from onboarding does not land
        // here.
        if (studyPlanDisclosureResolver.shouldShowAfterPasd(courseLanguage)) {
            navigator.openStudyPlanOnboarding(this, courseLanguage, StudyPlanOnboardingSource.PASD, null)
            finish()
        } else {
            // The presenter is called only when `activityId` is non-blank and an interface
            // language is chosen; otherwise the click does nothing. The language check also keeps
            // the `!!` below from throwing.
            if (!activityId.isBlank() && userRepository.userChosenInterfaceLanguage != null) presenter.onContinueButtonClicked(courseComponentIdentifier, unitId)
        }
    }

    /**
     * Builds a new identifier on each read and throws if no interface language is set, so read it
     * only after the check in `onContinueButtonClicked`.
     */
    private val courseComponentIdentifier: CourseComponentIdentifier
        get() {
            val interfaceLanguage = userRepository.userChosenInterfaceLanguage!!
            return CourseComponentIdentifier(this.activityId, courseLanguage, interfaceLanguage)
        }
}
