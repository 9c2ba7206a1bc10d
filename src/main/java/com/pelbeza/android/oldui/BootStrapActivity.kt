/*
 * Drives the launch screen. onCreate marks promotions for update and asks the presenter to load
 * configuration. The presenter then calls back through the SplashListener and LoadingView methods
 * to toggle the loader, show a partner logo or the animated splash, and finally open either the
 * bottom-bar screen or onboarding. appSetupPending starts true and is cleared only by
 * appSetupLoaded, and isLoadingComplete reports its inverse. onCreate uses the lateinit presenter
 * right after super.onCreate, so injectDependencies must have run by that point.
 */
package com.pelbeza.android.oldui

import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView

import com.pelbeza.android.base_ui.BasePurchaseActivity
import com.pelbeza.android.en.R

import javax.inject.Inject

import unnamed.BootStrapPresenter
import unnamed.LoadingView
import unnamed.SplashListener
import unnamed.bindView
import unnamed.doDelayed
import unnamed.getMainModuleComponent
import unnamed.getSimOperator
import unnamed.isNetworkAvailable
import unnamed.isTablet
import unnamed.makeGone
import unnamed.makeVisible
import unnamed.formatForToolbar
import unnamed.UpdateLoggedUserModule
import unnamed.BootstrapPresentationModule

class BootStrapActivity : BasePurchaseActivity(), SplashListener, LoadingView {
    private val loadingView: View by bindView(R.id.bootstrap_circular_loading_view)
    private val splashPlaceholderLogo: ImageView by bindView(R.id.splash_placeholder_logo)
    private var appSetupPending = true

    @Inject
    lateinit var presenter: BootStrapPresenter

    private fun applyFullscreenFlags(view: View) {
        view.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
    }

    override fun animationComplete() {
        // A logged-in user goes to the bottom-bar screen, anyone else to onboarding.
        // finishAffinity then closes this activity and those below it in the task, so Back does
        // not return to the splash.
        if (sessionPreferencesDataSource.isUserLoggedIn) {
            navigator.openBottomBarScreen(this, true)
        } else {
            navigator.openOnBoardingScreen(this)
        }
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        finishAffinity()
    }

    override fun appSetupLoaded() {
        appSetupPending = false
    }

    override fun close() {
        finish()
    }

    override fun goToNextStep() {
        presenter.goToNextStep()
    }

    override fun hideLoading() {
        makeGone(loadingView)
    }

    override fun isLoading(): Boolean {
        // The qualified super call selects LoadingView's default implementation of isLoading.
        return super<LoadingView>.isLoading()
    }

    override fun isLoadingComplete(): Boolean {
        return !appSetupPending
    }

    override fun onConfigurationLoaded(success: Boolean) {
        // On success the component graph is injected again and configuration is reloaded. On
        // failure the presenter gets the SIM operator, network availability and tablet flag to
        // decide the next step.
        if (success) {
            injectDependencies()
            presenter.loadConfiguration()
        } else {
            presenter.onConfigurationLoaded(getSimOperator(this), isNetworkAvailable(this), isTablet(this))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        sessionPreferencesDataSource.shouldUpdatePromotions(true)
        presenter.loadConfiguration()
        // Disable the default exit transition of this activity
        window.exitTransition = null
    }

    override fun onDestroy() {
        presenter.onDestroy()
        super.onDestroy()
    }

    override fun redirectToCourseScreen() {
        // Unlike animationComplete, this opens the next screen with no transition animation and
        // does not finish this activity.
        navigator.openBottomBarScreen(this, true)
        overridePendingTransition(0, 0)
    }

    override fun redirectToOnboardingScreen() {
        navigator.openOnBoardingScreen(this)
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }

    override fun showLoading() {
        makeVisible(loadingView)
    }

    override fun showPartnerLogo() {
        openFragment(navigator.newInstancePartnerSplashScreenFragment(), false)

        // The presenter is told the splash was shown once the 2000L delay passes after the partner
        // fragment opens.
        doDelayed(2000L) { presenter.onSplashscreenShown() }
    }

    override fun showSplashAnimation() {
        openFragment(navigator.newInstanceAnimatedSplashScreen(), false)
    }

    override fun injectDependencies() {
        // The bootstrap component is built from the update-logged-user component, which in turn
        // comes from the main module component; that chain fills presenter.
        getMainModuleComponent(this)
            .getUpdateLoggedUserPresentationComponent(UpdateLoggedUserModule(this))
            .getBootstrapPresentationComponent(BootstrapPresentationModule(this))
            .inject(this)
    }

    override fun initViews() {
        val view = layoutInflater.inflate(R.layout.activity_bootstrap, null, false)
        // These flags lay the content out as if the navigation bar were hidden, keeping the layout
        // stable when system bars change.
        applyFullscreenFlags(view)

        view.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {

            override fun onPreDraw(): Boolean {
                // The listener removes itself first so it runs only once. At that point the view
                // has been measured, which formatForToolbar can use, and returning true lets the
                // draw go ahead.
                view.viewTreeObserver.removeOnPreDrawListener(this)

                makeVisible(splashPlaceholderLogo)
                formatForToolbar(splashPlaceholderLogo, view)
                return true
            }
        })

        setContentView(view)
    }
}
