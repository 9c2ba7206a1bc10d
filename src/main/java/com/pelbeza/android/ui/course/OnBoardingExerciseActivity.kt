/*
 * Hosts a single onboarding screen whose kind comes from the intent, and then continues to the
 * exercises it was opened for. launchForResult writes the onboarding type and the course component
 * identifier into the intent. onContentCreate reads the identifier again on every creation, but
 * adds a fragment only on a fresh start, because the fragment manager restores the existing one
 * after recreation. The fragment's continue button calls onContinueButtonClicked. That call opens
 * the exercises screen when the identifier has both a component id and a language, and then closes
 * this activity.
 */
package com.pelbeza.android.ui.course

import android.app.Activity
import android.app.ActivityOptions
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import com.pelbeza.android.R
import com.pelbeza.android.androidcommon.ui.course.UIOnboardingType
import com.pelbeza.android.androidcommon.util.IntentHelper
import com.pelbeza.android.base_ui.DefaultFragmentHostActivity
import com.pelbeza.android.common.course.helper.CourseComponentIdentifier
import com.pelbeza.android.di.getMainModuleComponent
import com.pelbeza.android.module.presentation.UpdateLoggedUserPresentationModule
import com.pelbeza.android.presentation.purchase.UserPremiumView
import com.pelbeza.android.ui.course.exercise.OnBoardingExerciseFragment
import com.pelbeza.android.ui.course.exercise.OnBoardingReviewVocabFragment

class OnBoardingExerciseActivity : DefaultFragmentHostActivity(), UserPremiumView {

    /**
     * Read from the intent on every creation, recreation included.
     */
    var courseComponentIdentifier: CourseComponentIdentifier? = null

    override fun onContentCreate(savedInstanceState: Bundle?) {
        super.onContentCreate(savedInstanceState)
        courseComponentIdentifier = IntentHelper.getCourseComponentIdentifier(intent)
        if (savedInstanceState == null) {
            val onboardingType = IntentHelper.getOnboardingType(intent)

            // Compared by identity with the singleton instance. ReviewMyVocab gets the vocabulary
            // review fragment, and every other type gets the generic onboarding fragment.
            if (onboardingType === UIOnboardingType.ReviewMyVocab.INSTANCE) {
                val reviewVocabFragment = OnBoardingReviewVocabFragment.newInstance(onboardingType)
                openFragment(reviewVocabFragment, false)
            } else {
                val onBoardingExerciseFragment = OnBoardingExerciseFragment.newInstance(onboardingType)

                openFragment(onBoardingExerciseFragment, false)
            }
        }
    }

    override fun initViews() {
        setContentView(R.layout.activity_onbarding_fragment_holder)
    }

    override val fragmentContainerId: Int
        get() = R.id.root_view

    /**
     * The home (up) button closes the screen. Every item is reported as handled because this
     * always returns true.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
        }
        return true
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Replaces the default exit animation with the incoming screen fading in while this one
        // slides out to the right.
        overridePendingTransition(android.R.anim.fade_in, R.anim.slide_out_right);
    }

    override fun injectDependencies() {
        // Builds the presentation module with this activity as its view, then injects its fields.
        getMainModuleComponent(this)
            .getUpdateLoggedUserPresentationComponent(UpdateLoggedUserPresentationModule(this))
            .inject(this)
    }

    fun onContinueButtonClicked() {
        val componentId = courseComponentIdentifier?.componentId
        val language = courseComponentIdentifier?.courseLanguage
        // If either value is missing, nothing is opened, but the activity still finishes below.
        if (componentId != null && language != null) {
            navigator.openExercisesScreenFowardingResult(this, componentId, language)
        }
        finish()
    }

    companion object {

        fun launchForResult(from: Activity, onboardingType: UIOnboardingType,
                            courseComponentIdentifier: CourseComponentIdentifier) {
            val intent = Intent(from, OnBoardingExerciseActivity::class.java)
            IntentHelper.putOnboardingType(intent, onboardingType)
            IntentHelper.putCourseComponentIdentifier(intent, courseComponentIdentifier)
            // Starts with a fixed request code and fade-in/fade-out animations, so the caller
            // receives the result of this activity.
            from.startActivityForResult(intent, 5648, ActivityOptions.makeCustomAnimation(from, android.R.anim.fade_in, android.R.anim.fade_out).toBundle())
        }


    }
}
