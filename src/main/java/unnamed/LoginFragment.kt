/*
 * Runs the login screen. A captcha check goes through the presenter, and once it passes, login is
 * called with the identifier, password and registration type read from the views. On success it
 * updates analytics, forces FCM registration, and then tells the host activity. The presenter is
 * injected and the listener is bound in onAttach, so both must exist before any view callback
 * runs. The arguments bundle supplies the prefilled user data and the two-factor flag.
 */
package unnamed

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.View
import com.pelbeza.android.base_ui.validation.EmailValidableEditText
import com.pelbeza.android.base_ui.validation.ValidableEditText
import com.pelbeza.android.common.login.exception.LoginRegisterErrorCause
import com.pelbeza.android.security.model.CaptchaFlowType
import com.pelbeza.android.signup.LoginRegisterErrorCauseUiDomainMapper
import com.pelbeza.android.signup.onboarding.OnBoardingActivity
import com.pelbeza.android.ui_model.onboarding.UiRegistrationType
import com.pelbeza.android.ui_model.onboarding.UiUserLoginData
import javax.inject.Inject

class LoginFragment : AbstractSignUpFragment(R.layout.fragment_login),
    LoginView {

    @Inject
    lateinit var presenter: LoginPresenter
    /**
     * Assigned in bindForgottenPasswordButton during onViewCreated, so reading it earlier throws.
     */
    lateinit var forgottenPasswordBtn: View

    private lateinit var loginListener: LoginContract.Listener

    /**
     * Throws ClassCastException if the fragment is hosted by any other activity.
     */
    fun openForgottenPasswordScreen() {
        (activity as OnBoardingActivity).openForgottenPassword()
    }

    /**
     * Even when no captcha is required, a token is still passed through to login.
     */
    override fun proceedWithoutCaptcha(captchaToken: String) {
        loginWithToken(captchaToken)
    }

    /**
     * Field values are read at call time, not cached.
     */
    fun loginWithToken(captchaToken: String) {
        presenter.login(userIdentifier, passwordText, captchaToken, registrationType)
    }

    override fun proceedWithSocialToken(
        captchaToken: String,
        registrationType: UiRegistrationType,
        loginResult: LoginResult
    ) {
        // Uses the registration type passed in rather than the phone/email property.
        presenter.loginWithOrigin(loginResult.accessToken, registrationType, captchaToken)
    }

    /**
     * Re-enabling the form here only hides the loading indicator shown by startCaptchaCheck.
     */
    override fun enableForm() {
        hideLoading()
    }

    fun bindForgottenPasswordButton(view: View) {
        forgottenPasswordBtn = view.findViewById(R.id.login_forgotten_password)
        forgottenPasswordBtn.setOnClickListener { openForgottenPasswordScreen() }
    }

    override fun startCaptchaCheck(captchaFlowType: CaptchaFlowType, socialRegistrationType: UiRegistrationType?) {
        showLoading()
        presenter.checkCaptchaAvailability(captchaFlowType, socialRegistrationType)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        inject()
        // The host must implement LoginContract.Listener; otherwise this cast throws during
        // attach.
        loginListener = context as LoginContract.Listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        analyticsSender.sendLoginFormViewed()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Analytics are sent first and the listener is notified last, so the host reacts only after
     * the events are queued.
     */
    override fun onLoginProcessFinished() {
        analyticsSender.updateUserMetadata()
        analyticsSender.sendUserLoggedInEvent(registrationType)
        forceFcmRegistration()
        loginListener.onLoginProcessFinished()
    }

    override fun onStop() {
        // The presenter is torn down and stored deep link data is cleared on every stop, not only
        // on destroy.
        presenter.onDestroy()
        getSessionPreferencesDataSource().clearDeepLinkData()
        super.onStop()
    }

    override fun onUserNeedToBeRedirected(redirectUrl: String) {
        val customTabsIntent = requireContext().createCustomTabsIntent()
        customTabsIntent.launchUrl(requireContext(), Uri.parse(redirectUrl))
    }

    override fun onValidated(validableEditText: ValidableEditText, valid: Boolean) {
        // Blank fields get no message
        if (!valid && validableEditText.text?.isBlank() != true) {
            if (validableEditText is EmailValidableEditText) {
                showToast(R.string.form_validation_bad_email)
            } else if (validableEditText == passwordEditText) {
                // Passes 6 as the format argument of the password message.
                showFormattedToast(
                    R.string.form_validation_bad_password,
                    6
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (activity as OnBoardingActivity).updateStatusBar(this)
        // When the two-factor flag is set, the challenge opens before the button is bound.
        if (arguments?.getBoolean("key_is_two_factor_authentication") == true) {
            openCloudFlareChallenge()
        }
        bindForgottenPasswordButton(view)

        if (isPhoneOrEmailRegistration) {
            // The !! holds because isPhoneOrEmailRegistration is true only when userLoginData is
            // non-null.
            phoneOrEmailStatusView.prePopulate(userLoginData!!)
            swapPhoneEmailButton.setText(phoneOrEmailStatusView.swapButtonText)
            doDelayedFragment {
                KeyboardUtils.showKeyboard(requireContext(), passwordEditText)
            }
        }

        // Turning the flag on hides the Facebook button.
        if (fbButtonFeatureFlag.isFeatureFlagOn()) {
            makeGone(facebookLoginButton)
        }
    }

    override fun getToolbarTitle(): String = getString(R.string.login)

    /**
     * No analytics are sent for social button clicks on this screen.
     */
    override fun sendFacebookClickedEvent() = Unit

    override fun sendGoogleClickedEvent() = Unit

    override fun sendLoginFailedEvent(errorCause: LoginRegisterErrorCause, registrationType: UiRegistrationType) {
        analyticsSender.sendLoginFailedEvent(
            LoginRegisterErrorCauseUiDomainMapper.getErrorCode(errorCause),
            registrationType
        )
    }

    override fun showError(errorCause: LoginRegisterErrorCause) {
        showLoginError(errorCause)
    }

    override fun isFormValid(): Boolean {
        var isFormValid = true
        // The non-short-circuit and makes both fields validate even when the first fails, so every
        // invalid field gets flagged at once.
        isFormValid = isFormValid and phoneOrEmailStatusView.validate(false)
        isFormValid = isFormValid and passwordEditText.validate(false)
        return isFormValid
    }

    val passwordText: String
        get() = passwordEditText.text.toString()

    val registrationType: UiRegistrationType
        get() = phoneOrEmailStatusView.registrationType

    val userIdentifier: String
        get() = phoneOrEmailStatusView.userIdentifier

    val isPhoneOrEmailRegistration: Boolean
        get() {
            return if (userLoginData != null) {
                val registerType = userLoginData!!.registerType
                // Any other registration type, or missing user data, gives false.
                registerType === UiRegistrationType.PHONE || registerType === UiRegistrationType.EMAIL
            } else false
        }

    /**
     * Each access reads the parcelable from the arguments again.
     */
    val userLoginData: UiUserLoginData?
        get() = arguments?.getParcelable("key_user_data")
}
