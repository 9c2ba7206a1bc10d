package com.pelbeza.android.studyplan.summary

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.ProgressBar
import android.widget.Toast
import com.pelbeza.android.base_ui.AlertToast
import com.pelbeza.android.base_ui.BasePurchaseActivity
import com.pelbeza.android.base_ui.view.week_stats.WeekSelectorView
import com.pelbeza.android.common.studyplan.StudyPlanOnboardingSource
import com.pelbeza.android.domain_model.premium.Tier
import com.pelbeza.android.studyplan.setup.timechooser.StudyPlanLabelValueView
import com.pelbeza.android.ui_model.studyplan.UiStudyPlanSummary
import javax.inject.Inject
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.FormatStyle
import unnamed.ActivityInjector
import unnamed.DeepLinkAction
import unnamed.R
import unnamed.StudyPlanActivationView
import unnamed.StudyPlanPresenter
import unnamed.getKeepBackstack
import unnamed.getOnboardingImageFor
import unnamed.getStringResFor
import unnamed.makeGone
import unnamed.makeVisible
import unnamed.toConfigurationData

class StudyPlanSummaryActivity : BasePurchaseActivity(), StudyPlanActivationView {

    override val titleText: String
        get() = getString(R.string.study_plan_summary_title)

    /**
     * Read from the intent on first use. A missing or wrongly typed extra makes this cast throw,
     * so the screen needs the summary extra before populateViews runs.
     */
    private val summary by lazy {
        intent.getParcelableExtra<Parcelable>("study_plan_summary.key") as UiStudyPlanSummary
    }

    /**
     * A missing extra means false, so the presenter is asked to create rather than reactivate.
     */
    private val reactivate by lazy {
        intent.getBooleanExtra("able_to_reactive_study_plan_key", false)
    }

    private lateinit var summaryCardView: StudyPlanSummaryCardView
    private lateinit var weekSelectorView: WeekSelectorView
    private lateinit var timeSelectorView: StudyPlanLabelValueView
    private lateinit var minutesPerDayView: StudyPlanLabelValueView

    private lateinit var progressBar: ProgressBar
    private lateinit var editStudyPlanButton: View
    private lateinit var continueButton: View

    @Inject
    lateinit var presenter: StudyPlanPresenter

    private val dateFormatter: DateTimeFormatter = DateTimeFormatter
            .ofLocalizedDate(FormatStyle.LONG)

    private val timeFormatter: DateTimeFormatter = DateTimeFormatter
            .ofLocalizedTime(FormatStyle.SHORT)

    /**
     * bindViews must run before populateViews, which reads the lateinit views; the other order
     * throws UninitializedPropertyAccessException.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initToolbar()
        bindViews()
        populateViews()
    }

    override fun injectDependencies() {
        ActivityInjector.inject(this)
    }

    override fun initViews() {
        setContentView(R.layout.activity_study_plan_summary)
    }

    private fun bindViews() {
        summaryCardView = findViewById(R.id.summary_card)
        weekSelectorView = findViewById(R.id.week_selector)
        timeSelectorView = findViewById(R.id.time_selector)
        minutesPerDayView = findViewById(R.id.minutes_per_day_selector)
        progressBar = findViewById(R.id.loading_view)
        editStudyPlanButton = findViewById(R.id.edit_study_plan)
        continueButton = findViewById(R.id.button_continue)
    }

    private fun populateViews() {
        val onboardingImage = getOnboardingImageFor(summary.language)
        val level = getString(summary.level.getStringResFor())
        // A localized LONG date, so its wording and order follow the device locale.
        val eta = dateFormatter.format(summary.eta)
        summaryCardView.bind(
            onboardingImage,
            level,
            eta
        )

        weekSelectorView.setDaysSelected(summary.daysSelected)
        timeSelectorView.setValue(timeFormatter.format(summary.time))
        minutesPerDayView.setValue(summary.minutesPerDay)

        // This screen finishes first so it does not stay behind the edit screen, and the
        // transition override comes after navigating so the slide applies to that navigation.
        editStudyPlanButton.setOnClickListener {
            finish()
            navigator.openStudyPlanToEdit(
                this,
                summary.language,
                summary.toConfigurationData()
            )
            overridePendingTransition(
                R.anim.slide_in_right_enter,
                R.anim.slide_out_left_exit
            )
        }
        continueButton.setOnClickListener {
            startStudyPlanCreation()
        }
    }

    /**
     * The progress bar stays visible until onError, onStudyPlanActivated or onUserNotPremium hides
     * it.
     */
    private fun startStudyPlanCreation() {
        showLoadingView()
        presenter.createStudyPlan(summary, reactivate)
    }

    fun showLoadingView() {
        progressBar.makeVisible()
    }

    fun hideLoadingView() {
        progressBar.makeGone()
    }

    override fun onError() {
        hideLoadingView()
        AlertToast.makeText(this, R.string.error_comms, Toast.LENGTH_SHORT).show()
    }

    override fun onStudyPlanActivated() {
        hideLoadingView()
        analyticsSender.sendStudyPlanConfirmed(summary.id.toString())
        navigator.openBottomBarScreenFromDeeplink(
            this,
            DeepLinkAction.StudyPlan(StudyPlanOnboardingSource.ONBOARDING)
        )
    }

    /**
     * After a purchase, creation is retried with the same summary and reactivate flag.
     */
    override fun onUserBecomePremium(tier: Tier) {
        super.onUserBecomePremium(tier)
        startStudyPlanCreation()
    }

    override fun onUserNotPremium() {
        hideLoadingView()
        // The summary is finished only when the intent does not ask to keep the back stack; the
        // upsell screen opens either way.
        if (!intent.getKeepBackstack()) {
            finish()
        }
        navigator.openStudyPlanUpsellScreen(this, summary.language, summary)
    }

    fun initToolbar() {
        supportActionBar?.apply {
            y(true)
            t(true)
        }
    }
}
