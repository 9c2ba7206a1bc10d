/*
 * Shows the onboarding landing screen and sends the user on to login or registration. onCreate
 * injects the dependencies and sends a landing-screen-viewed event. onCreateView inflates the
 * layout, and onViewCreated then configures the view in a fixed sequence before wiring the clicks.
 * Whether the discount banner appears depends on two A/B test objects, and whether the logo view
 * appears depends on the application data source. Login and register clicks are handed to the
 * hosting OnBoardingActivity.
 */
package com.pelbeza.android.ui.on_boarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.pelbeza.android.R
import com.pelbeza.android.R.layout
import com.pelbeza.android.analytics.AnalyticsSender
import com.pelbeza.android.androidcommon.Platform
import com.pelbeza.android.androidcommon.util.gone
import com.pelbeza.android.androidcommon.util.visible
import com.pelbeza.android.base_ui.BaseFragment
import unnamed.bindView
import com.pelbeza.android.di.getMainModuleComponent
import com.pelbeza.android.imageloader.ImageLoader
import com.pelbeza.android.parallax.ParallaxContainer
import com.pelbeza.android.repository.ab_test.DiscountAbTest
import com.pelbeza.android.repository.ab_test.FreeTrialFirstUserExperienceAbTest
import com.pelbeza.android.repository.profile.data_source.ApplicationDataSource
import com.pelbeza.android.ui.loginregister.OnBoardingActivity
import javax.inject.Inject

class OnBoardingFragment : BaseFragment() {

    private val chinesePelbezaLogoView: View by bindView(R.id.chinese_pelbeza_logo)
    private val landingScreenLayout: View by bindView(R.id.landing_screen_parent_view)
    private val landingScreen: ImageView by bindView(R.id.landing_screen)
    private val debugSection: View by bindView(R.id.debug_section)
    private val abtestSection: View by bindView(R.id.abtest_section)
    private val layoutView: View by bindView(R.id.layout_view)
    private val discountValueContainer: View by bindView(R.id.onboarding_discount_banner)
    private val discountValue: TextView by bindView(R.id.onboarding_discount_value)
    private val parallaxContainer: ParallaxContainer by bindView(R.id.parallax_container)
    private val loginButton: View by bindView(R.id.login_btn)
    private val registerButton: View by bindView(R.id.register_btn)

    @Inject
    lateinit var applicationDataSource: ApplicationDataSource

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var analyticsSender: AnalyticsSender

    @Inject
    lateinit var discountAbTest: DiscountAbTest

    @Inject
    lateinit var freeTrialAbTest: FreeTrialFirstUserExperienceAbTest

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Injection has to come before the next line, because analyticsSender is lateinit and
        // reading it before assignment throws UninitializedPropertyAccessException. The other
        // injected fields are read later, in onViewCreated.
        getMainModuleComponent(requireContext()).fragmentComponent.inject(this)

        // This runs in onCreate, so the event is sent each time a fragment instance is created,
        // not each time its view is rebuilt.
        analyticsSender.sendLandingScreenViewed()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {

        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        return inflater.inflate(layout.fragment_on_boarding, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        hideDebugSections()
        updateChineseLogo()
        setupLandingScreen()
        applyStatusBarPadding()
        updateDiscountBanner()
        setClickListeners()
    }

    private fun updateDiscountBanner() {
        // Both conditions must hold for the banner to show. For example, with the discount on and
        // the free trial enabled, the else branch hides the banner.
        if (discountAbTest.isDiscountOn && !freeTrialAbTest.isEnabled) {
            discountValueContainer.visible()
            // discountAmount fills the placeholder in the onboarding_discount string resource.
            discountValue.text = getString(R.string.onboarding_discount, discountAbTest.discountAmount)
        } else {
            discountValueContainer.gone()
        }
    }

    private fun hideDebugSections() {
        debugSection.gone()
        abtestSection.gone()
    }

    private fun updateChineseLogo() {
        if (applicationDataSource.isChineseApp) {
            chinesePelbezaLogoView.visible()
        } else {
            chinesePelbezaLogoView.gone()
        }
    }

    private fun setupLandingScreen() {
        landingScreenLayout.visible()
        // The parallax container is hidden, so the static landing image is the only background
        // shown.
        parallaxContainer.gone()
        loadLandingImage(R.drawable.landing)
    }

    private fun loadLandingImage(resource: Int) {
        // The third argument is the larger screen dimension in pixels, computed from the host
        // activity.
        imageLoader.load(resource, landingScreen, Platform.getScreenMaxDimensionInPixels(activity))
    }

    private fun applyStatusBarPadding() {
        val statusBarHeight = Platform.getStatusBarHeight(resources)
        // setPadding replaces all four paddings. Left, right and bottom become zero, and the top
        // equals the status bar height, so the content starts below the status bar.
        layoutView.setPadding(0, statusBarHeight, 0, 0)
    }

    /**
     * The cast throws ClassCastException if the fragment is hosted by any activity other than
     * OnBoardingActivity.
     */
    fun openLoginScreen() {
        (activity as OnBoardingActivity).openLoginFragment()
    }

    fun openRegisterScreen() {
        (activity as OnBoardingActivity).onRegisterButtonClicked()
    }

    /**
     * requireActivity throws IllegalStateException if the fragment is not attached to an activity.
     */
    fun openStagingSwitcherScreen() {
        mNavigator.openStagingProductionSwitcherScreen(requireActivity())
    }

    private fun setClickListeners() {
        loginButton.setOnClickListener {
            openLoginScreen()
        }

        registerButton.setOnClickListener {
            openRegisterScreen()
        }

        debugSection.setOnClickListener {
            openStagingSwitcherScreen()
        }

        // This opens the A/B test screen directly through the navigator, without a named helper
        // like the other handlers.
        abtestSection.setOnClickListener {
            mNavigator.openAbTestScreen(requireActivity())
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {

        /**
         * Takes no arguments, so there is no argument bundle to restore after recreation.
         */
        fun newInstance(): OnBoardingFragment {
            return OnBoardingFragment()
        }
    }
}
