/*
 * Hosts the study plan setup steps. A view model scoped to this activity holds the current step.
 * onCreate hands it the learning language, and on first creation also a configuration passed in
 * the intent. It then observes the step, and each change either swaps in that step's fragment or,
 * for the summary, opens the summary screen and finishes. The fragments are expected to move the
 * shared view model forward.
 */
package com.pelbeza.android.studyplan.setup

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.pelbeza.android.androidcommon.util.IntentHelper
import com.pelbeza.android.base_ui.BaseActionBarActivity
import com.pelbeza.android.domain_model.course.Language
import com.pelbeza.android.studyplan.R
import com.pelbeza.android.studyplan.setup.generation.StudyPlanGenerationFragment
import com.pelbeza.android.studyplan.setup.levelselector.StudyPlanLevelSelectorFragment
import com.pelbeza.android.studyplan.setup.motivation.StudyPlanMotivationFragment
import com.pelbeza.android.studyplan.setup.timechooser.StudyPlanTimeChooserFragment
import com.pelbeza.android.ui_model.studyplan.UiStudyPlanConfigurationData
import dagger.android.AndroidInjection

/**
 * Walks through the steps of a new or edited study plan (motivation, level, time, generation),
 * one fragment each, as the shared view model moves on; the summary step opens the summary.
 */
class StudyPlanConfigurationActivity : BaseActionBarActivity() {

    /**
     * Assigned in onCreate before anything observes it.
     */
    private lateinit var viewModel: StudyPlanConfigurationViewModel

    /**
     * The learning language from the intent, read once on first use.
     */
    private val language: Language by lazy { IntentHelper.getLearningLanguage(intent) }

    /**
     * The extra defaults to true, meaning a new plan, so an intent without it is not treated as an
     * edit.
     */
    fun isInEditFlow(): Boolean = !intent.getBooleanExtra("study_plan_is_new.key", true)

    override fun injectDependencies() {
        AndroidInjection.inject(this)
    }

    override fun initViews() {
        setContentView(R.layout.activity_study_plan_configuration)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // ViewModelProviders keeps the same instance across configuration changes, so the current
        // step survives rotation.
        viewModel = ViewModelProviders.of(this).get(StudyPlanConfigurationViewModel::class.java)
        // Called on every creation, recreations included, before any restore.
        viewModel.updateWith(language)
        val configuration = intent.getParcelableExtra<UiStudyPlanConfigurationData>("study_plan_summary.key")
        // Restores only when there is no saved state. A recreated activity keeps the view model's
        // progress instead of resetting to the intent's configuration.
        if (savedInstanceState == null && configuration != null) {
            viewModel.restore(configuration)
        }
        // LiveData replays the current value to a new observer, so after rotation the fragment for
        // the current step is shown again. Null values are ignored.
        viewModel.getCurrentStep().observe(this, Observer { step -> if (step != null) onStepChanged(step) })
    }

    private fun onStepChanged(step: StudyPlanStep) {
        when (step) {
            // Each step change builds a new fragment instance and replaces the one shown.
            StudyPlanStep.CHOOSE_MOTIVATION -> showFragment(StudyPlanMotivationFragment())
            StudyPlanStep.CHOOSE_LEVEL -> showFragment(StudyPlanLevelSelectorFragment())
            StudyPlanStep.CHOOSE_TIME -> showFragment(StudyPlanTimeChooserFragment())
            StudyPlanStep.GENERATION -> showFragment(StudyPlanGenerationFragment())
            // The summary is not a fragment. This activity hands the view model's summary to the
            // next screen and closes.
            StudyPlanStep.SUMMARY -> {
                navigator.openStudyPlanSummary(this, viewModel.getSummary())
                finish()
            }
        }
    }

    private fun showFragment(fragment: Fragment) {
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_content_container, fragment, fragment.javaClass.simpleName)
            .commitAllowingStateLoss()
    }
}
