/*
 * Startup screen that sends the SIM operator, network availability and tablet flag to
 * BootstrapPresenter when content is created, then serves as that presenter's view. Through its
 * view methods, the presenter can show a partner splash fragment, route to the course, onboarding
 * or placement screens, or close the activity. The presenter is injected through a component chain
 * built from this activity. A handler delays the splash callback and is emptied on destroy.
 */
package com.pelbeza.android.old_ui

import android.os.Bundle
import android.os.Handler
import com.pelbeza.android.R
import com.pelbeza.android.androidcommon.Platform
import com.pelbeza.android.base_ui.DefaultFragmentHostActivity
import com.pelbeza.android.domain_model.course.Language
import com.pelbeza.android.di.getMainModuleComponent
import com.pelbeza.android.module.presentation.BootstrapPresentationModule
import com.pelbeza.android.module.presentation.UpdateLoggedUserPresentationModule
import com.pelbeza.android.presentation.bootstrap.BootstrapPresenter
import com.pelbeza.android.presentation.bootstrap.PartnerSplashcreenView
import com.pelbeza.android.ui.loginregister.PartnerSplashScreenFragment
import javax.inject.Inject

class BootStrapActivity : DefaultFragmentHostActivity(), PartnerSplashcreenView {
    @Inject
    lateinit var presenter: BootstrapPresenter

    /**
     * Holds the delayed splash callback so onDestroy can cancel it.
     */
    private val splashHandler = Handler()

    override val fragmentContainerId: Int
        get() = R.id.container

    override fun onContentCreate(bundle: Bundle?) {
        super.onContentCreate(bundle)
        appSeeScreenRecorder.start()
        val simOperator = Platform.getSimOperator(this)
        presenter.onCreate(simOperator, Platform.isNetworkAvailable(this), Platform.isTablet(this))
    }

    override fun initViews() {
        super.initViews()
        setContentView(R.layout.activity_container)
    }

    public override fun onDestroy() {
        // Clearing pending callbacks before destroying the presenter stops onSplashscreenShown
        // from reaching it afterwards.
        splashHandler.removeCallbacksAndMessages(null)
        presenter.onDestroy()
        super.onDestroy()
    }

    override fun injectDependencies() {
        // Builds the bootstrap component beneath the update-logged-user component, with both
        // modules bound to this activity, then fills the injected presenter.
        getMainModuleComponent(this).getUpdateLoggedUserPresentationComponent(UpdateLoggedUserPresentationModule(this)).getBootstrapPresentationComponent(BootstrapPresentationModule(this)).inject(this)
    }

    override fun showPartnerLogo(partnerLogoUrl: String) {
        val newInstance = PartnerSplashScreenFragment.newInstance()
        openFragment(newInstance, false)
        // Keep the partner splash screen visible for two seconds before moving on
        splashHandler.postDelayed({ presenter.onSplashscreenShown() }, 2000)
    }

    override fun redirectToCourseScreen() {
        navigator.openBottomBarScreen(this, true)
        // Passing zero for both animations turns off the transition.
        overridePendingTransition(0, 0)
    }

    override fun redirectToOnboardingScreen() {
        navigator.openOnBoardingScreen(this)
        overridePendingTransition(0, 0)
    }

    override fun close() {
        finish()
    }

    override fun redirectToPlacementTest(lastLearningLanguage: Language) {
        // The default transition is used here, since overridePendingTransition is not called.
        navigator.openPlacementChooserScreen(this, lastLearningLanguage)
    }

    override fun goToNextStep() {
        presenter.goToNextStep()
    }

    companion object
}
