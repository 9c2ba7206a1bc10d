/*
 * Hosts onboarding in one content container, swapping or stacking landing, course selection,
 * register, login and partner fragments while the presenter drives the flow through the view
 * callbacks. Three fields are shared across callbacks: twoFactorState, courseLanguage and
 * registerPending. Opening registration while the two-factor state is still loading parks the
 * request in registerPending and shows the loading view, and
 * onTwoFactorAuthenticationStateAvailable later replays it. On every start, a Firebase dynamic
 * link's last path segment is saved as the referrer advocate token before the presenter is asked
 * to load the referrer user.
 */
package com.pelbeza.android.signup.onboarding

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.Fragment
import com.pelbeza.android.base_ui.BasePurchaseActivity
import com.pelbeza.android.domain_model.course.Language
import com.pelbeza.android.ui_model.onboarding.UiRegistrationType
import com.pelbeza.android.ui_model.onboarding.UiTwoFactorState
import com.pelbeza.android.ui_model.onboarding.UiUserLoginData
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.dynamiclinks.PendingDynamicLinkData
import java.util.Date
import unnamed.AgreementDialogFragment
import unnamed.AnimRes
import unnamed.ColorRes
import unnamed.DialogUtils
import unnamed.IdRes
import unnamed.LayoutRes
import unnamed.Logger
import unnamed.OnBoardingView
import unnamed.OnboardingCourseSelectionFragment
import unnamed.OnboardingFlowView
import unnamed.OnboardingInjector
import unnamed.OnboardingLandingFragment
import unnamed.OnboardingPresenter
import unnamed.OnboardingStep
import unnamed.RefererUser
import unnamed.RegisterFragment
import unnamed.RegisterView
import unnamed.StringRes
import unnamed.UserAccount
import unnamed.changeStatusBarColor
import unnamed.doDelayed
import unnamed.getSimOperator
import unnamed.isDarkMode
import unnamed.isTablet
import unnamed.makeGone
import unnamed.makeVisible
import unnamed.openUrl
import unnamed.replaceFragment
import unnamed.setDarkItemsStatusBar
import unnamed.toOnboardingStep

class OnBoardingActivity : BasePurchaseActivity(), OnboardingFlowView, RegisterView, OnBoardingView {

    lateinit var presenter: OnboardingPresenter
    /**
     * Language chosen for registration; kept in the saved instance state under EXTRA_LANGUAGE so a
     * recreated activity can still replay a pending register request.
     */
    private var courseLanguage: Language? = null
    /**
     * True while a register request is waiting for the two-factor state; cleared on every resume
     * and once the fragment is actually added.
     */
    private var registerPending = false
    lateinit var loadingView: View

    /**
     * Starts as LOADING until the presenter reports; it decides whether registration opens at
     * once, is passed to the login and register fragments, selects the forgot-password link and
     * goes into the registration event.
     */
    private var twoFactorState = UiTwoFactorState.LOADING

    /**
     * Set in onRegisterProcessFinished and only read when the registration event is sent.
     */
    private var userIsNew = false

    /**
     * Only logs the failure; the flow carries on without any referrer data.
     */
    object DynamicLinkFailureListener: OnFailureListener {
        override fun onFailure(e: java.lang.Exception) {
            Logger.logError("getDynamicLink:onFailure", e)
        }
    }

    override fun getScreenViewType() {
        setContentView(LayoutRes.activity_onboarding)
    }

    fun updateStatusBar(fragment: Fragment, colorRes: Int = ColorRes.pelbeza_blue, lightIcons: Boolean = false) {

        // Acts only when the given fragment is the one currently in the content container, so
        // calls for fragments that are not on top change nothing.
        if (supportFragmentManager.findFragmentById(getContentViewId()) == fragment) {
            if (fragment is OnboardingLandingFragment || fragment is OnboardingCourseSelectionFragment) {
                window?.clearFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                window?.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                setDarkItemsStatusBar(this, false)
            } else if (fragment is RegisterFragment) {
                // Register uses the white background colour with the icon flag set to the inverse
                // of dark mode, ignoring the colour arguments.
                changeStatusBarColor(this, ColorRes.white_background, !isDarkMode(this))
            } else {
                // Any other fragment gets the passed colour and icon flag, by default pelbeza_blue
                // with the flag false.
                changeStatusBarColor(this, colorRes, lightIcons)
            }

        }
    }


    override fun inject() {
        OnboardingInjector.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.enterTransition = null
        super.onPostCreate(savedInstanceState)
        // Only a recreated activity restores the language; on first launch it stays null.
        if (savedInstanceState != null) {
            courseLanguage = savedInstanceState.getSerializable(EXTRA_LANGUAGE) as? Language
        }
        loadingView = findViewById(IdRes.loading_view_background)
        presenter.openFirstScreen()
        showAgreementDialogIfNeeded()
    }

    override fun onResume() {
        super.onResume()
        // The two-factor state is queried again on every resume, not only on first creation.
        checkTwoFactorAuthentication()
    }

    private fun checkTwoFactorAuthentication() {
        // Drops any register request left from before this resume, so only requests made after the
        // new check starts get replayed.
        registerPending = false
        presenter.checkTwoFactorAuthenticationEnabled()
    }

    override fun onDestroy() {
        presenter.onDestroy()
        super.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putSerializable(EXTRA_LANGUAGE, courseLanguage)
        super.onSaveInstanceState(outState)
    }

    override fun appSetupLoaded() {

    }

    override fun onTwoFactorAuthenticationStateAvailable(state: UiTwoFactorState) {
        twoFactorState = state
        // Replays a deferred register request; if the new state is still loading, that call just
        // shows the loading view again.
        if (registerPending && courseLanguage != null) {
            openRegisterFragment(courseLanguage!!)
        }
    }

    override fun showLoading() {
        loadingView.makeVisible()
    }

    override fun hideLoading() {
        loadingView.makeGone()
    }


    override fun launchCourseScreen() {
        navigator.openBottomBarScreen(this, false)
    }

    override fun close() {
        finish()
    }

    override fun goToNextStep() {
        finishOnboardingFlow()
    }

    /**
     * The navigator opens the next step's screen and this activity is finished, so back does not
     * return to onboarding.
     */
    override fun openNextStep(step: OnboardingStep) {
        navigator.toOnboardingStep(this, step)
        finish()
    }

    /**
     * Shared by goToNextStep and showPartnerLogo: the course screen is launched first, then this
     * activity closes.
     */
    private fun finishOnboardingFlow() {
        redirectToCourseScreen()
        close()
    }

    /**
     * When the referrer user can't be loaded, the normal landing page is shown instead.
     */
    override fun errorLoadingReferrerUser() {
        openLandingPageFragment()
    }

    override fun openLandingPageFragment() {
        replaceFragment(navigator.newInstanceOnboardingFragment(), getContentViewId())
    }

    override fun openLoginFragment() {
        showLoginFragment(null)
    }

    override fun onLoginProcessFinished() {
        presenter.onLoginProcessFinished(this.getSimOperator(), this.isTablet())
    }

    override fun onRegisterProcessFinished(registrationType: UiRegistrationType, courseLanguage: Language, userIsNew: Boolean) {
        // Both values are stored for the later sendUserRegisteredEvent call before the presenter
        // is told registration finished.
        this.userIsNew = userIsNew
        this.courseLanguage = courseLanguage
        presenter.onRegisterProcessFinished(registrationType)
    }

    override fun openRegisterFragment(learningLanguage: Language) {
        courseLanguage = learningLanguage
        registerPending = true
        // While the state is still loading, the fragment is not built yet; registerPending stays
        // true and the loading view is shown until the state arrives.
        if (twoFactorState.isLoading) {
            showLoading()
        } else {
            registerPending = false
            addFragmentWithFade(navigator.newInstanceSimplifiedRegisterFragment(learningLanguage, twoFactorState))
        }
    }

    override fun onRegisteredUserLoaded(user: UserAccount, registrationType: UiRegistrationType) {
        presenter.handleLoadedUser(registrationType, user)
    }

    fun onRegisterButtonClicked() {
        presenter.onRegisterButtonClicked()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // After the pop, the fragment now on top gets its status bar styling again; an empty
        // container leaves it unchanged.
        supportFragmentManager.findFragmentById(getContentViewId())?.let { updateStatusBar(it) }

    }

    private fun showLoginFragment(data: UiUserLoginData?) {
        addFragmentWithFade(navigator.newInstanceLoginFragment(twoFactorState, data))
    }

    override fun redirectToLogin(data: UiUserLoginData) {
        showLoginFragment(data)
    }

    override fun closeView() {
        close()
    }

    /**
     * Adds on top of the current fragment and records the step on the back stack, so back removes
     * just this fragment.
     */
    private fun addFragmentWithFade(fragment: Fragment) {
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        fragmentTransaction.setCustomAnimations(AnimRes.fade_in, AnimRes.fade_out)
        fragmentTransaction.addToBackStack(null)
        fragmentTransaction.add(contentViewId, fragment)
        // Once state is saved, commit() would throw IllegalStateException, so the transaction is
        // skipped and the fragment is not shown.
        if (!supportFragmentManager.isStateSaved) {
            fragmentTransaction.commit()
        }
    }

    override fun redirectToCourseScreen() {
        launchCourseScreen()
    }

    override fun redirectToOnboardingScreen() {
    }

    fun openForgottenPassword() {
        // With two-factor enabled the phone-type forgot-password link is used, otherwise the
        // standard one.
        val forgotPasswordLink = if (twoFactorState.isEnabled) getString(StringRes.forgot_password_link_phone_type) else getString(StringRes.forgot_password_link)
        openUrl(this, applicationDataSource.isChineseApp(), forgotPasswordLink)
    }

    override fun sendUserRegisteredEvent(registrationType: UiRegistrationType, interfaceLanguage: Language,
                                         defaultLearningLanguage: Language, userRole: String, referrer: String?) {

        analyticsSender.updateUserMetadata()
        analyticsSender.sendUserRegisteredEvent(Date(), interfaceLanguage, defaultLearningLanguage, registrationType,
                userRole, referrer, sessionPreferencesDataSource.loadReferrerAdvocateToken(), twoFactorState.isEnabled, userIsNew)
    }

    override fun showPartnerLogo() {
        // The partner splash screen is shown, then after 3000 ms the flow ends by opening the
        // course screen and finishing.
        openFragment(navigator.newInstancePartnerSplashScreenFragment(), false)
        doDelayed(3000L, { finishOnboardingFlow() })
    }

    override fun openCourseSelectionFragment() {
        addFragmentWithFade(navigator.newInstanceNewOnboardingCourseSelectionFragment())
    }

    override fun showSplashAnimation() {

    }

    override fun onSubscriptionStatusLoaded() {
        presenter.goToNextStep()
    }

    private fun showAgreementDialogIfNeeded() {
        // The dialog appears only while it has not been accepted yet and isChineseApp is true.
        if (!sessionPreferencesDataSource.agreementDialogShown() && applicationDataSource.isChineseApp()) {
            val agreementDialog = navigator.newInstanceAgreementDialogFrament() as AgreementDialogFragment
            agreementDialog.setTwoFactorAgreementDialogListener(object : AgreementDialogFragment.Listener {

                override fun onAgreeClicked() {
                    // The stored flag keeps the dialog from appearing on later launches.
                    sessionPreferencesDataSource.setAgreementDialogShown(true)
                    agreementDialog.dismiss()
                }

                override fun onCancelClicked() {
                    // Cancelling closes the whole task, not just this screen.
                    finishAndRemoveTask()
                }
            })
            DialogUtils.showDialogFragment(this, agreementDialog, AgreementDialogFragment::class.java.simpleName)
            analyticsSender.sendEventLandingScreenTermsViewed()
        }
    }

    companion object {
        private const val EXTRA_LANGUAGE = "extra_language"
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start; the listeners are bound to this activity, so the Tasks API removes
        // them when it stops.
        val dynamicLink = FirebaseDynamicLinks.getInstance().getDynamicLink(intent)
        dynamicLink.addOnSuccessListener(this, object: OnSuccessListener<PendingDynamicLinkData> {
            override fun onSuccess(data: PendingDynamicLinkData?) {
                // Only a result that actually holds a link triggers referral handling.
                data?.let { linkData ->
                    linkData.link?.let {
                            handleReferralLink(it)
                    }
                }
            }
        })
        dynamicLink.addOnFailureListener(this, DynamicLinkFailureListener)
    }

    private fun handleReferralLink(link: Uri) {
        // For a link ending in /invite/abc123, the token sent and saved is "abc123"; it is stored
        // before the presenter loads the referrer user.
        analyticsSender.sendReferralTokenRetrieved(link.lastPathSegment)
        sessionPreferencesDataSource.saveReferrerAdvocateToken(link.lastPathSegment)
        presenter.loadReferrerUser()
    }

    override fun referrerUserLoaded(user: RefererUser) {
        // A loaded referrer user opens the referral course selection screen instead of the usual
        // landing page.
        openFragment(navigator.newInstanceReferralFriendCourseSelectionFragment(), false)
    }

}
