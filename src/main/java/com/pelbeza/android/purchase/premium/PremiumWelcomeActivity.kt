/*
 * Shows a welcome screen after a purchase, styled and worded by the Tier passed in the launching
 * intent, then sends the user onward when they continue or press back. onCreate wires the button,
 * sets up the status bar, logs a view event, asks StudyPlanPresenter to load the study plan, then
 * fills in and animates the views. Continuing calls onUserBecomePremium and hands routing to the
 * presenter, which calls back through the StudyPlanView overrides here. Each of those overrides
 * opens the next screen and finishes this activity.
 */
package com.pelbeza.android.purchase.premium

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.pelbeza.android.base_ui.BasePurchaseActivity
import com.pelbeza.android.common.studyplan.StudyPlanOnboardingSource
import com.pelbeza.android.domain_model.course.Language
import com.pelbeza.android.domain_model.premium.PremiumWelcomeOrigin
import com.pelbeza.android.domain_model.premium.Tier
import com.pelbeza.android.ui_model.studyplan.UiStudyPlanSummary
import javax.inject.Inject
import unnamed.ActivityUtils
import unnamed.OnboardingNavigation
import unnamed.OnboardingStep
import unnamed.StudyPlanPresenter
import unnamed.StudyPlanView
import unnamed.ViewBindings.bindView
import unnamed.doDelayedList
import unnamed.fadeInSoftly
import unnamed.makeGone
import unnamed.setDarkItemsStatusBar
import unnamed.toUi

class PremiumWelcomeActivity : BasePurchaseActivity(), StudyPlanView {
    private val headerBackground by bindView<ImageView>(R.id.premium_welcome_header_background)
    private val lottieView by bindView<View>(R.id.premium_welcome_lottie_view)
    private val crownImage by bindView<View>(R.id.premium_welcome_image_view)
    private val title by bindView<TextView>(R.id.premium_welcome_title)
    private val featuresTitle by bindView<View>(R.id.premium_welcome_feature_title)
    private val featureTile1 by bindView<AppCompatTextView>(R.id.premium_welcome_feature_tile_1)
    private val featureTile2 by bindView<AppCompatTextView>(R.id.premium_welcome_feature_tile_2)
    private val featureTile3 by bindView<AppCompatTextView>(R.id.premium_welcome_feature_tile_3)
    private val continueButton by bindView<View>(R.id.premium_welcome_continue_button)
    /**
     * Read lazily and cast to a non-null type, so a missing or wrongly typed extra throws on first
     * access, not at launch.
     */
    private val origin by lazy {
        (intent.getSerializableExtra("premium_welcome_origin.key")
                as PremiumWelcomeOrigin)
    }
    /**
     * Same lazy non-null cast as origin; it is first read in setupContent during onCreate, so a
     * missing tier fails while the screen is created.
     */
    private val tier by lazy {
        (intent.getSerializableExtra("premium_tier.key") as Tier)
    }

    @Inject
    lateinit var presenter: StudyPlanPresenter

    override fun injectDependencies() {
        ActivityUtils.injectDependencies(this)
    }
    override fun initViews3() {
        setContentView(R.layout.activity_premium_welcome)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        continueButton.setOnClickListener {
            onContinueClicked()
        }
        configureWindow()
        // Only a fresh launch logs the view; recreation with a saved Bundle, such as after
        // rotation, skips it so the event is not counted twice.
        if (savedInstanceState == null) {
            analyticsSender.sendWelcomeToPremiumViewed(origin)
        }
        val language = sessionPreferencesDataSource.getLastLearningLanguage()
        presenter.loadStudyPlan(language)
        setupContent()
    }

    /**
     * Super is not called, so the default back action does not run; back routes exactly like the
     * continue button.
     */
    override fun onBackPressed() {
        onContinueClicked()
    }

    private fun onContinueClicked() {
        analyticsSender.sendWelcomeToPremiumClicked(origin)
        // The branches are checked in order, so a NORMAL_FLOW origin always opens the study plan,
        // even when the user is in onboarding. Any other origin goes to the next onboarding step
        // if onboarding is active, else to the dashboard.
        when {
            origin == PremiumWelcomeOrigin.NORMAL_FLOW -> navigateToStudyPlan()
            sessionPreferencesDataSource.isUserInOnboardingFlow() -> navigateToNextStep()
            else -> openDashboard()
        }
    }

    /**
     * The onboarding step carries both tier and origin so the presenter can choose what follows;
     * the result comes back through openNextStep.
     */
    private fun navigateToNextStep() {
        onUserBecomePremium(tier)
        presenter.loadNextStep(OnboardingStep.WelcomeToPremium(tier, origin))
    }

    private fun navigateToStudyPlan() {
        onUserBecomePremium(tier)
        presenter.navigateToStudyPlan(sessionPreferencesDataSource.getLastLearningLanguage(), StudyPlanOnboardingSource.PREMIUM, tier)
    }

    /**
     * finishAffinity closes this activity and those below it with the same affinity, so the
     * dashboard, opened with reloadDashboard = true, is left as the screen to return to.
     */
    fun openDashboard() {
        analyticsSender.updateUserMetadata()
        navigator.openBottomBarScreen(this, reloadDashboard = true)
        finishAffinity()
    }

    /**
     * Presenter callbacks like this one finish this screen after navigating, so back from the next
     * screen does not reopen the welcome.
     */
    override fun openNextStep(step: OnboardingStep) {
        OnboardingNavigation.toOnboardingStep(navigator, this, step)
        finish()
    }

    override fun openStudyPlanOnboarding(
        summary: UiStudyPlanSummary?,
        courseLanguage: Language,
        language: Language?,
        source: StudyPlanOnboardingSource,
        tier: Tier?,
    ) {
        navigator.openStudyPlanOnboarding(this, courseLanguage, source, language, tier, summary)
        finish()
    }

    override fun openStudyPlanSummary(summary: UiStudyPlanSummary, fromOnboarding: Boolean) {
        navigator.openStudyPlanSummary(this, summary, fromOnboarding)
        finish()
    }

    private fun configureWindow() {
        window?.clearFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        // Passing the same flag as value and mask sets FLAG_TRANSLUCENT_STATUS and leaves other
        // window flags unchanged.
        window?.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        setDarkItemsStatusBar(isDark = false)
    }

    private fun setupContent() {
        // Only PREMIUM swaps in the golden header and gold check icons; other tiers keep the
        // layout's defaults.
        when(tier) {
            Tier.PREMIUM -> showGoldenBackground()
            else -> {}
        }
        populateTexts()
        startEntranceAnimation()
    }

    private fun showGoldenBackground() {
        headerBackground.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_background_golden_gradient_waves))
        applyFeatureIcons()
    }

    private fun applyFeatureIcons() {
        val goldCheckIcon = ContextCompat.getDrawable(this, R.drawable.ic_feature_check_gold)
        featureTile1.setCompoundDrawablesWithIntrinsicBounds(goldCheckIcon, null, null, null)
        featureTile2.setCompoundDrawablesWithIntrinsicBounds(goldCheckIcon, null, null, null)
        featureTile3.setCompoundDrawablesWithIntrinsicBounds(goldCheckIcon, null, null, null)
    }

    private fun populateTexts() {
        title.text = getWelcomeText(userName = sessionPreferencesDataSource.getUserName())
        // The !! throws if the last learning language has no UI mapping; the language's display
        // name fills the placeholder in the second tile's text.
        featureTile2.text = getString(R.string.access_all_language_learnt_lessons, getString(sessionPreferencesDataSource.getLastLearningLanguage().toUi()!!.userFacingStringResId))
    }

    private fun getWelcomeText(userName: String): String {
        // PREMIUM uses welcome_to_premium; every other tier, including PREMIUM_PLUS, uses
        // welcome_to_premium_plus.
        return if (tier == Tier.PREMIUM) {
            getString(R.string.welcome_to_premium, userName)
        } else {
            getString(R.string.welcome_to_premium_plus, userName)
        }
    }

    private fun startEntranceAnimation() {
        // Seven actions are passed in display order with delay = 300. The first chooses the header
        // visual: PREMIUM_PLUS hides the crown and fades in the Lottie view, and every other tier
        // does the reverse.
        doDelayedList(
            actions = listOf(
                {
                    if (tier == Tier.PREMIUM_PLUS) {
                        crownImage.makeGone()
                        lottieView.fadeInSoftly()
                    } else {
                        lottieView.makeGone()
                        crownImage.fadeInSoftly()
                    }
                },
                {
                    title.fadeInSoftly()
                },
                {
                    featuresTitle.fadeInSoftly()
                },
                {
                    featureTile1.fadeInSoftly()
                },
                {
                    featureTile2.fadeInSoftly()
                },
                {
                    featureTile3.fadeInSoftly()
                },
                {
                    continueButton.fadeInSoftly()
                },
            ),
            delay = 300
        )
    }
}
