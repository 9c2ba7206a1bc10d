/*
 * Introduces study plans for the learning language read from the launching intent. onCreate fills
 * in the image, the title and the continue button, then records one more viewing of the onboarding
 * for that language. Tapping continue compares the learning language with the optional active
 * study plan language. If they differ, a confirmation dialog is shown, with this activity as its
 * view. Otherwise, or when the dialog confirms, onContinue opens plan creation and closes the
 * screen.
 */
package com.pelbeza.android.studyplan.onboarding

import android.os.Bundle
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.pelbeza.android.androidcommon.ui.course.UiLanguage
import com.pelbeza.android.androidcommon.util.IntentHelper
import com.pelbeza.android.base_ui.BaseActionBarActivity
import com.pelbeza.android.domain.studyplan.StudyPlanDisclosureResolver
import com.pelbeza.android.domain_model.course.Language
import com.pelbeza.android.studyplan.R
import com.pelbeza.android.studyplan.StudyPlanProviderKt
import dagger.android.AndroidInjection
import javax.inject.Inject

/**
 * Introduces study plans for the learning language. Starting asks first, when a plan is active in
 * another language, whether to replace it; then the configuration opens.
 */
class StudyPlanOnboardingActivity : BaseActionBarActivity(), StudyPlanConfirmationView {

    /**
     * lateinit, filled by AndroidInjection in injectDependencies. It must be set before onCreate's
     * last step uses it, or Kotlin throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var studyPlanDisclosureResolver: StudyPlanDisclosureResolver

    /**
     * Read on first use, when the intent is available. lazy caches the result for the rest of the
     * activity's life.
     */
    private val language: Language by lazy { IntentHelper.getLearningLanguage(intent) }
    /**
     * Nullable: null means there is no active plan to compare against, so start goes straight on.
     */
    private val activeStudyPlanLanguage: Language? by lazy { IntentHelper.getActiveStudyPlanLanguage(intent) }

    override fun injectDependencies() {
        AndroidInjection.inject(this)
    }

    override fun initViews() {
        setContentView(R.layout.activity_study_plan_onboarding)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val uiLanguage = UiLanguage.Companion.withLanguage(language)
        findViewById<ImageView>(R.id.image).setImageResource(StudyPlanProviderKt.getOnboardingImageFor(language))
        // When the language has no UiLanguage, the title keeps the text set in the layout.
        if (uiLanguage != null) {
            findViewById<TextView>(R.id.title).text =
                getString(R.string.study_plan_onboarding_title, getString(uiLanguage.userFacingStringResId))
        }
        findViewById<Button>(R.id.button_continue).setOnClickListener { onStartClicked() }
        // Runs on every onCreate, so a recreated activity, for example after rotation, counts
        // another viewing.
        studyPlanDisclosureResolver.increaseNumberOfTimesSeenOnboarding(language)
    }

    private fun onStartClicked() {
        val active = activeStudyPlanLanguage
        // Shows the dialog only when an active plan exists in a different language. A plan in the
        // same language goes straight to onContinue.
        if (active != null && active != language) {
            // Uses the display string when a UiLanguage exists, and the language's name property
            // otherwise. newName below does the same.
            val activeName = UiLanguage.Companion.withLanguage(active)?.let { getString(it.userFacingStringResId) } ?: active.name
            val newName = UiLanguage.Companion.withLanguage(language)?.let { getString(it.userFacingStringResId) } ?: language.name
            StudyPlanContinueDialog.Companion.newInstance(this, activeName, newName)
                .show(supportFragmentManager, StudyPlanContinueDialog::class.java.simpleName)
        } else {
            onContinue()
        }
    }

    /**
     * finish() removes onboarding, so going back from the plan creation screen does not return
     * here.
     */
    override fun onContinue() {
        navigator.openStudyPlanToCreate(this, language)
        finish()
    }

    /**
     * Does nothing, so declining the dialog leaves the user on this screen.
     */
    override fun onCancel() {
    }
}
