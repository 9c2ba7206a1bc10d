/*
 * Logs the user in with a token from the launching intent, then leaves for another screen.
 * onCreate reads the "token" and "origin" extras and passes them to the presenter, which answers
 * through the LoginView callbacks: onLoginProcessFinished on success, showError and
 * sendLoginFailedEvent on failure. The stored origin is attached to the logged-in and login-failed
 * analytics events. Both the success and the error path end with finish(), so this activity does
 * not stay behind either screen it opens.
 */
package com.pelbeza.android.signup.login

import android.os.Bundle
import com.pelbeza.android.base_ui.AlertToast
import com.pelbeza.android.base_ui.BaseActionBarActivity
import com.pelbeza.android.common.login.exception.LoginRegisterErrorCause
import com.pelbeza.android.signup.LoginRegisterErrorCauseUiDomainMapper
import com.pelbeza.android.ui_model.onboarding.UiRegistrationType
import unnamed.AutoLoginInjector
import unnamed.LayoutRes
import unnamed.LoginView
import unnamed.StringRes
import unnamed.AutoLoginPresenter

class AutoLoginActivity : BaseActionBarActivity(), LoginView {

    lateinit var presenter: AutoLoginPresenter

    private var origin: String = ""

    override fun getScreenViewType() {
        setContentView(LayoutRes.activity_auto_login)
    }

    override fun inject() {
        AutoLoginInjector.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        analyticsSender.sendLoginFormViewed()
        // A missing origin extra becomes an empty string, so the later analytics calls always get
        // a non-null value.
        origin = intent.getStringExtra("origin") ?: ""
        val token = intent.getStringExtra("token")
        presenter.autoLogin(token, origin)
    }

    override fun onDestroy() {
        presenter.onDestroy()
        super.onDestroy()
    }

    override fun enableForm() {
    }

    override fun onLoginProcessFinished() {
        analyticsSender.updateUserMetadata()
        analyticsSender.sendUserLoggedInEvent(UiRegistrationType.AUTOLOGIN, origin)
        navigator.openBottomBarScreenFromDeeplink(this, null)
        finish()
    }

    override fun onUserNeedToBeRedirected(redirectUrl: String) {
    }

    override fun sendLoginFailedEvent(errorCause: LoginRegisterErrorCause, registrationType: UiRegistrationType) {
        analyticsSender.sendLoginFailedEvent(LoginRegisterErrorCauseUiDomainMapper.getErrorCode(errorCause), registrationType, origin)
    }

    override fun showError(errorCause: LoginRegisterErrorCause) {
        // INVALID_CREDENTIALS maps to the expired-link message; any other cause gets the generic
        // failed-to-obtain-credentials message.
        val message = when (errorCause) {
            LoginRegisterErrorCause.INVALID_CREDENTIALS -> StringRes.auto_login_link_has_expired
            else -> StringRes.failed_to_obtain_credentials
        }

        AlertToast.makeText(this, message)

        // After any error the user is sent to onboarding and this screen is closed.
        navigator.openOnBoardingScreen(this)
        finish()
    }
}
