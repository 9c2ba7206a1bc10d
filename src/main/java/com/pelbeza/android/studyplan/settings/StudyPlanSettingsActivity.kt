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

import unnamed.ActivityUtils
import unnamed.ColorRes4
import androidx.core.content.ContextCompat
import unnamed.DeleteStudyPlanDialog
import unnamed.DialogUtils
import unnamed.IdRes5
import unnamed.IntentExtras
import unnamed.LayoutRes4
import unnamed.StringRes5
import unnamed.StudyPlan
import unnamed.StudyPlanSettingsPresenter
import unnamed.StudyPlanSettingsView
import unnamed.checkHasCalendarPermissions
import unnamed.createCalendarPermissionSettingsSnackbar
import unnamed.hasUserGrantedPermissions
import unnamed.makeGone
import unnamed.makeVisible
import unnamed.requestCalendarPermissions
import unnamed.toConfigurationData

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

    private lateinit var language: Language

    override fun injectDependencies() {
        ActivityUtils.inject(this)
    }

    override fun initViews() {
        setContentView(LayoutRes4.activity_study_plan_settings)
    }

    /**
     * The language extra is read here because onStart, which runs after onCreate, needs it already
     * set; otherwise the lateinit property throws.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        language = IntentExtras.getLearningLanguage(intent)
        bindViews()
        setupToolbar()
        setUpActionBar()
    }

    private fun bindViews() {
        progressView = findViewById(IdRes5.loading_view)
        optionsView = findViewById(IdRes5.content)
        createRow = findViewById(IdRes5.create)
        viewRow = findViewById(IdRes5.view)
        editRow = findViewById(IdRes5.edit)
        deleteRow = findViewById(IdRes5.delete)
        createText = findViewById(IdRes5.create_text)
        editText = findViewById(IdRes5.edit_text)
        viewText = findViewById(IdRes5.view_text)
        deleteText = findViewById(IdRes5.delete_text)
    }

    override fun getTitleText2(): String {
        return getString(StringRes5.study_plan_settings_title)
    }

    /**
     * Status is reloaded on every start, so the rows reflect changes made in screens opened from
     * here once the user returns.
     */
    override fun onStart() {
        super.onStart()

        presenter.loadStudyPlanStatus(language)
    }

    /**
     * Called only once a status has loaded, so rows ignore taps until then. The edit row's
     * listener is set separately, and only for an editable plan.
     */
    private fun setRowClickListeners() {
        createRow.setOnClickListener { openStudyPlanFromSettings() }
        viewRow.setOnClickListener { openStudyPlanDetails() }
        deleteRow.setOnClickListener { showDeleteDialog() }
    }

    private fun openStudyPlanFromSettings() {
        presenter.navigateToStudyPlan(language, StudyPlanOnboardingSource.SETTINGS, null)
    }

    private fun showDeleteDialog() {
        val screenName = DeleteStudyPlanDialog::class.java.simpleName
        val dialog = DeleteStudyPlanDialog.newInstance(this)
        DialogUtils.showDialogFragment(this, dialog, screenName)
    }

    private fun openEditStudyPlan(data: UiStudyPlanConfigurationData) {
        getNavigator().openStudyPlanToEdit(this, language, data)
    }

    private fun openStudyPlanDetails() {
        getNavigator().openStudyPlanDetails(this, language, StudyPlanOnboardingSource.SETTINGS)
    }

    override fun onStop() {
        super.onStop()

        presenter.onDestroy()
    }

    override fun showLoading() {
        makeVisible(progressView)
        makeGone(optionsView)
    }

    override fun hideLoading() {
        makeGone(progressView)
        makeVisible(optionsView)
    }

    override fun onStudyPlanLoaded(studyPlan: StudyPlan) {
        setRowClickListeners()

        // For this language every row is disabled whatever the status, though the listeners stay
        // attached.
        if (language == Language.nl) {
            setCreateRowEnabled(false)
            setEditAndDeleteRowsEnabled(false)
        } else {
            // Only an editable plan can be edited, viewed or deleted. Every other status offers
            // only creation.
            when (studyPlan){
                is StudyPlan.CreatedStatus,
                is StudyPlan.InactiveStatus,
                is StudyPlan.CompletedStatus,
                is StudyPlan.ActiveStatus,
                is StudyPlan.PausedStatus -> {
                    handleStudyPlanStatus(studyPlan)
                    setCreateRowEnabled(true)
                    setEditAndDeleteRowsEnabled(false)
                }
                is StudyPlan.EditableStatus -> {
                    // The listener captures this status, so its configuration data is built from
                    // the plan as loaded, not at a later reload.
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
        if (studyPlan is StudyPlan.ActiveStatus) {
        }
    }

    private fun setCreateRowEnabled(enabled: Boolean) {
        val textColor = getTextColor(enabled)
        createRow.isEnabled = enabled
        createText.setTextColor(ContextCompat.getColor(this, textColor))
    }

    /**
     * The view row is toggled together with edit and delete.
     */
    private fun setEditAndDeleteRowsEnabled(enabled: Boolean) {
        editRow.isEnabled = enabled
        deleteRow.isEnabled = enabled
        viewRow.isEnabled = enabled
        editText.setTextColor(ContextCompat.getColor(this, getTextColor(enabled)))
        viewText.setTextColor(ContextCompat.getColor(this, getTextColor(enabled)))
        // Delete uses its own red colour pair instead of the shared title and grey pair.
        deleteText.setTextColor(ContextCompat.getColor(this, getDeleteTextColor(enabled)))
    }

    @ColorRes
    private fun getTextColor(enabled: Boolean): Int = if (enabled) {
        ColorRes4.text_title_dark
    } else {
        ColorRes4.pelbeza_grey_alpha_68
    }

    @ColorRes
    private fun getDeleteTextColor(enabled: Boolean): Int = if (enabled) {
        ColorRes4.pelbeza_red_dark
    } else {
        ColorRes4.pelbeza_red_xlow_alpha
    }


    override fun openStudyPlanSummary(summary: UiStudyPlanSummary, fromOnboarding: Boolean) {
        getNavigator().openStudyPlanSummary(this, summary, fromOnboarding)
    }

    /**
     * This leaves the rows in the same state as a non-editable status.
     */
    override fun studyPlanDeleted() {
        setCreateRowEnabled(true)
        setEditAndDeleteRowsEnabled(false)
        getSessionPreferencesDataSource().saveActiveStudyPlanId(0)
    }

    /**
     * Without a status the rows can't be set up, so the screen closes.
     */
    override fun onErrorLoadingStatus() {
        AlertToast.makeText(this, StringRes5.error_comms, Toast.LENGTH_SHORT).show()
        finish()
    }

    /**
     * The plan is deleted whether or not calendar permission is held. If it is missing, reminders
     * are removed later, once the permission result comes back.
     */
    override fun onDialogDeleteClicked() {
        if (checkHasCalendarPermissions()) {
            presenter.removeStudyPlanReminders()
        } else {
            requestCalendarPermissions(this)
        }

        presenter.deleteStudyPlan(language)
        getSessionPreferencesDataSource().saveActiveStudyPlanLanguage(null)
    }

    /**
     * The screen stays open and the rows keep their state, so delete can be tried again.
     */
    override fun onErrorDeleting() {
        AlertToast.makeText(this, StringRes5.error_comms, Toast.LENGTH_SHORT).show()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // Only results for request code 9001 are handled; all others are ignored.
        if (requestCode == 9001) {
            if (hasUserGrantedPermissions(grantResults)) {
                presenter.removeStudyPlanReminders()
            } else {
                // A refusal does not undo the deletion. It only shows a snackbar pointing to the
                // permission settings.
                createCalendarPermissionSettingsSnackbar(this, window.decorView.rootView).show()
            }
        }
    }

    override fun onDestroy() {
        presenter.onDestroy()
        super.onDestroy()
    }

    override fun openStudyPlanOnboarding(
        studyPlanSummary: UiStudyPlanSummary?,
        courseLanguage: Language,
        language: Language?,
        source: StudyPlanOnboardingSource,
        tier: Tier?
    ) {
        getNavigator().openStudyPlanOnboarding(this, courseLanguage, source, language, tier, studyPlanSummary)
    }
}
