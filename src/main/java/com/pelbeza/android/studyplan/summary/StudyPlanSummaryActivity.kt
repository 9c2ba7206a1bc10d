/*
 * Shows a study plan summary taken from the launching intent and lets the user either edit the
 * plan or confirm it. The summary extra fills a card, a day selector, a time row and a
 * minutes-per-day row. Edit finishes this screen and reopens plan setup with the same
 * configuration. Continue shows the progress bar and asks the presenter to activate the plan by
 * id. The presenter answers through onStudyPlanActivated or onError, and the premium callbacks
 * either retry the activation or hide loading and send the user to the upsell screen.
 */
package com.pelbeza.android.studyplan.summary

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.ProgressBar
import android.widget.Toast
import com.pelbeza.android.base_ui.AlertToast
import com.pelbeza.android.base_ui.BasePurchaseActivity
import com.pelbeza.android.presentation.purchase.UserPremiumView
import com.pelbeza.android.studyplan.setup.timechooser.WeekSelectorView
import com.pelbeza.android.common.studyplan.StudyPlanOnboardingSource
import com.pelbeza.android.domain_model.premium.Tier
import com.pelbeza.android.studyplan.setup.timechooser.StudyPlanLabelValueView
import com.pelbeza.android.ui_model.studyplan.UiStudyPlanSummary
import javax.inject.Inject
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.FormatStyle
import dagger.android.AndroidInjection
import com.pelbeza.android.common.deeplink.DeepLinkAction
import com.pelbeza.android.androidcommon.util.IntentHelper
import com.pelbeza.android.studyplan.R
import com.pelbeza.android.studyplan.StudyPlanProviderKt
import com.pelbeza.android.studyplan.mapper.getStringResFor
import com.pelbeza.android.androidcommon.util.gone
import com.pelbeza.android.androidcommon.util.visible
import com.pelbeza.android.studyplan.mapper.toConfigurationData

class StudyPlanSummaryActivity : BasePurchaseActivity(), StudyPlanActivationView, UserPremiumView {

    override val titleText: String
        get() = getString(R.string.study_plan_summary_title)

    /**
     * Lazy, so the intent is read on first use, from populateViews onward. The extra is required:
     * if it is absent, the non-null cast throws.
     */
    private val summary by lazy {
        intent.getParcelableExtra<Parcelable>("study_plan_summary.key") as UiStudyPlanSummary
    }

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
    lateinit var presenter: StudyPlanSummaryPresenter

    /**
     * LONG localized style, so the wording and order of the ETA date follow the device locale.
     */
    private val dateFormatter: DateTimeFormatter = DateTimeFormatter
            .ofLocalizedDate(FormatStyle.LONG)

    /**
     * SHORT localized style, used for the reminder time row.
     */
    private val timeFormatter: DateTimeFormatter = DateTimeFormatter
            .ofLocalizedTime(FormatStyle.SHORT)

    override fun onCreate(savedInstanceState: Bundle?) {
        // bindViews runs after this, so the layout that initViews sets must already be in place,
        // or findViewById returns null and the lateinit fields fail on use.
        super.onCreate(savedInstanceState)
        initToolbar()
        bindViews()
        populateViews()
    }

    override fun injectDependencies() {
        AndroidInjection.inject(this)
    }

    override fun initViews() {
        setContentView(R.layout.activity_study_plan_summary)
    }

    /**
     * Every lateinit view field is assigned here. No other method in this class may touch those
     * fields before this has run.
     */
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
        // The card takes three inputs: the image for the plan's language, the level's string
        // resource resolved to text, and the ETA formatted with the long date style.
        val onboardingImage = StudyPlanProviderKt.getOnboardingImageFor(summary.language)
        val level = getString(summary.level.getStringResFor())
        val eta = dateFormatter.format(summary.eta)
        summaryCardView.bind(
            onboardingImage,
            level,
            eta
        )

        weekSelectorView.setDaysSelected(summary.daysSelected)
        timeSelectorView.setValue(timeFormatter.format(summary.time))
        minutesPerDayView.setValue(summary.minutesPerDay)

        editStudyPlanButton.setOnClickListener {
            // This screen is finished before the editor opens, so backing out of the editor does
            // not return to this summary.
            finish()
            navigator.openStudyPlanToEdit(
                this,
                summary.language,
                summary.toConfigurationData()
            )
            // The slide animations are applied after startActivity-style navigation, so they
            // replace the default transition for this change of screen.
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
     * Loading is shown before the request, and every presenter callback below hides it again.
     */
    private fun startStudyPlanCreation() {
        showLoadingView()
        presenter.activateStudyPlan(summary.id)
    }

    fun showLoadingView() {
        progressBar.visible()
    }

    fun hideLoadingView() {
        progressBar.gone()
    }

    override fun onError() {
        hideLoadingView()
        AlertToast.makeText(this, R.string.error_comms, Toast.LENGTH_SHORT).show()
    }

    override fun onStudyPlanActivated() {
        hideLoadingView()
        // The plan id is sent to analytics only once activation has succeeded.
        analyticsSender.sendStudyPlanConfirmed(summary.id.toString())
        navigator.openBottomBarScreenFromDeeplink(
            this,
            DeepLinkAction.OpenStudyPlan.INSTANCE, false
        )
    }

    override fun onUserBecomePremium(tier: Tier) {
        // After an upgrade, activation starts again with the same summary id. The user therefore
        // does not have to press continue a second time.
        super.onUserBecomePremium(tier)
        startStudyPlanCreation()
    }

    override fun onUserNotPremium() {
        hideLoadingView()
        // Unless the intent asks to keep the back stack, this screen closes before the upsell
        // opens. Pressing back from the upsell then skips this summary.
        if (!IntentHelper.getKeepBackstack(intent)) {
            finish()
        }
        navigator.openStudyPlanUpsellScreen(this, summary.language)
    }

    fun initToolbar() {
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }
    }
}
