/*
 * Shows a settings screen for the study plan of the learning language taken from the launching
 * intent, with rows to create, view, edit and delete it. The activity binds its views in onCreate
 * and asks the injected presenter for the plan status on every onStart. The presenter answers
 * through the StudyPlanSettingsView callbacks: showLoading and hideLoading swap the spinner and
 * the options, and onStudyPlanLoaded attaches click listeners and enables rows according to the
 * plan. Rows open other screens through navigator, while delete goes through StudyPlanDeleteDialog
 * and onDialogDeleteClicked, with studyPlanDeleted and onErrorDeleting receiving the outcome.
 */
package com.pelbeza.android.studyplan.settings

import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.ColorRes
import javax.inject.Inject

import com.pelbeza.android.base_ui.AlertToast
import com.pelbeza.android.base_ui.BaseActionBarActivity
import com.pelbeza.android.common.studyplan.StudyPlanOnboardingSource
import com.pelbeza.android.domain_model.course.Language
import com.pelbeza.android.domain_model.premium.Tier
import com.pelbeza.android.ui_model.studyplan.UiStudyPlanConfigurationData
import com.pelbeza.android.ui_model.studyplan.UiStudyPlanSummary

import dagger.android.AndroidInjection
import androidx.core.content.ContextCompat
import com.pelbeza.android.base_ui.FragmentUtils
import com.pelbeza.android.studyplan.R
import com.pelbeza.android.androidcommon.util.IntentHelper
import com.pelbeza.android.common.studyplan.StudyPlan
import com.pelbeza.android.androidcommon.util.gone
import com.pelbeza.android.androidcommon.util.visible
import com.pelbeza.android.studyplan.mapper.toConfigurationData

/**
 * Implements StudyPlanSettingsView so the presenter can drive the loading state, the row states
 * and the delete outcome.
 */
class StudyPlanSettingsActivity : BaseActionBarActivity(), StudyPlanSettingsView {
    private lateinit var progressView: View
    private lateinit var optionsView: View
    private lateinit var createRow: View
    private lateinit var editRow: View
    private lateinit var viewRow: View
    private lateinit var deleteRow: View

    private lateinit var createText: TextView
    private lateinit var editText: TextView
    private lateinit var viewText: TextView
    private lateinit var deleteText: TextView

    @Inject
    lateinit var presenter: StudyPlanSettingsPresenter

    /**
     * Read from the intent in onCreate, before any presenter call; every navigation, load and
     * delete request uses it.
     */
    private lateinit var language: Language

    override fun injectDependencies() {
        AndroidInjection.inject(this)
    }

    override fun initViews() {
        setContentView(R.layout.activity_study_plan_settings)
    }

    /**
     * Order matters: language must be set before onStart triggers the load, and views must be
     * bound before presenter callbacks touch them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        language = IntentHelper.getLearningLanguage(intent)
        bindViews()
        setupToolbar()
        setUpActionBar()
    }

    private fun bindViews() {
        progressView = findViewById(R.id.loading_view)
        optionsView = findViewById(R.id.content)
        createRow = findViewById(R.id.create)
        viewRow = findViewById(R.id.view)
        editRow = findViewById(R.id.edit)
        deleteRow = findViewById(R.id.delete)
        createText = findViewById(R.id.create_text)
        editText = findViewById(R.id.edit_text)
        viewText = findViewById(R.id.view_text)
        deleteText = findViewById(R.id.delete_text)
    }

    override val titleText: String
        get() = getString(R.string.study_plan_settings_title)

    /**
     * Reloads on every start, so coming back from onboarding or the edit screen refreshes the row
     * states.
     */
    override fun onStart() {
        super.onStart()

        presenter.loadStudyPlanStatus(language)
    }

    /**
     * Called only once a plan has loaded, so rows do nothing while loading. The edit row gets its
     * listener in onStudyPlanLoaded instead, because that listener needs the active plan.
     */
    private fun setRowClickListeners() {
        createRow.setOnClickListener { openStudyPlanFromSettings() }
        viewRow.setOnClickListener { openStudyPlanDetails() }
        deleteRow.setOnClickListener { showDeleteDialog() }
    }

    private fun openStudyPlanFromSettings() {
        navigator.openStudyPlanOnboarding(this, language, StudyPlanOnboardingSource.SETTINGS, null)
    }

    private fun showDeleteDialog() {
        val screenName = StudyPlanDeleteDialog::class.java.simpleName
        val dialog = StudyPlanDeleteDialog.Companion.newInstance(this)
        FragmentUtils.showDialogFragment(this, dialog, screenName)
    }

    private fun openEditStudyPlan(data: UiStudyPlanConfigurationData) {
        navigator.openStudyPlanToEdit(this, language, data)
    }

    private fun openStudyPlanDetails() {
        navigator.openStudyPlanDetails(this, language, StudyPlanOnboardingSource.SETTINGS)
    }

    override fun onStop() {
        super.onStop()

        presenter.onDestroy()
    }

    override fun showLoading() {
        progressView.visible()
        optionsView.gone()
    }

    override fun hideLoading() {
        progressView.gone()
        optionsView.visible()
    }

    override fun onStudyPlanLoaded(studyPlan: StudyPlan) {
        setRowClickListeners()

        // For Language.nl every row is disabled whatever the plan. Listeners are still attached,
        // but disabled views do not fire clicks.
        if (language == Language.nl) {
            setCreateRowEnabled(false)
            setEditAndDeleteRowsEnabled(false)
        } else {
            when (studyPlan){
                // Any plan that is not an ActiveStudyPlan allows only creating: create is enabled,
                // and view, edit and delete are greyed out.
                !is StudyPlan.ActiveStudyPlan -> {
                    handleStudyPlanStatus(studyPlan)
                    setCreateRowEnabled(true)
                    setEditAndDeleteRowsEnabled(false)
                }
                else -> {
                    // The listener captures this loaded plan and converts it to configuration data
                    // only when tapped, so each reload replaces it with the latest plan.
                    editRow.setOnClickListener {
                        val data = studyPlan.toConfigurationData(language)
                        openEditStudyPlan(data)
                    }
                    setCreateRowEnabled(false)
                    setEditAndDeleteRowsEnabled(true)
                }
            }
        }
    }

    private fun handleStudyPlanStatus(studyPlan: StudyPlan) {
        if (studyPlan is StudyPlan.ActiveStudyPlan) {
        }
    }

    /**
     * The row's enabled flag and its text colour are always set together, so a disabled row also
     * looks disabled.
     */
    private fun setCreateRowEnabled(enabled: Boolean) {
        val textColor = getTextColor(enabled)
        createRow.isEnabled = enabled
        createText.setTextColor(ContextCompat.getColor(this, textColor))
    }

    /**
     * The view row shares the edit and delete state because it also needs an existing active plan.
     * The delete text uses its own red colour pair.
     */
    private fun setEditAndDeleteRowsEnabled(enabled: Boolean) {
        editRow.isEnabled = enabled
        deleteRow.isEnabled = enabled
        viewRow.isEnabled = enabled
        editText.setTextColor(ContextCompat.getColor(this, getTextColor(enabled)))
        viewText.setTextColor(ContextCompat.getColor(this, getTextColor(enabled)))
        deleteText.setTextColor(ContextCompat.getColor(this, getDeleteTextColor(enabled)))
    }

    /**
     * Dark title colour when enabled and a translucent grey when disabled. The return value is a
     * colour resource id, resolved by ContextCompat.getColor.
     */
    @ColorRes
    private fun getTextColor(enabled: Boolean): Int = if (enabled) {
        R.color.text_title_dark
    } else {
        R.color.pelbeza_grey_alpha_68
    }

    @ColorRes
    private fun getDeleteTextColor(enabled: Boolean): Int = if (enabled) {
        R.color.pelbeza_red_dark
    } else {
        R.color.pelbeza_red_xlow_alpha
    }


    fun openStudyPlanSummary(summary: UiStudyPlanSummary) {
        navigator.openStudyPlanSummary(this, summary)
    }

    /**
     * Mirrors the non-active state locally without reloading: create is turned on, and view, edit
     * and delete are turned off.
     */
    override fun studyPlanDeleted() {
        setCreateRowEnabled(true)
        setEditAndDeleteRowsEnabled(false)
        sessionPreferencesDataSource.saveActiveStudyPlanId(0)
    }

    /**
     * A failed status load leaves nothing to show, so the screen closes right after the toast.
     */
    override fun onErrorLoadingStatus() {
        AlertToast.makeText(this, R.string.error_comms, Toast.LENGTH_SHORT).show()
        finish()
    }

    /**
     * The plan is deleted and the active plan language cleared.
     */
    override fun onDialogDeleteClicked() {
        presenter.deleteStudyPlan(language)
        sessionPreferencesDataSource.saveActiveStudyPlanLanguage(null)
    }

    /**
     * Unlike a failed load, a failed delete keeps the screen open with the rows unchanged.
     */
    override fun onErrorDeleting() {
        AlertToast.makeText(this, R.string.error_comms, Toast.LENGTH_SHORT).show()
    }

    /**
     * Presenter teardown runs before the base class's own destruction.
     */
    override fun onDestroy() {
        presenter.onDestroy()
        super.onDestroy()
    }

    /**
     * Unlike openStudyPlanFromSettings, the caller chooses the source and may pass a second,
     * nullable language, which is forwarded as the navigator's last argument.
     */
    fun openStudyPlanOnboarding(
        courseLanguage: Language,
        language: Language?,
        source: StudyPlanOnboardingSource
    ) {
        navigator.openStudyPlanOnboarding(this, courseLanguage, source, language)
    }
}
