/*
 * Shows the study plan for the learning language passed in the launching intent, filling a set of
 * card views from whatever plan the presenter returns. Each onStart asks the presenter to load the
 * plan, and the presenter answers through populate, which picks a layout by plan type. Active
 * plans get the weekly card, finished plans get the completion and success cards, and a paused
 * plan opens a resume dialog instead. The configuration that arrives with the plan is kept so the
 * settings action can open the editor later. Becoming premium triggers a fresh load, and a load
 * error closes the screen.
 */
package com.pelbeza.android.studyplan.details

import android.content.Intent
import android.os.Bundle
import com.pelbeza.android.base_ui.BasePurchaseActivity
import com.pelbeza.android.presentation.purchase.UserPremiumView
import com.pelbeza.android.common.analytics.SourcePage
import com.pelbeza.android.domain_model.course.Language
import com.pelbeza.android.domain_model.premium.Tier
import com.pelbeza.android.studyplan.details.fluency_target_card.FluencyCardView
import com.pelbeza.android.studyplan.details.success_cards.SuccessGoalReachedCardView
import com.pelbeza.android.studyplan.details.weekly_target_card.StudyPlanCompleteCardView
import com.pelbeza.android.studyplan.details.weekly_target_card.WeeklyTargetCardView
import com.pelbeza.android.ui_model.studyplan.UiStudyPlanConfigurationData
import javax.inject.Inject
import dagger.android.AndroidInjection
import com.pelbeza.android.common.deeplink.DeepLinkAction
import com.pelbeza.android.base_ui.FragmentUtils
import com.pelbeza.android.androidcommon.util.IntentHelper
import com.pelbeza.android.androidcommon.ui.studyplan.UiPausedStudyPlan
import com.pelbeza.android.androidcommon.ui.studyplan.UiStudyPlanBase
import com.pelbeza.android.studyplan.premium.StudyPlanResumeDialog
import com.pelbeza.android.androidcommon.ui.studyplan.UiActiveStudyPlan
import com.pelbeza.android.androidcommon.ui.studyplan.UiFinishedStudyPlan
import com.pelbeza.android.androidcommon.ui.course.UiLanguage
import com.pelbeza.android.studyplan.R
import unnamed.bindView
import unnamed.doDelayed
import com.pelbeza.android.androidcommon.util.gone
import com.pelbeza.android.androidcommon.util.visible

class StudyPlanDetailsActivity : BasePurchaseActivity(), StudyPlanDetailsView, UserPremiumView {

    /**
     * Read lazily from the launching intent on first use; loading, navigation and the fluency card
     * all depend on it.
     */
    private val learningLanguage: Language by lazy {
        IntentHelper.getLearningLanguage(intent)
    }

    private val studyPlanSource by lazy {
        // Throws IllegalArgumentException on first access if the learning language has no matching
        // UiLanguage; used by the goal card and the share text.
        requireNotNull(UiLanguage.Companion.withLanguage(learningLanguage))
    }

    private val weeksCardView by bindView<WeeklyTargetCardView>(R.id.week_card)
    private val goalCardView by bindView<GoalCardView>(R.id.goal_card)
    private val successCardView by bindView<SuccessGoalReachedCardView>(R.id.success_goal_reached)
    private val fluencyCardView by bindView<FluencyCardView>(R.id.fluency_card)
    private val planCompleteCardView by bindView<StudyPlanCompleteCardView>(R.id.plan_complete)

    /**
     * Null until populate runs, and stays null if the presenter passes none, in which case the
     * settings action does nothing.
     */
    private var studyPlanConfiguration: UiStudyPlanConfigurationData? = null

    @Inject
    lateinit var studyPlanDetailsPresenter: StudyPlanDetailsPresenter

    override fun injectDependencies() {
        AndroidInjection.inject(this)
    }

    override fun initViews() {
        setContentView(R.layout.activity_study_plan_details)

        // Only these three cards receive the activity as callback; the fluency and success cards
        // do not.
        weeksCardView.setCallback(this)
        goalCardView.setCallback(this)
        planCompleteCardView.setCallback(this)
    }

    override fun onNextExerciseClicked() {
        navigator.openBottomBarScreen(this, false)
    }

    /**
     * Hides the weekly card and shows the completion card, the reverse of populateActiveStudyPlan,
     * so a reload that switches plan type leaves only the matching card visible.
     */
    private fun populateCompletedStudyPlan(studyPlan: UiFinishedStudyPlan) {
        weeksCardView.gone()
        planCompleteCardView.visible()
        planCompleteCardView.populate(studyPlan)
        fluencyCardView.populate(studyPlan.fluency, studyPlan.goal)
        goalCardView.populate(studyPlan, studyPlanSource)
        populateSuccessCard(studyPlan)
    }

    /**
     * Requires successCard and userName to be non-null, otherwise the !! operator throws
     * NullPointerException. The card is filled at once but only made visible later through
     * doDelayed.
     */
    private fun populateSuccessCard(studyPlan: UiStudyPlanBase) {
        successCardView.populate(studyPlan.successCard!!, studyPlan.userName!!)
        doDelayed(300, {
            successCardView.visible()
        })
    }

    private fun populateActiveStudyPlan(studyPlan: UiActiveStudyPlan) {
        weeksCardView.visible()
        weeksCardView.populate(studyPlan)

        planCompleteCardView.gone()
        fluencyCardView.populate(studyPlan.fluency, studyPlan.goal)

        // An active plan shows the success card only when one is present, while a finished plan
        // always populates it.
        if (studyPlan.successCard != null) {
            populateSuccessCard(studyPlan)
        }

        goalCardView.populate(studyPlan, studyPlanSource)
    }

    /**
     * Stores the configuration before dispatching so settings work for any plan type. A paused
     * plan is matched by equality with its singleton; any other subtype leaves the screen
     * unchanged.
     */
    override fun populate(studyPlan: UiStudyPlanBase, studyPlanConfiguration: UiStudyPlanConfigurationData?) {
        this.studyPlanConfiguration = studyPlanConfiguration

        if (studyPlan is UiActiveStudyPlan)
            populateActiveStudyPlan(studyPlan)
        else if (studyPlan is UiFinishedStudyPlan)
            populateCompletedStudyPlan(studyPlan)
        else if (studyPlan == UiPausedStudyPlan.INSTANCE)
            showUpsellDialog()
    }

    override fun showErrorLoadingStudyPlan() {
        finish()
    }

    override val titleText: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val onboardingSource = IntentHelper.getStudyPlanOnboardingSource(intent)

        setupToolbar()
        setUpActionBar()
        setActionBarTitle(R.string.study_plan_details_title)

        analyticsSender.sendEventStudyPlanDetailsViewed(onboardingSource)

        fluencyCardView.initViews(learningLanguage)
    }

    private fun showUpsellDialog() {
        // The dialog is tagged with its class simple name; one action opens the upsell screen for
        // the current language, the other finishes this activity.
        FragmentUtils.showDialogFragment(this, StudyPlanResumeDialog.Companion.newInstance(this,
                { -> navigator.openStudyPlanUpsellScreen(this, learningLanguage) },
                { -> finish() }), StudyPlanResumeDialog::class.java.simpleName)
    }

    override fun onStart() {
        super.onStart()
        studyPlanDetailsPresenter.loadStudyPlan(learningLanguage)
    }

    /**
     * Pairs with onStart: the presenter is released on every stop and loadStudyPlan runs again on
     * each start, so returning from the editor or creator reloads the plan.
     */
    override fun onStop() {
        super.onStop()
        studyPlanDetailsPresenter.onDestroy()
    }

    override fun onSettingsClicked() {
        // Reads the language from the intent again rather than using the cached learningLanguage;
        // both come from the same helper.
        val language = IntentHelper.getLearningLanguage(intent)
        val config = studyPlanConfiguration ?: return

        navigator.openStudyPlanToEdit(this, language, config)
        overridePendingTransition(R.anim.slide_in_right_enter, R.anim.slide_out_left_exit)
    }

    override fun onCreateNewGoalClicked() {
        navigator.openStudyPlanToCreate(this, learningLanguage)
        overridePendingTransition(R.anim.slide_in_right_enter, R.anim.slide_out_left_exit)
    }

    override fun onSharedSuccessClicked() {
        analyticsSender.sendStudyPlanSocialShared()
        startActivity(createShareIntent(studyPlanSource))
    }

    private fun createShareIntent(source: UiLanguage): Intent {
        val sendIntent = Intent()
        sendIntent.action = Intent.ACTION_SEND
        sendIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        sendIntent.type = "text/plain"
        // The id_did_it string is formatted with the language's user-facing name as its first
        // argument.
        sendIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.id_did_it, getString(source.userFacingStringResId), "www.studyapp.example"))
        return sendIntent
    }

    override fun onUserBecomePremium(tier: Tier) {
        super.onUserBecomePremium(tier)
        // Reloads after the tier change so populate dispatches again on the plan the presenter now
        // returns.
        studyPlanDetailsPresenter.loadStudyPlan(learningLanguage)
    }

    /**
     * Opens the main screen on the given unit through a deep link action, then records the tap
     * with the study_plan source page.
     */
    fun openUnit(unitId: String) {
        navigator.openBottomBarScreenFromDeeplink(this, DeepLinkAction.OpenUnit(unitId), false)
        analyticsSender.sendEventNextUpTapped(SourcePage.study_plan)
    }
}
