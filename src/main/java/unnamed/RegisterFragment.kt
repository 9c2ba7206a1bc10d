/*
 * Runs a three-page sign-up form (name, email or phone, password) in a ViewPager and registers the
 * user by email, phone, Facebook or Google through the injected presenter. Each page's fields are
 * bound when the pager creates that page, and every text change copies valid input into
 * registrationData, which outlives the page views. The continue button validates the current page
 * and either advances or, on the last page, asks the presenter whether a captcha is needed. The
 * answer arrives in onCaptchaConfigLoaded, which stores the flag and flow type and resumes the
 * matching action, getting a captcha token first when one is required. The presenter then reports
 * back through view callbacks such as showError and onRegisterProcessFinished, and the host
 * activity, which must implement RegisterListener, receives the finished registration or the
 * redirect to login.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import com.pelbeza.android.base_ui.AlertToast
import com.pelbeza.android.base_ui.validation.ValidableEditText
import com.pelbeza.android.common.analytics.OptInPromotionsSourcePage
import com.pelbeza.android.common.analytics.RegistrationScreen
import com.pelbeza.android.common.login.exception.LoginRegisterErrorCause
import com.pelbeza.android.security.model.CaptchaFlowType
import com.pelbeza.android.signup.LoginRegisterErrorCauseUiDomainMapper
import com.pelbeza.android.signup.onboarding.OnBoardingActivity
import com.pelbeza.android.ui_model.onboarding.UiCountry
import com.pelbeza.android.ui_model.onboarding.UiRegistrationState
import com.pelbeza.android.ui_model.onboarding.UiRegistrationType
import com.pelbeza.android.ui_model.onboarding.UiUserLoginData
import com.google.android.material.switchmaterial.SwitchMaterial
import java.util.Random
import javax.inject.Inject

/**
 * The presenter and the sign-up helpers call back into this fragment through the implemented view
 * interfaces. The context it attaches to must implement RegisterListener, because onAttach casts
 * it unchecked and a wrong host throws ClassCastException.
 */
class RegisterFragment : BaseFragment(LayoutRes.fragment_simplified_register), SignUpFlowView, RegistrationView,
    UserLoadView, CaptchaView {

    /**
     * Stays null until the pager builds the name page and bindNameStep runs, so every use goes
     * through a safe call.
     */
    private var nameValidableText: ValidableEditText? = null

    private var emailField: ValidableEditText? = null

    private var phoneNumberField: ValidableEditText? = null

    /**
     * Shows uiCountry.prefix; the length of its text sets the phone field's left padding in
     * updatePhonePadding.
     */
    private var countryCodeText: TextView? = null

    /**
     * Heading of the email/phone page, switched between the email and phone wording by
     * setRegistrationState.
     */
    private var titleText: TextView? = null

    /**
     * Set in onAttach from the host context and used to finish registration or open login.
     */
    private lateinit var registerListener: RegisterListener

    /**
     * Null until the presenter first answers through onCaptchaConfigLoaded; resumeCaptchaFlow does
     * nothing while it is null.
     */
    private var captchaFlowType: CaptchaFlowType? = null

    /**
     * When false, every registration path sends an empty string as the captcha token instead of
     * starting the captcha flow.
     */
    private var captchaRequired = false

    /**
     * Read from the arguments on first use only; the !! throws NullPointerException on that first
     * access if the helper returns null.
     */
    private val learningLanguage by lazy {
        BundleHelper.getLearningLanguage(arguments)!!
    }

    /**
     * Holds input across page recreation: each bind step restores its field from here. In phone
     * mode email holds the digit-only phone number rather than an address.
     */
    val registrationData = RegistrationData()

    /**
     * Views of the fragment layout reached through bindView; the form code uses them from
     * onViewCreated on.
     */
    private val loaderView: View by bindView(IdRes.simplified_register_progress_bar)
    private val viewPager: ViewPager by bindView(IdRes.simplified_register_view_pager)
    private val simplifiedToolbar: Toolbar by bindView(IdRes.simplified_register_toolbar)
    private val moreOptionContainer: View by bindView(IdRes.simplified_register_more_options_container)
    private val termsAndConditions: TextView by bindView(IdRes.simplified_register_terms_conditions)
    private val toolbarFlagImage: ImageView by bindView(IdRes.simplified_register_toolbar_flag)
    private val toolbarTitle: TextView by bindView(IdRes.simplified_register_toolbar_title)
    private val termsConditions: TextView by bindView(IdRes.simplified_register_terms_conditions)
    private val randomUser: View by bindView(IdRes.simplified_register_random_user)
    private val continueButton: Button by bindView(IdRes.simplified_register_continue)
    private val signMeUpSwitchContainer: View by bindView(IdRes.email_sign_up_layout)
    private val signUpOptions: View by bindView(IdRes.simplified_register_more_sign_up_options)
    private val loginButton: View by bindView(IdRes.simplified_register_toolbar_login)
    private val emailSignMeUp: SwitchMaterial by bindView(IdRes.sign_me_up)

    /**
     * Decides which input page 1 shows and validates, and which registration type is sent to the
     * presenter.
     */
    private var registrationState: UiRegistrationState = UiRegistrationState.EMAIL

    /**
     * Bound with the email page; shown only while registrationState is PHONE.
     */
    private var phoneNumberContainer: View? = null

    private var passwordField: ValidableEditText? = null

    /**
     * Each ErrorLabelController wraps one field and calls back with whether its text is non-empty;
     * all four are null until their page is bound.
     */
    private var nameValidator: ErrorLabelController? = null

    private var emailValidator: ErrorLabelController? = null

    private var passwordValidator: ErrorLabelController? = null

    private var phoneValidator: ErrorLabelController? = null

    /**
     * Set from the operator country in bindEmailStep, from the country picker, or by
     * generateRandomPhoneNumber; reading it before any of these throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var uiCountry: UiCountry

    @Inject
    lateinit var analyticsSender: AbstractAnalyticsTracker

    @Inject
    lateinit var applicationDataSource: ApplicationDataSource

    /**
     * Set just before the presenter is asked to register; finishRegistration reads it, so calling
     * that earlier throws.
     */
    private lateinit var registrationType: UiRegistrationType

    @Inject
    lateinit var facebookSessionOpenerHelper: FacebookSessionOpenerHelper

    @Inject
    lateinit var googleSessionOpenerHelper: GoogleSignInHelper

    /**
     * Filled by RegistrationInjector in onAttach, like the other injected fields.
     */
    @Inject
    lateinit var presenter: RegisterPresenter

    @Inject
    lateinit var recaptchaHelper: RecaptchaHelper

    @Inject
    lateinit var sessionPreferencesDataSource: SessionPreferencesDataSource

    /**
     * Entry point for successful Facebook and Google logins. When a captcha is required the !!
     * relies on onCaptchaConfigLoaded, which sets captchaRequired and captchaFlowType together.
     */
    fun onSocialLoginResult(loginResult: LoginResult, registrationType: UiRegistrationType) {
        if (captchaRequired) {
            startCaptchaFlow(captchaFlowType!!, registrationType, loginResult)
        } else {
            registerWithSocialNetwork("", registrationType, loginResult)
        }
    }

    /**
     * Called whenever uiCountry changes, so the prefix label and the padding that keeps typed
     * digits clear of it stay in step.
     */
    fun updateCountryCodeText() {
        countryCodeText?.text = uiCountry.prefix
        updatePhonePadding()
    }

    /**
     * Concatenates prefix and typed text, then drops every non-digit: a prefix "+44" with text
     * "020 7946 0123" gives "4402079460123". A null field yields the text "null", which the regex
     * also removes, leaving only the prefix digits.
     */
    fun buildPhoneNumber() =
        "${uiCountry.prefix}${phoneNumberField?.text}".replace("[^0-9]".toRegex(), "")

    /**
     * Only shows the progress view; no input is disabled here.
     */
    override fun disableForm() {
        loaderView.makeVisible()

    }

    override fun enableForm() {
        loaderView.makeGone()
    }

    override fun redirectToOnboarding() {
        finishRegistration()
    }

    private fun finishRegistration() {
        // Also passes the opt-in switch so the host receives the promotions choice with the
        // result.
        registerListener.onRegisterProcessFinished(registrationType, learningLanguage, emailSignMeUp.isChecked)
    }

    /**
     * Maps the stored flow type back to the action that asked for the captcha check; any other
     * type is ignored. The social cases reopen their sessions, whose results come back through
     * onSocialLoginResult now that captchaRequired is known.
     */
    fun resumeCaptchaFlow() {
        if (captchaFlowType != null) {
            when (captchaFlowType!!) {
                CaptchaFlowType.REGISTER_FACEBOOK -> startFacebookSession()
                CaptchaFlowType.REGISTER_GOOGLE -> startGoogleSession()
                CaptchaFlowType.REGISTER -> registerWithEmailFlow()
                else ->{}
            }
        }
    }

    /**
     * Fills every page with generated data, using the name as password too, then starts the same
     * captcha check as the last page's continue.
     */
    private fun createRandomUser() {
        KeyboardUtils.hideKeyboard(activity)
        val randomizedName = generateRandomName()
        val randomEmail = "$randomizedName@test.example"
        val randomPhoneNumber = generateRandomPhoneNumber()
        nameValidableText?.setText(randomizedName)
        passwordField?.setText(randomizedName)
        emailField?.setText(randomEmail)
        phoneNumberField?.setText(randomPhoneNumber)
        registrationData.name = randomizedName
        registrationData.password = randomizedName
        // In phone mode, or when two-factor forces phone mode, the email slot must carry the phone
        // digits, matching what onPhoneChanged would store.
        if (registrationState != UiRegistrationState.PHONE && !isTwoFactorEnabled()) {
            registrationData.email = randomEmail
        } else {
            registrationData.email = buildPhoneNumber()
        }
        presenter.checkCaptchaAvailability(CaptchaFlowType.REGISTER)
    }

    /**
     * nextInt(5000) + 1000 lies in 1000..5999, so the suffix is always four digits, e.g. "Delta" +
     * 4821 gives "Delta4821".
     */
    private fun generateRandomName() =
        listOf(
            "Alpha",
            "Bravo",
            "Charlie",
            "Delta",
            "Echo",
            "Foxtrot",
            "Golf",
            "Hotel",
            "AndroidTester"
        ).random() + (Random().nextInt(5000) + 1000) // Add 4 random digits at the end

    /**
     * Also sets uiCountry as a side effect, so a following buildPhoneNumber uses a prefix matching
     * the generated number. padStart keeps a fixed width: nextInt(1000) returning 7 gives "007".
     */
    private fun generateRandomPhoneNumber(): String =
        if (applicationDataSource.isChineseApp()) {
            uiCountry = UiCountry.cn
            "1341${Random().nextInt(9000000).toString().padStart(7, '0')}" // Generate 7 random numbers
        } else {
            uiCountry = UiCountry.gb
            "020 7946 0${Random().nextInt(1000).toString().padStart(3, '0')}" // Get 3 random numbers
        }

    fun startFacebookSession() {
        facebookSessionOpenerHelper.openFacebookSession(this)
    }

    /**
     * The entries run in the order status bar, toolbar, pager, options, keyboard; how they are
     * spaced is left to doDelayedListPlus1Fragment with the value 300.
     */
    fun scheduleViewUpdates() {
        listOf(
            {
                (activity as? OnBoardingActivity)?.updateStatusBar(this)
            },
            {
                simplifiedToolbar.showWithDefaultDelay()
            },
            {
                viewPager.slideInFromRight()
            },
            {
                moreOptionContainer.showWithDefaultDelay()
            },
            {
                KeyboardUtils.showKeyboard(activity, nameValidableText)
            }
        ).doDelayedListPlus1Fragment(this, 300)
    }

    /**
     * validateStep returns null while the page's validator is unbound, and the == true check
     * treats that as invalid. Page 2 is last, so instead of advancing it starts the captcha check
     * whose answer ends in registerWithEmailFlow.
     */
    private fun goToNextStep(currentItem: Int) {
        if (validateStep(currentItem) == true) {
            if (currentItem == 2) {
                KeyboardUtils.hideKeyboard(requireActivity())
                presenter.checkCaptchaAvailability(CaptchaFlowType.REGISTER, null)
            } else {
                viewPager.currentItem = viewPager.currentItem + 1
                updateStepForCurrentPage()
            }
        }
    }

    /**
     * The failure callback hides the loader again, since it may be showing while the session
     * opens.
     */
    private fun startGoogleSession() {
        googleSessionOpenerHelper.openGoogleSession(
            this,
            {
                onSocialLoginResult(it, UiRegistrationType.GOOGLECLOUD)
            },
            {
                enableForm()
                showToast(StringRes.error_comms)
            }
        )
    }

    /**
     * The !! on name and email throws if those pages never stored a value. Name and email are
     * trimmed, the password is sent unchanged, and registrationType is stored first so
     * finishRegistration can read it.
     */
    fun registerWithEmail(captchaToken: String) {
        KeyboardUtils.hideKeyboard(activity)
        analyticsSender.sendOptInPromotionsToogle(
            emailSignMeUp.isChecked,
            OptInPromotionsSourcePage.signup_screen
        )
        registrationType = registrationState.getRegistrationType()
        presenter.register(
            registrationData.name!!.trim(),
            registrationData.email!!.trim(),
            registrationData.password,
            learningLanguage,
            registrationState.getRegistrationType(),
            emailSignMeUp.isChecked,
            captchaToken
        )
    }

    /**
     * enableForm runs once the helper call returns, so the loader is hidden while captcha input is
     * pending; registerWithCaptchaToken shows it again on success. A captcha error is reported as
     * CAPTCHA_NOT_PASSED.
     */
    fun startCaptchaFlow(
        captchaFlowType: CaptchaFlowType,
        registrationType: UiRegistrationType,
        loginResult: LoginResult? = null
    ) {
        recaptchaHelper.startCaptchaFlow(
            requireActivity(),
            {
                registerWithCaptchaToken(registrationType, it, loginResult)
            },
            {
                Logger5.e(it, "Captcha error: ${it.message}")
                showError(LoginRegisterErrorCause.CAPTCHA_NOT_PASSED)
            },
            captchaFlowType
        )
        enableForm()
    }

    /**
     * Must follow every page change: it sets the toolbar icon, the extra views, the analytics
     * event and the restored field text for the new page. Pages other than 0, 1 and 2 are ignored.
     */
    fun updateStepForCurrentPage() {
        when (viewPager.currentItem) {
            0 -> showNameStep()
            1 -> showPhoneStep()
            2 -> showPasswordStep()
        }
    }

    private fun showNameStep() {
        simplifiedToolbar.setNavigationIcon(DrawableRes.ic_close_black)

        signUpOptions.makeGone()
        termsConditions.makeGone()
        signMeUpSwitchContainer.makeGone()

        sendScreenViewedEvent(RegistrationScreen.NAME)

        // An unbound name field counts as not ready, so the continue button starts faded.
        updateContinueBackground(nameValidableText?.validate(false) ?: false)
        nameValidableText?.setText(registrationData.name)
        nameValidableText?.let { KeyboardUtils.showKeyboard(activity, it) }
    }


    /**
     * The password page is the only one that shows the terms; the other sign-up options are
     * offered unless two-factor is on.
     */
    fun showPasswordStep() {
        simplifiedToolbar.setNavigationIcon(DrawableRes.ic_back_arrow_black_round)

        signUpOptions.setShown(!isTwoFactorEnabled())
        termsConditions.makeVisible()
        signMeUpSwitchContainer.makeGone()

        sendScreenViewedEvent(RegistrationScreen.PASSWORD)

        updateContinueBackground(passwordField?.validate(false) ?: false)


        passwordField?.setText(registrationData.password)
        KeyboardUtils.showKeyboard(activity, passwordField)
    }

    fun sendScreenViewedEvent(registrationScreen: RegistrationScreen) {
        analyticsSender.sendRegistrationViewedEvent(
            isTwoFactorEnabled(),
            registrationScreen
        )
    }

    private fun showPhoneStep() {
        simplifiedToolbar.setNavigationIcon(DrawableRes.ic_back_arrow_black_round)

        termsConditions.makeGone()
        signMeUpSwitchContainer.makeVisible()
        // Two-factor forces phone mode. false keeps the pager where it is, since moving would call
        // updateStepForCurrentPage again from inside this method.
        if (isTwoFactorEnabled() && registrationState != UiRegistrationState.PHONE) {
            setRegistrationState(UiRegistrationState.PHONE, false)
        }
        signUpOptions.setShown(!isTwoFactorEnabled())

        val inputField = if (registrationState == UiRegistrationState.PHONE) {
            sendScreenViewedEvent(RegistrationScreen.MOBILE)
            updateContinueBackground(phoneNumberField?.validate(false) ?: false)

            // The stored value includes the prefix digits, so they are removed to restore the
            // local part: prefix "+44" and stored "4402079460123" give "02079460123".
            phoneNumberField?.setText(
                registrationData.email?.removePrefix(uiCountry.prefix.replace("[^0-9]".toRegex(), ""))
            )
            phoneNumberField
        } else {
            sendScreenViewedEvent(RegistrationScreen.EMAIL)
            updateContinueBackground(emailField?.validate(false) ?: false)

            emailField?.setText(registrationData.email)
            emailField
        }
        // The keyboard request is posted on the field with a 100 ms delay rather than run now.
        if (inputField != null) {
            inputField.postDelayed({
                KeyboardUtils.showKeyboard(context, inputField)
            }, 100)
        }
    }

    fun isTwoFactorEnabled(): Boolean {
        // Missing arguments or a missing key both give false.
        return arguments?.getBoolean("IS_TWO_FACTOR_ENABLED") ?: false
    }

    /**
     * Only the look changes; clicks still reach goToNextStep, which validates again.
     */
    private fun updateContinueBackground(ready: Boolean) {
        val drawable = if (ready) {
            ContextCompat.getDrawable(requireContext(), DrawableRes.background_rounded_blue)
        } else {
            ContextCompat.getDrawable(requireContext(), DrawableRes.background_faded_blue)
        }
        continueButton.background = drawable
    }

    override fun initEmailSignUp(onOff: Boolean) {

    }

    /**
     * Registers this device for push notifications with the logged user id and sender id, and only
     * while a context is attached.
     */
    private fun registerForNotifications() {
        val userId = sessionPreferencesDataSource.getLoggedUserId()
        context?.let {
            forceRegistration(
                userId,
                getString(StringRes.fcm_sender_id),
                it,
                applicationDataSource.isHmsAvailable
            )
        }
    }

    /**
     * The dialog's action hands the entered email or phone and country to the host's login screen.
     */
    override fun showRedirectToLoginPage(registrationType: UiRegistrationType) {
        context?.let {
            LoginRedirectDialog(it).also { dialog ->
                val userLoginData = buildUserLoginData(registrationType)
                dialog.populate(
                    registrationType, {
                    registerListener.redirectToLogin(userLoginData)
                },
                    analyticsSender
                )
            }.show()
        }
    }

    private fun buildUserLoginData(registrationType: UiRegistrationType): UiUserLoginData {
        return UiUserLoginData(
            registrationState,
            registrationType,
            emailField?.text.toString(),
            phoneNumberField?.text.toString(),
            uiCountry
        )
    }

    /**
     * Records the opt-in state, then only asks for the captcha config; the Facebook session opens
     * later from resumeCaptchaFlow.
     */
    override fun loginWithFacebook() {
        analyticsSender.sendOptInPromotionsToogle(
            emailSignMeUp.isChecked,
            OptInPromotionsSourcePage.signup_screen
        )
        presenter.checkCaptchaAvailability(CaptchaFlowType.REGISTER_FACEBOOK, UiRegistrationType.FACEBOOK)
    }

    override fun loginWithGoogle() {
        analyticsSender.sendOptInPromotionsToogle(
            emailSignMeUp.isChecked,
            OptInPromotionsSourcePage.signup_screen
        )
        presenter.checkCaptchaAvailability(CaptchaFlowType.REGISTER_GOOGLE, UiRegistrationType.GOOGLECLOUD)
    }

    /**
     * Request code 1234 is the one onActivityResult routes to onTwoFactorResult. The !! on name
     * and email throws if those were never stored.
     */
    override fun requestTwoFactorAuthenticationCode(captchaToken: String?) {
        navigator.openTwoFactorAuthenticationActivity(
            this,
            registrationData.name!!.trim(),
            registrationData.email!!.trim(),
            registrationData.password,
            learningLanguage,
            registrationState.getRegistrationType(),
            emailSignMeUp.isChecked,
            captchaToken,
            1234
        )
    }

    private fun onTwoFactorResult(data: Intent?) {
        // The loader is shown even when no result comes back; only a LoginResult extra reaches the
        // presenter, and as? yields null for any other type.
        disableForm()
        val loginResult = data?.getSerializableExtra("authentication_code_result_extra") as? LoginResult
        if (loginResult != null) {
            presenter.onTwoFactorAuthenticationSuccess(loginResult)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any non-OK result hides the loader whatever the request was; OK results with an unlisted
        // code and data go to the Facebook helper.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                24582 -> if (data != null) {
                    onGoogleSessionResult(requestCode, data)
                }

                4568 -> onCountryCodeResult(resultCode, data)
                1234 -> onTwoFactorResult(data)
                else -> if (data != null) {
                    facebookSessionOpenerHelper.onActivityResult(requestCode, resultCode, data)
                }
            }
        } else {
            enableForm()
        }
    }

    private fun onGoogleSessionResult(requestCode: Int, data: Intent) {
        googleSessionOpenerHelper.onActivityResult(
            requestCode,
            data,
            {
                onSocialLoginResult(it, UiRegistrationType.GOOGLECLOUD)
            },
            {},
            {
                showToast(StringRes.error_comms)
            }

        )
    }


    private fun openCountryCodes() {
        navigator.openCountryCodesScreen(this)
        KeyboardUtils.hideKeyboard(activity)
    }

    override fun toggleRegistrationState(state: UiRegistrationState) {
        setRegistrationState(state, true)
    }

    /**
     * Clearing email on every switch stops a typed address being sent as a phone number or the
     * reverse. With moveToPage the pager jumps to page 1 and the page is refreshed; without it
     * only labels and validators change.
     */
    fun setRegistrationState(newRegistrationState: UiRegistrationState, moveToPage: Boolean) {
        registrationState = newRegistrationState
        registrationData.email = ""
        if (moveToPage) {
            viewPager.setCurrentItem(1, true)
        }
        if (registrationState == UiRegistrationState.PHONE) {
            titleText?.text = getString(StringRes.whats_your_phonenumber_address)
            phoneNumberContainer?.makeVisible()
            phoneValidator?.visible()
            emailValidator?.gone()
        } else {
            titleText?.text = getString(StringRes.whats_your_email_address)
            phoneNumberContainer?.makeGone()
            phoneValidator?.gone()
            emailValidator?.visible()
        }
        if (moveToPage) {
            updateStepForCurrentPage()
        }
    }

    private fun onCountryCodeResult(resultCode: Int, data: Intent?) {
        // The country is read from the intent twice: once to check for null, once to store.
        if (resultCode == Activity.RESULT_OK && IntentHelper.getCountryCode(data) != null) {
            uiCountry = IntentHelper.getCountryCode(data)
            updateCountryCodeText()
        }
    }

    override fun sendRegistrationFailedEvent(errorCause: LoginRegisterErrorCause, registrationType: UiRegistrationType) {
        analyticsSender.sendRegistrationFailedEvent(
            LoginRegisterErrorCauseUiDomainMapper.getErrorCode(errorCause),
            registrationType,
            false
        )
    }

    override fun setCrashlyticsCredentials(id: String) {
        setUserCredentials(id)
    }

    /**
     * requireContext throws if the fragment is detached when the presenter asks for the redirect.
     */
    override fun onUserNeedToBeRedirected(redirectUrl: String) {
        requireContext().let {
            CustomTabsHelper.createCustomTabsIntent(it).launchUrl(it, Uri.parse(redirectUrl))
        }
    }

    /**
     * Hides the loader first so the form is usable again after the message.
     */
    override fun showError(errorCause: LoginRegisterErrorCause) {
        enableForm()
        showToast(LoginRegisterErrorCauseUiDomainMapper.getMessageRes(errorCause))
    }

    /**
     * Moves to page 1 without changing registrationState, so the current email/phone mode is kept.
     */
    override fun showPhoneNumberRegister() {
        viewPager.setCurrentItem(1, true)
        updateStepForCurrentPage()
    }

    /**
     * Only the access token from the login result is sent; the name is pushed separately in
     * onRegisterProcessFinished.
     */
    fun registerWithSocialNetwork(
        captchaToken: String,
        registrationType: UiRegistrationType,
        loginResult: LoginResult
    ) {
        KeyboardUtils.hideKeyboard(activity)
        this.registrationType = registrationType
        presenter.registerWithSocialNetwork(
            loginResult.accessToken,
            registrationType,
            learningLanguage,
            emailSignMeUp.isChecked,
            captchaToken
        )
    }

    /**
     * Facebook and Google types need the login result, so the !! throws if one arrives with null;
     * every other type takes the email path, which ignores it.
     */
    fun registerWithCaptchaToken(
        registrationType: UiRegistrationType,
        captchaToken: String,
        loginResult: LoginResult?
    ) {
        disableForm()
        when (registrationType) {
            UiRegistrationType.FACEBOOK, UiRegistrationType.GOOGLECLOUD -> registerWithSocialNetwork(
                captchaToken,
                registrationType,
                loginResult!!
            )
            else -> registerWithEmail(captchaToken)
        }
    }

    /**
     * Reached from resumeCaptchaFlow for REGISTER; the !! relies on onCaptchaConfigLoaded having
     * set the flow type together with the flag.
     */
    fun registerWithEmailFlow() {
        if (captchaRequired) {
            startCaptchaFlow(captchaFlowType!!, UiRegistrationType.EMAIL)
        } else {
            registerWithEmail("")
        }
    }

    /**
     * Keyed on the layout ids paired in bindListeners; ids not listed bind nothing.
     */
    fun bindStep(step: Int, view: View) {
        when (step) {
            LayoutRes.simplified_registration_name_layout ->
                bindNameStep(view)

            LayoutRes.simplified_registration_email_layout ->
                bindEmailStep(view)

            LayoutRes.simplified_registration_password_layout ->
                bindPasswordStep(view)
        }
    }

    /**
     * Both email and phone inputs live on this page, so both validators are created here and
     * setRegistrationState decides which is visible.
     */
    private fun bindEmailStep(view: View) {
        titleText = view.findViewById(IdRes.simplified_registration_page_email_phone_title)
        emailField = view.findViewById(IdRes.simplified_registration_page_email)
        phoneNumberField = view.findViewById(IdRes.simplified_registration_page_phone_number)
        countryCodeText = view.findViewById(IdRes.simplified_registration_page_phone_number_country_code)
        phoneNumberContainer = view.findViewById(IdRes.simplified_registration_page_phone_number_container)

        emailField?.setText(registrationData.email)

        presenter.loadEmailSignMeUpState()

        // uiCountry is reset from getCountryCodeFromOperator whenever this page is bound.
        uiCountry =
            requireContext().getCountryCodeFromOperator().let { UiCountry.fromCountryCode(it) }

        updateCountryCodeText()

        countryCodeText?.text = uiCountry.prefix
        countryCodeText?.setOnClickListener {
            openCountryCodes()
        }
        // The !! throws if the layout lacks the field id.
        emailValidator = ErrorLabelController(
            this.emailField!!,
            StringRes.whats_your_email_error_message,
            ::onEmailChanged
        )

        phoneValidator = ErrorLabelController(
            this.phoneNumberField!!,
            StringRes.invalid_phone_number,
            ::onPhoneChanged
        )
    }

    /**
     * Restores the saved name so a recreated page shows what was typed.
     */
    private fun bindNameStep(view: View) {
        nameValidableText = view.findViewById(IdRes.simplified_registration_page_name)
        nameValidableText?.setText(registrationData.name)
        nameValidator = ErrorLabelController(
            this.nameValidableText!!,
            StringRes.whats_your_name_error_message,
            ::onNameChanged
        )
    }

    /**
     * Only non-empty text is stored, so clearing the field leaves the previous name in
     * registrationData.
     */
    private fun onNameChanged(textNotEmpty: Boolean) {
        updateContinueBackground(textNotEmpty)
        if (textNotEmpty) {
            registrationData.name = nameValidableText?.text.toString()
        }
    }

    private fun onPhoneChanged(textNotEmpty: Boolean) {
        updateContinueBackground(textNotEmpty)

        if (textNotEmpty) {
            // Stores prefix digits plus number, the form the presenter receives as the login
            // identifier.
            registrationData.email = buildPhoneNumber()

        }
    }

    private fun onEmailChanged(textNotEmpty: Boolean) {
        updateContinueBackground(textNotEmpty)

        if (textNotEmpty) {
            registrationData.email = emailField?.text.toString()
        }
    }

    /**
     * As with the other fields, an emptied field keeps the last stored password.
     */
    private fun onPasswordChanged(textNotEmpty: Boolean) {
        updateContinueBackground(textNotEmpty)

        if (textNotEmpty) {
            registrationData.password = passwordField?.text.toString()
        }
    }


    private fun bindPasswordStep(view: View) {
        passwordField = view.findViewById(IdRes.simplified_registration_page_password)
        val passwordHint = view.findViewById<View>(IdRes.simplified_registration_page_password_hint)
        passwordField?.setText(registrationData.password)
        passwordValidator = ErrorLabelController(
            this.passwordField!!,
            StringRes.choose_password_error_message,
            ::onPasswordChanged,
        )
        // The hint label is handed to the validator so it can manage it alongside the error label.
        passwordValidator?.setHintLabel(passwordHint)
    }

    private fun showToast(message: Int) {
        // The isAdded check keeps requireActivity from throwing after the fragment is detached.
        if (isAdded) {
            AlertToast.makeText(requireActivity(), message, Toast.LENGTH_LONG).show()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection must run before any injected field is used, and onAttach precedes
        // onViewCreated.
        RegistrationInjector.inject(this)
        registerListener = context as RegisterListener
    }

    /**
     * Single answer for every flow type, from the last page, the random user and both social
     * buttons; the stored values drive resumeCaptchaFlow and later checks.
     */
    override fun onCaptchaConfigLoaded(captchaRequired: Boolean, flowType: CaptchaFlowType) {
        this.captchaRequired = captchaRequired
        this.captchaFlowType = flowType
        resumeCaptchaFlow()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The presenter is torn down with the view, not with the fragment.
        presenter.onDestroy()
    }

    override fun onRegisterProcessFinished(registrationType: UiRegistrationType) {
        registerForNotifications()
        // Social sign-ups send the stored name, which may still be null if the name page was never
        // filled.
        if (registrationType.isSocial()) {
            presenter.updateUserName(registrationData.name)
        }
        registerListener.onRegisterProcessFinished(registrationType, learningLanguage, emailSignMeUp.isChecked)
    }

    override fun onUserLoaded(loggedUser: UserAccount) {
        val userId = sessionPreferencesDataSource.getLoggedUserId()
        context?.let {
            forceRegistration(
                userId,
                getString(StringRes.fcm_sender_id),
                it,
                applicationDataSource.isHmsAvailable
            )
        }
    }


    override fun onBackPressed(): Boolean {
        // Returning false on page 0 leaves back handling to the caller; other pages step back one,
        // refresh the page and revalidate it, returning true as consumed.
        return when (viewPager.currentItem) {
            0 -> {
                backToOnBoarding()
                false
            }
            else -> {
                val previous = viewPager.currentItem - 1
                viewPager.setCurrentItem(previous, true)
                updateStepForCurrentPage()
                validateStep(previous)
                true
            }
        }
    }

    private fun backToOnBoarding() {
        KeyboardUtils.hideKeyboard(requireActivity())
    }

    /**
     * Any step other than 0 and 1 uses the password validator; the result is null while that
     * validator is unbound.
     */
    private fun validateStep(step: Int): Boolean? = when (step) {
        0 -> nameValidator?.validate()
        1 -> validateEmailOrPhone()
        else -> passwordValidator?.validate()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter is set in bindListeners, so it must run before the page refresh and
        // animations below.
        bindListeners()

        setupToolbar()
        updateStepForCurrentPage()
        scheduleViewUpdates()
    }


    private fun setupToolbar() {
        // Sets the flag and title from the learning language before the toolbar becomes the action
        // bar.
        updateToolbarFlag()
        (activity as? OnBoardingActivity)?.apply {
            setSupportActionBar(simplifiedToolbar)
            supportActionBar?.apply {
                setDisplayHomeAsUpEnabled(true)
                setDisplayShowHomeEnabled(true)
                title = ""
            }
        }
    }

    private fun bindListeners() {
        continueButton.isActivated = false
        continueButton.setOnClickListener {
            goToNextStep(viewPager.currentItem)
        }
        signUpOptions.setOnClickListener {
            KeyboardUtils.hideKeyboard(activity)
            val sheet = RegistrationBottomSheets.createRegistrationMoreOptionBottomSheetFragment(
                registrationState,
                applicationDataSource.isChineseApp(),
                applicationDataSource.isHmsAvailable,
                presenter.shouldHideFacebook()
            )
            sheet.show(childFragmentManager, null)
            sendScreenViewedEvent(RegistrationScreen.OTHER_OPTIONS)
        }
        loginButton.setOnClickListener {
            registerListener.redirectToLogin(null)
        }
        // The list order defines pages 0, 1 and 2, which updateStepForCurrentPage, validateStep
        // and goToNextStep index by number.
        val listOf = listOf(
            Unit to LayoutRes.simplified_registration_name_layout,
            Unit to LayoutRes.simplified_registration_email_layout,
            Unit to LayoutRes.simplified_registration_password_layout
        )
        viewPager.adapter = LayoutPagerAdapter(requireContext(), listOf, { _, _, layoutId, view ->
            bindStep(layoutId, view)
        })

        // Facebook login callbacks are registered only outside the Chinese app build.
        if (!applicationDataSource.isChineseApp()) {
            startFacebookLogin()
        }
        // Makes links inside the terms text clickable.
        termsAndConditions.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun startFacebookLogin() {
        facebookSessionOpenerHelper.onCreate(
            { loginResult -> onSocialLoginResult(loginResult, UiRegistrationType.FACEBOOK) },
            {
            },
            {
                showToast(StringRes.error_facebook)
            }
        )
    }

    private fun updateToolbarFlag() {
        val uiLanguage = toUi(learningLanguage)
        // The !! throws if the learning language has no UI mapping.
        val flag = ContextCompat.getDrawable(requireContext(), uiLanguage!!.flagResId)
        toolbarFlagImage.setImageDrawable(flag)
        toolbarTitle.text = getString(uiLanguage.userFacingStringResId)
    }

    private fun validateEmailOrPhone(): Boolean? {
        // EMAIL picks the email validator; every other state uses the phone validator.
        val validator = if (registrationState == UiRegistrationState.EMAIL) emailValidator else phoneValidator
        return validator?.validate()
    }

    private fun updatePhonePadding() {
        // Left padding is a base value plus one per-letter value per prefix character: a base of
        // 16 px, 8 px per letter and "+44" give 16 + 3 × 8 = 40 px. The !! throws if the label is
        // unbound.
        val left = getLeftPaddingDp() + getCountryCodePadding(countryCodeText?.text?.length!!)
        phoneNumberField?.setPadding(
            left,
            0,
            0,
            0
        )
    }

    private fun getCountryCodePadding(length: Int): Int {
        // A detached fragment has no context, giving 0 padding per letter.
        return length * (context?.resources?.getDimensionPixelSize(DimenRes.country_code_letter_padding) ?: 0)
    }

    private fun getLeftPaddingDp(): Int {
        // Without a context the base padding is 0.
        val res = context?.resources
        return if (res != null) {
            res.getDimensionPixelSize(DimenRes.simplified_country_code_padding_left_default_dp)
        } else 0
    }
}
