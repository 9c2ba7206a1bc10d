/*
 * Runs the verification-code step of registration: the user types the code sent to a phone number,
 * and the screen hands it to the presenter. The registration details come from the launching
 * Intent and are passed, together with the code, to the presenter's validate and resend calls. The
 * presenter then calls back through the view methods: the code view shows an error, loading is
 * toggled, or a LoginResult is returned to the caller. A 15-second countdown runs each time the
 * enter-code message is shown, and it alternates the screen between the countdown and the
 * resend/edit-number state.
 */
package com.pelbeza.android.signup.two_factor_authentication

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import com.pelbeza.android.base_ui.AlertToast
import com.pelbeza.android.base_ui.BaseActionBarActivity
import com.pelbeza.android.common.login.exception.LoginRegisterErrorCause
import com.pelbeza.android.domain_model.course.Language
import com.pelbeza.android.signup.LoginRegisterErrorCauseUiDomainMapper
import com.pelbeza.android.ui_model.onboarding.UiRegistrationType
import unnamed.AuthenticationCodeListener
import androidx.core.content.ContextCompat
import unnamed.ColorRes
import unnamed.IdRes
import unnamed.IntentExtras
import unnamed.LayoutRes
import unnamed.LoginResult
import unnamed.RegistrationPresenter
import unnamed.RegistrationView2
import unnamed.StringRes
import unnamed.adjustToolbarInset
import unnamed.changeStatusBarColor
import unnamed.doDelayedList
import unnamed.fadeIn
import unnamed.fadeOut
import unnamed.fromHtml
import unnamed.getFormattedElapsedTime
import unnamed.inject
import unnamed.makeGone
import unnamed.makeVisible
import unnamed.toUi

class TwoFactorAuthenticationActivity : BaseActionBarActivity(), RegistrationView2,
    AuthenticationCodeListener {

    /**
     * Each extra is read from the launching Intent on first access, so the caller must supply
     * these keys; the values are shared by the validate and resend calls.
     */
    private val userName: String by lazy {
        intent.getStringExtra("user_name_key")
    }
    private val phoneNumber: String by lazy { intent.getStringExtra("phone_number_key") }

    private val password: String by lazy { intent.getStringExtra("password_key") }
    private val learningLanguage: Language by lazy { IntentExtras.getLearningLanguage(intent) }
    /**
     * Only validateUser receives the registration type; resendCode does not.
     */
    private val registrationType: UiRegistrationType by lazy { intent.getSerializableExtra("registration_type_key") as UiRegistrationType }
    /**
     * Defaults to false when the caller did not put this extra.
     */
    private val signMeUp: Boolean by lazy { intent.getBooleanExtra("sign_me_up_key", false) }
    private val captchaInserted: String by lazy { intent.getStringExtra("captcha_inserted_key") }


    private lateinit var authenticationLabel: TextView
    private lateinit var toolbarTitleLanguage: TextView
    private lateinit var toolbarTitleFlag: ImageView
    private lateinit var resendCodeTimer: TextView
    private lateinit var resendCodeButton: View
    private lateinit var editPhoneNumberButton: View
    private lateinit var loadingView: View
    private lateinit var authenticationCodeView: AuthenticationCodeView

    /**
     * Used by onCodeEntered, the resend click and onDestroy, so it must be set before any of them
     * runs.
     */
    lateinit var presenter: RegistrationPresenter

    /**
     * Holds the latest countdown so onDestroy can cancel it; each startResendCountdown call
     * replaces the reference.
     */
    private var resendCountdownTimer: CountDownTimer? = null

    override fun getTitleText(): String {
        return ""
    }

    override fun injectDependencies() {
        inject(this)
    }

    @Suppress("DEPRECATION")
    override fun showError() {
        AlertToast.makeText(this, StringRes.error_unspecified, Toast.LENGTH_LONG).show()
        // Returns the code view to its normal state after the toast so the user can enter the code
        // again.
        authenticationCodeView.setNormalState()
    }

    /**
     * On success the LoginResult is packed into the result Intent and the screen finishes with
     * RESULT_OK, so the calling screen receives the login through its activity result.
     */
    override fun onCodeSentSuccess(userLogin: LoginResult) {
        val resultIntent = Intent()
        resultIntent.putExtra("authentication_code_result_extra", userLogin)
        setResult(Activity.RESULT_OK, resultIntent)
        finish()
    }

    override fun onCodeSentFail() {
        authenticationCodeView.setErrorState()
    }

    @Suppress("DEPRECATION")
    override fun onCodeResentSuccess() {
        Toast.makeText(this, StringRes.code_resent_success, Toast.LENGTH_SHORT).show()
        // Clearing the fields and re-showing the message restarts the countdown, which hides the
        // resend and edit buttons again.
        authenticationCodeView.clearFields()
        showEnterCodeMessage()
    }

    override fun initViews3() {
        setContentView(LayoutRes.two_factor_authentication_activity_layout)
    }

    override fun sendRegistrationFailedEvent(
        errorCause: LoginRegisterErrorCause,
        registrationType: UiRegistrationType
    ) {
        getAnalyticsSender().sendRegistrationFailedEvent(
            LoginRegisterErrorCauseUiDomainMapper.getErrorCode(errorCause),
            registrationType,
            true
        )
    }

    /**
     * initViews must run before showEnterCodeMessage, because that writes to the lateinit label
     * and timer views.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViews()
        showEnterCodeMessage()
        sendPageViewedEvent()
    }

    override fun onDestroy() {
        // Cancelling the timer stops a later onFinish from touching the views of a destroyed
        // activity.
        presenter.onDestroy()
        resendCountdownTimer?.cancel()
        super.onDestroy()
    }


    private fun initViews() {
        authenticationLabel =
            findViewById(IdRes.two_factor_authentication_label) as TextView
        toolbarTitleLanguage = findViewById(IdRes.toolbar_title) as TextView
        toolbarTitleFlag = findViewById(IdRes.toolbar_flag) as ImageView
        resendCodeTimer =
            findViewById(IdRes.two_factor_authentication_resend_code_timer) as TextView
        resendCodeButton = findViewById(IdRes.two_factor_authentication_resend_code_button)
        editPhoneNumberButton =
            findViewById(IdRes.two_factor_authentication_edit_my_mobile_number_button)
        loadingView = findViewById(IdRes.two_factor_authentication_loading_view)
        authenticationCodeView =
            findViewById(IdRes.two_factor_authentication_authentication_code_view) as AuthenticationCodeView
        // Registering this activity routes completed codes to onCodeEntered.
        authenticationCodeView.setAuthenticationCodeListener(this)
        setupToolbar()
    }

    private fun sendCodeEnteredEvent() {
        getAnalyticsSender().sendVerificationCodeEntered()
    }

    private fun sendPageViewedEvent() {
        getAnalyticsSender().sendVerificationCodePageViewed()
    }

    /**
     * Called only from showWrongNumberState, so the buttons get no listeners until the first
     * countdown ends; later calls replace the existing listeners.
     */
    private fun setClickListeners() {
        resendCodeButton.setOnClickListener {
            presenter.resendCode(
                userName, phoneNumber, password, learningLanguage, signMeUp, captchaInserted
            )
        }
        // Finishing without setResult takes the user back so they can change the number, and no
        // login is returned.
        editPhoneNumberButton.setOnClickListener { finish() }
    }

    override fun onCodeEntered(code: Array<out String>) {
        sendCodeEnteredEvent()
        // The entered code array is forwarded unchanged along with every registration detail.
        presenter.validateUser(
            userName, phoneNumber, password, learningLanguage, registrationType,
            signMeUp, captchaInserted, code
        )
    }

    override fun showLoading() {
        loadingView.makeVisible()
    }

    override fun hideLoading() {
        loadingView.makeGone()
    }

    private fun showEnterCodeMessage() {
        authenticationLabel.text = getString(
            StringRes.please_enter_4_digit_code_sent_to_you_at_phonenumber,
            phoneNumber
        ).fromHtml()
        startResendCountdown()
    }

    /**
     * Runs when the countdown finishes: the timer fades out, the resend and edit-number buttons
     * fade in, and the label asks whether the number was correct.
     */
    private fun showWrongNumberState() {
        doDelayedList(
            listOf(
                { resendCodeTimer.fadeOut() },
                { resendCodeButton.fadeIn() },
                { editPhoneNumberButton.fadeIn() }
            ),
            100L
        )
        setClickListeners()
        authenticationLabel.text = getString(
            StringRes.did_you_enter_the_correct_mobile_number, phoneNumber
        ).fromHtml()
    }

    /**
     * Reverses showWrongNumberState: it brings the timer back and hides both buttons whenever a
     * new countdown starts.
     */
    private fun scheduleViewReset() {
        doDelayedList(
            listOf(
                { resendCodeTimer.fadeIn() },
                { resendCodeButton.fadeOut() },
                { editPhoneNumberButton.fadeOut() }
            ),
            100L
        )
    }

    private fun startResendCountdown() {
        scheduleViewReset()
        // The format string is read once and reused on every tick.
        val timeMessage = getString(StringRes.resend_code_in_time)
        // 15 seconds until the resend options are shown, ticking every second
        resendCountdownTimer = object : CountDownTimer(15000L, 1000L) {
            // For example, with 9000 ms left the value goes through getFormattedElapsedTime and is
            // inserted into the resend_code_in_time message.
            override fun onTick(millisUntilFinished: Long) {
                val formattedTime = millisUntilFinished.getFormattedElapsedTime()
                resendCodeTimer.text =
                    String.format(timeMessage, formattedTime)
            }

            // Reaching zero switches the screen to the resend/edit-number state.
            override fun onFinish() {
                showWrongNumberState()
            }
        }.start()
    }

    private fun setupToolbar() {
        // The !! throws if the learning language has no UI mapping, so every language passed in
        // must map through toUi.
        val uiLanguage = learningLanguage.toUi()!!
        val flagDrawable = ContextCompat.getDrawable(this, uiLanguage.flagResId)
        toolbarTitleFlag.setImageDrawable(flagDrawable)
        toolbarTitleLanguage.text = getString(uiLanguage.userFacingStringResId)
        adjustToolbarInset(toolbar)
        changeStatusBarColor(ColorRes.white_background)
    }

}
