/*
 * Debug screen that turns each row of its layout into a developer shortcut. initViews inflates the
 * layout and attaches one click handler per bound view. Each handler does one of three things: it
 * opens another screen through the inherited navigator, it changes session preferences and
 * confirms with a toast or snackbar, or it asks ChurnDataSource to simulate a subscription state.
 * The A/B test experiment is cast to its Apptimize implementation only when the "clear Apptimize
 * data" row is tapped.
 */
package com.pelbeza.android.debugoptions.others

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import com.pelbeza.android.base_ui.BaseActionBarActivity
import com.pelbeza.android.domain_model.course.Language
import com.google.android.material.snackbar.Snackbar
import javax.inject.Inject
import com.pelbeza.android.repository.ab_test.AbTestExperiment
import dagger.android.AndroidInjection
import com.pelbeza.android.data.abtest.ApptimizeExperimentImpl
import com.pelbeza.android.repository.profile.data_source.ChurnDataSource
import com.pelbeza.android.common.deeplink.DeepLinkAction
import com.pelbeza.android.common.deeplink.DeepLinkType
import com.pelbeza.android.R
import unnamed.bindView

class DebugOptionsActivity : BaseActionBarActivity() {

    /**
     * Must be assigned before clearApptimizeExperiments first runs, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var apptimizeAbTestExperiment: AbTestExperiment
    /**
     * The cast runs once, on first access. If the assigned experiment is some other
     * AbTestExperiment, that first access throws ClassCastException.
     */
    private val apptimizeExperiment  by lazy { apptimizeAbTestExperiment as ApptimizeExperimentImpl }

    companion object {
        /**
         * Starts this screen with an explicit intent and no extras, using any Activity as the
         * context.
         */
        fun launch(bottomBarActivity: Activity) {
            bottomBarActivity.startActivity(Intent(bottomBarActivity, DebugOptionsActivity::class.java))
        }
    }

    /**
     * Filled by AndroidInjection.inject in injectDependencies. It backs the four
     * subscription-simulation rows.
     */
    @Inject lateinit var churnDataSource: ChurnDataSource

    /**
     * Anchor view for every snackbar shown by showSnackbar.
     */
    private val rootView: View by bindView(R.id.root_view)
    private val endpoints: View by bindView(R.id.endpoints)
    private val exerciseChooser: View by bindView(R.id.exercise_chooser)
    private val profileChooser: View by bindView(R.id.profile_chooser)
    private val exerciseCatalog: View by bindView(R.id.exercise_catalog)
    private val clearFlags: View by bindView(R.id.clear_flags)
    private val populateFlags: View by bindView(R.id.populate_flags)
    private val toggleAbTests: View by bindView(R.id.abtest_list)
    private val setupRatingPrompt: View by bindView(R.id.rating_prompt)
    private val startRTDNGracePeriod: View by bindView(R.id.start_grace_period)
    private val startRTDNAccountHold: View by bindView(R.id.start_account_hold)
    private val startRTDNRecoverPayment: View by bindView(R.id.recover_payment)
    private val startRTDNPausePeriod: View by bindView(R.id.start_pause_period)
    private val clearApptimizeData: View by bindView(R.id.clear_apptimize_data)
    private val goToCourseButton: View by bindView(R.id.go_to_course)
    private val courseIdText: EditText by bindView(R.id.course_id)
    private val increaseSessionTitle: TextView by bindView(R.id.session_title)


    /**
     * The course id is passed through exactly as typed, including an empty string, and is paired
     * with the last learning language saved in session preferences.
     */
    private fun openCourseFromId() {
        val courseId = courseIdText.text.toString()
        val lastLearningLanguage: Language = sessionPreferencesDataSource.lastLearningLanguage

        val action =
            DeepLinkAction.GoToLesson(DeepLinkType.OBJECTIVE_SELECTION, courseId, lastLearningLanguage)

        navigator.openBottomBarScreenFromDeeplink(this, action, false)
    }



    /**
     * Read, add one, write back. For example, a stored count of 4 is saved as 5, and the toast
     * reads "Session: 5 ".
     */
    private fun incrementSessionCount() {
        val sessionCount = sessionPreferencesDataSource.loadSessionCount() + 1
        sessionPreferencesDataSource.saveSessionCount(sessionCount)
        Toast.makeText(this, "Session: " + sessionCount + " ", Toast.LENGTH_SHORT).show()
    }

    /**
     * Confirms with a snackbar rather than a toast, as populateUserFlags does.
     */
    private fun clearUserFlags() {
        sessionPreferencesDataSource.clearUserFlagsForDebug()
        showSnackbar("User prefs cleared !")
    }

    private fun openEnvironmentSwitcher() {
        navigator.openStagingProductionSwitcherScreen(this)
    }

    private fun openExercisesCatalog() {
        navigator.openExercisesCatalogScreen(this)
    }

    private fun openExerciseChooser() {
        navigator.openExerciseChooserScreen(this)
    }

    private fun populateUserFlags() {
        sessionPreferencesDataSource.populateUserFlagsForDebug()
        showSnackbar("User prefs populated !")
    }

    private fun openProfileChooser() {
        navigator.openProfileChooserScreen(this)
    }

    private fun openAbTestScreen() {
        navigator.openAbTestScreen(this)
    }

    private fun openRatingPrompt() {
        startActivity(Intent(this, RatingPromptOptionsActivity::class.java))
    }

    /**
     * Looks up the snackbar's message view by id and casts it to TextView. It then makes the text
     * white and centres it horizontally before showing the snackbar for LENGTH_LONG.
     */
    private fun showSnackbar(text: String) {
        val snackbar = Snackbar.make(rootView, text, Snackbar.LENGTH_LONG)

        val snackbarView = snackbar.view
        val textView = snackbarView.findViewById<View>(R.id.snackbar_text) as TextView

        textView.setTextColor(Color.WHITE)
        textView.setGravity(Gravity.CENTER_HORIZONTAL)

        snackbar.show()
    }

    /**
     * Each of these four methods makes exactly one ChurnDataSource call. They are wired to the
     * grace period, account hold, recover payment and pause period rows in initViews.
     */
    private fun triggerAccountHold() {
        churnDataSource.startAccountHold()
    }

    private fun triggerGracePeriod() {
        churnDataSource.startGracePeriod()
    }

    private fun triggerPausePeriod() {
        churnDataSource.startPausePeriod()
    }

    /**
     * Tied to the recover_payment row, so "recover payment" is simulated as a renewal.
     */
    private fun simulateRenewal() {
        churnDataSource.userHasRenewed()
    }

    public override fun injectDependencies() {
        AndroidInjection.inject(this)
    }

    override fun initViews() {
        // The layout is set before any bound view is touched, so every listener below attaches to
        // a view in this layout.
        setContentView(R.layout.activity_debug_options)
        endpoints.setOnClickListener { openEnvironmentSwitcher() }
        exerciseChooser.setOnClickListener { openExerciseChooser() }
        exerciseCatalog.setOnClickListener { openExercisesCatalog() }
        profileChooser.setOnClickListener { openProfileChooser() }
        endpoints.setOnClickListener { openEnvironmentSwitcher() }
        clearFlags.setOnClickListener { clearUserFlags() }
        populateFlags.setOnClickListener { populateUserFlags() }
        toggleAbTests.setOnClickListener { openAbTestScreen() }
        startRTDNGracePeriod.setOnClickListener { triggerGracePeriod() }
        startRTDNAccountHold.setOnClickListener { triggerAccountHold() }
        startRTDNRecoverPayment.setOnClickListener { simulateRenewal() }
        startRTDNPausePeriod.setOnClickListener { triggerPausePeriod() }
        setupRatingPrompt.setOnClickListener  { openRatingPrompt() }
        clearApptimizeData.setOnClickListener { clearApptimizeExperiments()}
        goToCourseButton.setOnClickListener { openCourseFromId() }
        // Tapping the session title itself, not a separate button, bumps the stored session count.
        increaseSessionTitle.setOnClickListener { incrementSessionCount() }
    }

    /**
     * Unlike the other handlers this one is public. Calling it triggers the lazy cast of
     * apptimizeAbTestExperiment.
     */
    fun clearApptimizeExperiments() {
        apptimizeExperiment.clear()
    }
}
