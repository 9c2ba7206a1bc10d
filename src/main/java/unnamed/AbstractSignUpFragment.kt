/*
 * Provides the shared screen logic for sign-up forms that take a phone number or email plus a
 * password, or a Facebook or Google login. onViewCreated binds views, restores captcha state,
 * builds the RegistrationSwitcher and wires listeners. A submit or social button then asks the
 * subclass to check captcha availability, and the answer returns through onCaptchaConfigLoaded,
 * which stores the captcha flags and dispatches to the email, Google or Facebook flow. Social
 * results arrive through onActivityResult or helper callbacks and reach continueSocialLogin, which
 * passes either a captcha token or an empty string to the subclass's proceed methods.
 * captchaEnabled and captchaFlowType are shared across these steps and survive recreation through
 * the saved Bundle.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.method.PasswordTransformationMethod
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import com.pelbeza.android.base_ui.AlertToast
import com.pelbeza.android.base_ui.validation.PasswordValidableEditText
import com.pelbeza.android.base_ui.validation.ValidableEditText
import com.pelbeza.android.common.login.exception.LoginRegisterErrorCause
import com.pelbeza.android.domain_model.course.Language
import com.pelbeza.android.security.model.CaptchaFlowType
import com.pelbeza.android.signup.LoginRegisterErrorCauseUiDomainMapper
import com.pelbeza.android.signup.onboarding.OnBoardingActivity
import com.pelbeza.android.ui_model.onboarding.UiRegistrationType
import com.facebook.FacebookException

/**
 * Subclasses supply the toolbar title, form validation, analytics events, the captcha availability
 * check and the final proceed steps. This class owns view state, focus handling and the captcha
 * and social-login sequencing.
 */
abstract class AbstractSignUpFragment(
    layoutId: Int
) : BaseFragment(layoutId),
    RegistrationView,
    ValidableEditText.OnValidatedListener,
    View.OnFocusChangeListener,
    TextView.OnEditorActionListener {

    /**
     * Collaborators such as applicationDataSource, the session helpers and recaptchaHelper are
     * lateinit and never assigned in this class. They must be set before onViewCreated, because
     * setupListeners reads applicationDataSource and may call initFacebookSession.
     */
    lateinit var analyticsSender: AnalyticsSender
    lateinit var facebookLoginButton: View
    lateinit var googleLoginButton: View
    lateinit var fbButtonFeatureFlag: FacebookButtonFeatureFlag
    lateinit var googleSessionOpenerHelper: GoogleSignInHelper
    lateinit var facebookSessionOpenerHelper: FacebookSessionOpenerHelper
    lateinit var applicationDataSource: ApplicationDataSource
    lateinit var interfaceLanguage: Language
    lateinit var sessionPreferencesDataSource: SessionPreferencesDataSource
    lateinit var recaptchaHelper: RecaptchaHelper
    /**
     * Set together by onCaptchaConfigLoaded or restoreCaptchaState. Whenever captchaEnabled is
     * true, captchaFlowType must be non-null, because continueSocialLogin and startEmailFlow
     * force-unwrap it.
     */
    private var captchaEnabled: Boolean = false
    private var captchaFlowType: CaptchaFlowType? = null
    lateinit var toolbar: Toolbar
    lateinit var phoneOrEmailStatusView: RegistrationSwitcher
    lateinit var passwordEditText: PasswordValidableEditText
    lateinit var phoneOrEmailLayout: View
    lateinit var progressIndicator: View
    lateinit var submitButton: Button
    lateinit var inputFormView: View
    lateinit var keyboardFocusView: View
    lateinit var swapPhoneEmailButton: TextView
    lateinit var termsAndConditionsView: TextView
    /**
     * The same watcher is added to the password field and handed to RegistrationSwitcher, so
     * typing in either input re-evaluates the submit button.
     */
    private val passwordTextWatcher = object : EmptyTextWatcher() {
        override fun afterTextChanged(editable: Editable) {
            updateSubmitButtonState()
        }
    }

    /**
     * initViews must run first because every later step reads the lateinit views. setupListeners
     * runs last because onFocusChange, which it registers, reads the switcher built in
     * setupPhoneOrEmailView.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews(view)
        restoreCaptchaState(savedInstanceState)
        setupPhoneOrEmailView()
        setUpToolbar()
        setupListeners()
    }

    /**
     * Subclasses may override this to bind extra views, but they need to call super, since the
     * remaining setup reads all of these fields.
     */
    open fun initViews(view: View) {
        toolbar = view.findViewById(R.id.toolbar)
        passwordEditText = view.findViewById(R.id.edit_text_password)
        phoneOrEmailLayout = view.findViewById(R.id.phone_or_email_register)
        facebookLoginButton = view.findViewById(R.id.login_facebook_btn)
        googleLoginButton = view.findViewById(R.id.sign_in_google_plus_button)
        progressIndicator = view.findViewById(R.id.progress_bar)
        submitButton = view.findViewById(R.id.btn_submit)
        inputFormView = view.findViewById(R.id.fragmentRegisterFormTextView)
        keyboardFocusView = view.findViewById(R.id.keyboardFocusView)
        swapPhoneEmailButton = view.findViewById(R.id.swap_phone_and_email_button)
        termsAndConditionsView = view.findViewById(R.id.register_terms_and_conditions)
    }

    /**
     * On first creation the Bundle is null and the defaults stay false and null. The safe cast
     * also leaves captchaFlowType null if the key is absent.
     */
    private fun restoreCaptchaState(savedInstanceState: Bundle?) {
        savedInstanceState?.let {
            captchaFlowType = it.getSerializable(EXTRA_CAPTCHA_FLOW_TYPE) as? CaptchaFlowType?
            captchaEnabled = it.getBoolean(EXTRA_CAPTCHA_ENABLED)
        }
    }

    /**
     * The switcher receives the operator's country code and a callback that opens the country
     * list. The swap button text is read only after onCreateView has run on the switcher.
     */
    private fun setupPhoneOrEmailView() {
        phoneOrEmailStatusView = RegistrationSwitcher(
            this,
            phoneOrEmailLayout,
            context,
            { openCountryCodes() },
            getCountryCodeFromOperator(requireContext()),
            passwordTextWatcher
        )
        phoneOrEmailStatusView.onCreateView()
        setSwapButton(stringRes = phoneOrEmailStatusView.swapButtonText, visibility = View.VISIBLE)
    }

    /**
     * Each call replaces the click listener, so repeated calls do not stack handlers.
     */
    fun setSwapButton(stringRes: Int, visibility: Int) {
        swapPhoneEmailButton.setText(stringRes)
        swapPhoneEmailButton.visibility = visibility
        swapPhoneEmailButton.setOnClickListener {
            swapPhoneEmailMode()
        }
    }

    /**
     * The host activity must be an OnBoardingActivity, otherwise the cast throws.
     */
    private fun setUpToolbar() {
        (activity as OnBoardingActivity).setSupportActionBar(toolbar)
        val supportActionBar = (activity as OnBoardingActivity).supportActionBar
        if (supportActionBar != null) {
            supportActionBar.y(true)
            supportActionBar.t(true)
            supportActionBar.C(getToolbarTitle())
        }
    }

    private fun setupListeners() {
        // Submit starts disabled and is enabled only through updateSubmitButtonState, which runs
        // on text changes, swaps, focus changes and hideLoading.
        submitButton.isEnabled = false
        submitButton.setOnClickListener { onSubmitClicked() }
        facebookLoginButton.setOnClickListener { startFacebookLogin() }
        googleLoginButton.setOnClickListener { startGoogleLogin() }
        keyboardFocusView.onFocusChangeListener = this
        passwordEditText.transformationMethod = PasswordTransformationMethod()
        passwordEditText.setValidationListener(this)
        passwordEditText.onFocusChangeListener = this
        passwordEditText.addTextChangedListener(passwordTextWatcher)
        passwordEditText.setOnEditorActionListener(this)
        phoneOrEmailLayout.onFocusChangeListener = this

        // Makes links in the terms text clickable. The Chinese-app flag is passed along to the
        // movement method.
        termsAndConditionsView.movementMethod = LinkClickMovementMethod.getInstance(requireContext(), applicationDataSource.isChineseApp())

        // The Chinese-app check comes first, so such builds hide all social buttons even when HMS
        // is available. With HMS, Facebook is kept and Google is hidden. Otherwise only the
        // Facebook session is initialised and the Google button stays visible.
        if (applicationDataSource.isChineseApp()) {
            showChineseAppLayout()
        } else if (applicationDataSource.isHmsAvailable()) {
            setupFacebookAndHideGoogle()
        } else {
            setupFacebookLoginOnly()
        }
    }

    fun showChineseAppLayout() {
        hideSocialLoginButtons()
    }

    fun setupFacebookLoginOnly() {
        initFacebookSession()
    }

    fun setupFacebookAndHideGoogle() {
        hideGoogleLoginButton()
        initFacebookSession()
    }

    abstract fun getToolbarTitle(): String

    /**
     * The button stays disabled during the flow to block a second tap, and hideLoading re-enables
     * it.
     */
    fun startFacebookLogin() {
        sendFacebookClickedEvent()
        facebookLoginButton.isEnabled = false
        checkCaptchaAvailable(CaptchaFlowResolver.resolveCaptchaFlowType(this, UiRegistrationType.FACEBOOK), UiRegistrationType.FACEBOOK)
    }

    abstract fun sendFacebookClickedEvent()

    fun startGoogleLogin() {
        sendGoogleClickedEvent()
        googleLoginButton.isEnabled = false
        checkCaptchaAvailable(CaptchaFlowResolver.resolveCaptchaFlowType(this, UiRegistrationType.GOOGLECLOUD), UiRegistrationType.GOOGLECLOUD)
    }

    abstract fun sendGoogleClickedEvent()

    private fun onSubmitClicked() {
        // No registration type is passed, so the default null marks this as the email or phone
        // submit.
        checkCaptchaAvailable(CaptchaFlowResolver.resolveCaptchaFlowType(this))
    }

    abstract fun checkCaptchaAvailable(captchaFlowType: CaptchaFlowType, registrationType: UiRegistrationType? = null)

    private fun swapPhoneEmailMode() {
        // The switcher needs to know whether the keyboard is open. Its button text is read again
        // after the swap, and validity is rechecked because the newly shown field decides it.
        phoneOrEmailStatusView.swap(KeyboardUtils.isKeyboardOpen(activity))
        swapPhoneEmailButton.setText(phoneOrEmailStatusView.swapButtonText);

        updateSubmitButtonState()
    }

    private fun openCountryCodes() {
        navigator.openCountryCodesScreen(this)
        KeyboardUtils.hideKeyboard(activity)
    }

    /**
     * The country-code request is checked before the null-intent test, so a picker closed without
     * data is not reported as a login error. Any other request with a null intent shows
     * UNKNOWN_ERROR. Every remaining non-Google request code goes to the Facebook helper.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        if (isCountryCodeRequest(requestCode)) {
            onCountryCodeResult(resultCode, intent)
        } else if (intent == null) {
            onSocialLoginNoData()
        } else if (isGoogleSignInRequest(requestCode)) {
            onGoogleSessionResult(requestCode, intent)
        } else {
            facebookSessionOpenerHelper.onActivityResult(requestCode, resultCode, intent)
        }
    }

    /**
     * On success the flow continues as GOOGLECLOUD. The second callback only hides loading, and
     * the third also shows the error_comms toast.
     */
    private fun onGoogleSessionResult(requestCode: Int, intent: Intent) {
        googleSessionOpenerHelper.onActivityResult(requestCode,
            intent,
            { userLogin: LoginResult -> continueSocialLogin(userLogin, UiRegistrationType.GOOGLECLOUD) },
            { hideLoading() },
            {
                hideLoading()
                showToast(R.string.error_comms)
            })
    }

    private fun isGoogleSignInRequest(requestCode: Int) = requestCode == 24582

    private fun isCountryCodeRequest(requestCode: Int) =
        requestCode == 4568

    private fun onCountryCodeResult(resultCode: Int, intent: Intent?) {
        // A country is applied only on RESULT_OK with a country-code extra present, and focus then
        // returns to the input field.
        if (resultCode == Activity.RESULT_OK && IntentExtras.getCountryCode(intent) != null) {
            val country = IntentExtras.getCountryCode(intent)
            phoneOrEmailStatusView.uiCountry = country
            phoneOrEmailStatusView.requestEditTextFocus()
        }
    }

    /**
     * For example, if captchaEnabled is true with LOGIN_GOOGLE stored, the captcha flow runs and
     * keeps loginResult so it can be forwarded with the token. If captchaEnabled is false, an
     * empty-string token goes straight to proceedWithSocialToken.
     */
    private fun continueSocialLogin(
        loginResult: LoginResult,
        type: UiRegistrationType
    ) {
        if (captchaEnabled) {
            startCaptchaUserFlow(captchaFlowType!!, type, loginResult)
        } else {
            proceedWithSocialToken("", type, loginResult)
        }
    }

    /**
     * The user sees a toast mapped from UNKNOWN_ERROR, and the missing intent data is logged at
     * debug level.
     */
    private fun onSocialLoginNoData() {
        showLoginError(LoginRegisterErrorCause.UNKNOWN_ERROR)
        Logger5.d("Intent data when registering/login with Google/Facebook is null!")
    }

    /**
     * Registers callbacks once at setup, before any session opens. Success continues as FACEBOOK,
     * and an error hides loading and shows error_facebook.
     */
    private fun initFacebookSession() {
        facebookSessionOpenerHelper.onCreate({ loginResult: LoginResult -> continueSocialLogin(loginResult, UiRegistrationType.FACEBOOK) }, { hideLoading() }) { exception: FacebookException ->
            hideLoading()
            showToast(R.string.error_facebook)
        }
    }

    private fun openFacebookSession() {
        facebookSessionOpenerHelper.openFacebookSession(this)
    }

    private fun hideFacebookButtonIfDisabled() {
        if (fbButtonFeatureFlag.isFeatureFlagOff()) {
            makeVisible(facebookLoginButton)
        }
    }

    /**
     * Also hides inputFormView. showSocialLoginInfo brings it back when a layout regains focus.
     */
    private fun hideSocialLoginButtons() {
        makeGone(inputFormView)
        makeGone(facebookLoginButton)
        hideGoogleLoginButton()
    }

    private fun hideGoogleLoginButton() {
        makeGone(googleLoginButton)
    }

    /**
     * Success continues as GOOGLECLOUD. The failure callback hides loading and shows error_comms.
     */
    private fun openGoogleSession() {
        googleSessionOpenerHelper.openGoogleSession(this, { userLogin: LoginResult -> continueSocialLogin(userLogin, UiRegistrationType.GOOGLECLOUD) }) {
            hideLoading()
            showToast(R.string.error_comms)
        }
    }

    /**
     * On every resume focus is moved off the password field onto keyboardFocusView, which is
     * registered with onFocusChange.
     */
    override fun onResume() {
        super.onResume()
        passwordEditText.clearFocus()
        keyboardFocusView.requestFocus()
    }

    abstract override fun onValidated(validableEditText: ValidableEditText, valid: Boolean)

    /**
     * Enabled and clickable are always set together. showLoading clears both, and this method
     * recomputes them from isFormValid.
     */
    private fun updateSubmitButtonState() {
        val formValid = isFormValid()
        submitButton.isEnabled = formValid
        submitButton.isClickable = formValid
    }

    abstract fun isFormValid(): Boolean

    /**
     * Focus events are ignored while the switcher animates. A ValidableEditText gaining or losing
     * focus hides the social buttons and rechecks the form. A LinearLayout or RelativeLayout
     * gaining focus shows the social options again.
     */
    override fun onFocusChange(view: View, hasFocus: Boolean) {
        if (phoneOrEmailStatusView.isAnimating) {
            return
        }
        if (view is ValidableEditText) {
            hideSocialLoginButtons()
            updateSubmitButtonState()
        }
        if (hasFocus && (view is LinearLayout || view is RelativeLayout)) {
            showSocialLoginInfo()
        }
    }

    /**
     * There are three cases. HMS without the Chinese app shows the form text and hides Google. The
     * Chinese app hides the form text. Otherwise the form text and the Google button are shown. In
     * the first and third cases the Facebook button's visibility depends on fbButtonFeatureFlag.
     */
    open fun showSocialLoginInfo() {
        if (applicationDataSource.isHmsAvailable() && !applicationDataSource.isChineseApp()) {
            makeVisible(inputFormView)
            hideGoogleLoginButton()
            hideFacebookButtonIfDisabled()
        } else if (applicationDataSource.isChineseApp()) {
            makeGone(inputFormView)
        } else {
            makeVisible(inputFormView)
            hideFacebookButtonIfDisabled()
            makeVisible(googleLoginButton)
        }
    }

    /**
     * Returns true for every action id, so the event counts as handled even when it is not DONE.
     * On DONE, submit fires only if the form is valid, but focus is cleared and the keyboard
     * hidden either way.
     */
    override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            if (isFormValid()) {
                submitButton.performClick()
            }
            passwordEditText.clearFocus()
            KeyboardUtils.hideKeyboard(activity)
            showSocialLoginInfo()
        }
        return true
    }

    /**
     * Validation listeners are removed before super tears the views down.
     */
    override fun onDestroyView() {
        passwordEditText.removeValidation()
        phoneOrEmailStatusView.removeValidation()
        KeyboardUtils.hideKeyboard(activity)
        super.onDestroyView()
    }

    /**
     * The isAdded guard lets late callbacks skip the toast instead of calling requireActivity on a
     * detached fragment, which would throw.
     */
    fun showToast(messageResId: Int) {
        if (isAdded) {
            AlertToast.makeText(
                requireActivity(),
                messageResId,
                Toast.LENGTH_LONG
            ).show()
        }
    }

    /**
     * The args fill the format placeholders of the string resource, under the same isAdded guard
     * as showToast.
     */
    fun showFormattedToast(
        messageResId: Int,
        vararg args: Any
    ) {
        if (isAdded) {
            AlertToast.makeText(
                requireActivity(),
                getString(messageResId, *args),
                Toast.LENGTH_LONG
            ).show()
        }
    }

    /**
     * Submit is recomputed from the form rather than simply re-enabled, so an invalid form stays
     * disabled after loading ends.
     */
    fun hideLoading() {
        if (isAdded) {
            facebookLoginButton.isEnabled = true
            googleLoginButton.isEnabled = true
            makeInvisible(progressIndicator)
            updateSubmitButtonState()
        }
    }

    fun showLoading() {
        makeVisible(progressIndicator)
        submitButton.isClickable = false
        submitButton.isEnabled = false
    }

    /**
     * Persists the captcha state that restoreCaptchaState reads back with the same keys.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putSerializable(EXTRA_CAPTCHA_FLOW_TYPE, captchaFlowType)
        outState.putBoolean(EXTRA_CAPTCHA_ENABLED, captchaEnabled)
        super.onSaveInstanceState(outState)
    }

    /**
     * Called after checkCaptchaAvailable, this stores both values first because
     * dispatchCaptchaFlow and the later social callbacks read the fields.
     */
    override fun onCaptchaConfigLoaded(captchaEnabled: Boolean, type: CaptchaFlowType) {
        this.captchaEnabled = captchaEnabled
        captchaFlowType = type
        dispatchCaptchaFlow()
    }

    private fun dispatchCaptchaFlow() {
        showLoading()
        // A null or any other flow type does nothing here, although loading has already been
        // shown.
        when (captchaFlowType) {
            CaptchaFlowType.LOGIN -> startEmailFlow()
            CaptchaFlowType.LOGIN_GOOGLE -> openGoogleSession()
            CaptchaFlowType.LOGIN_FACEBOOK -> openFacebookSession()
            else -> {}
        }
    }

    /**
     * When captcha is disabled, an empty string is passed as the token.
     */
    private fun startEmailFlow() {
        if (captchaEnabled) {
            startCaptchaUserFlow(captchaFlowType!!, UiRegistrationType.EMAIL)
        } else {
            proceedWithoutCaptcha("")
        }
    }

    protected fun startCaptchaUserFlow(
        captchaFlowType: CaptchaFlowType,
        registrationType: UiRegistrationType,
        loginResult: LoginResult? = null
    ) { // loginResult is null for email flow
        // On the flagshipStaging flavor the fixed string is delivered as the token without
        // invoking recaptchaHelper.
        if (BuildConfig.FLAVOR == "flagshipStaging") {
            val fakeToken =
                "STAGING_CAPTCHA_TOKEN_PLACEHOLDER"
            onCaptchaTokenReceived(registrationType, fakeToken, loginResult)
        } else {
            // On success the token is routed by registration type. On error the exception is
            // logged, loading is hidden and a CAPTCHA_NOT_PASSED message is shown.
            recaptchaHelper.startCaptchaFlow(requireActivity(), { captchaToken: String ->
                onCaptchaTokenReceived(registrationType, captchaToken, loginResult)
            }, { exception: Exception ->
                Logger5.e(
                    exception,
                    "Captcha error: " + exception.message
                )
                hideLoading()
                showLoginError(LoginRegisterErrorCause.CAPTCHA_NOT_PASSED)
            }, captchaFlowType)
        }
    }

    private fun onCaptchaTokenReceived(
        registrationType: UiRegistrationType,
        captchaToken: String,
        loginResult: LoginResult?
    ) {
        // The social types require a non-null loginResult, which the social paths supply. EMAIL
        // passes null and falls to the else branch.
        when (registrationType) {
            UiRegistrationType.FACEBOOK, UiRegistrationType.GOOGLECLOUD -> {
                proceedWithSocialToken(captchaToken, registrationType, loginResult!!)
            }
            else -> proceedWithoutCaptcha(captchaToken)
        }
    }

    /**
     * The mapper turns the error cause into a string resource that is shown as a long toast.
     */
    private fun showLoginError(cause: LoginRegisterErrorCause) {
        showToast(LoginRegisterErrorCauseUiDomainMapper.getMessageRes(cause))
    }

    /**
     * Reads the logged user id and the sender id, and registers only while a context is attached,
     * passing the HMS availability flag.
     */
    private fun forceFcmRegistration() {
        val userId = sessionPreferencesDataSource.getLoggedUserId()
        context?.run {
            val senderId = getString(R.string.fcm_sender_id)
            forceRegistration(userId, senderId, this, applicationDataSource.isHmsAvailable())
        }
    }

    /**
     * The subclass's final step for the email or phone flow. It receives either a captcha token or
     * an empty string.
     */
    abstract fun proceedWithoutCaptcha(captchaToken: String)

    /**
     * The subclass's final step for social login. It receives the token, which may be empty, along
     * with the social login result.
     */
    abstract fun proceedWithSocialToken(captchaToken: String, registrationType: UiRegistrationType, loginResult: LoginResult)

    /**
     * Bundle keys shared by onSaveInstanceState and restoreCaptchaState.
     */
    private companion object {
        const val EXTRA_CAPTCHA_FLOW_TYPE = "extra_captcha_flow_type"
        const val EXTRA_CAPTCHA_ENABLED = "extra_captcha_enabled"
    }
}
