/*
 * Performs a login from a token passed in the launching intent, then routes the user onward.
 * onCreate reads the "origin" and "token" extras and hands them to the presenter, which reports
 * back through the LoginView and UserLoadedView callbacks. On success, onUserLoggedIn asks the
 * presenter to load the user, and onUserLoaded then opens the bottom-bar screen. On failure,
 * showError returns to onboarding. Both paths finish this activity, and origin is stored before
 * any callback so every analytics event carries it.
 */
package com.pelbeza.android.ui.loginregister.login

import android.os.Bundle
import android.widget.TextView
import com.pelbeza.android.R
import com.pelbeza.android.base_ui.AlertToast
import com.pelbeza.android.base_ui.BaseActionBarActivity
import unnamed.bindView
import com.pelbeza.android.common.login.exception.LoginRegisterErrorCause
import com.pelbeza.android.common.login.model.RegistrationType
import com.pelbeza.android.common.profile.model.User
import com.pelbeza.android.di.getMainModuleComponent
import com.pelbeza.android.module.presentation.LoginPresentationModule
import com.pelbeza.android.presentation.help_others.languagefilter.UserLoadedView
import com.pelbeza.android.presentation.login.LoginPresenter
import com.pelbeza.android.presentation.login.LoginView
import com.pelbeza.android.ui.loginregister.LoginRegisterErrorCauseUiDomainMapper
import javax.inject.Inject

class AutoLoginActivity : BaseActionBarActivity(), UserLoadedView, LoginView {
    private val title by bindView<TextView>(R.id.layout_toolbar_title)
    @Inject
    lateinit var presenter: LoginPresenter
    private var origin: String = ""

    /**
     * The presenter is lateinit and first used in onCreate, so injection must have run by then;
     * this activity is passed twice because it serves as both views.
     */
    override fun injectDependencies() {
        getMainModuleComponent(this)
                .getLoginPresentationComponent(LoginPresentationModule(this, this))
                .inject(this)
    }

    override fun initViews() {
        setContentView(R.layout.activity_auto_login)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        analyticsSender.sendLoginFormViewed()
        // A missing extra becomes an empty string, so the analytics calls never receive null.
        origin = intent.getStringExtra("origin") ?: ""
        val token = intent.getStringExtra("token")
        presenter.autoLogin(token, origin)
    }

    override fun onDestroy() {
        presenter.onDestroy()
        super.onDestroy()
    }

    /**
     * The steps run in this order: refresh metadata, log the login with its origin, then request
     * the user, whose result arrives in onUserLoaded.
     */
    override fun onUserLoggedIn(registrationType: RegistrationType) {
        analyticsSender.updateUserMetadata()
        analyticsSender.sendUserLoggedInEvent(registrationType, origin)
        presenter.loadUser()
    }

    override fun showError(errorCause: LoginRegisterErrorCause) {
        // Only INVALID_CREDENTIALS gets its own message; every other cause falls back to the
        // generic error.
        val errorMessage = when(errorCause) {
            LoginRegisterErrorCause.INVALID_CREDENTIALS -> R.string.component_not_found
            else -> R.string.generic_error
        }
        com.pelbeza.android.base_ui.AlertToast.makeText(this, errorMessage)
        // Any error leaves this screen for onboarding, so no retry happens here.
        navigator.openOnBoardingScreen(this)
        finish()
    }

    override fun sendLoginFailedEvent(errorCause: LoginRegisterErrorCause,
                                      registrationType: RegistrationType) {
        // The mapper gives a string resource, which is resolved to text before it is sent with the
        // event.
        analyticsSender.sendLoginFailedEvent(getString(LoginRegisterErrorCauseUiDomainMapper
                .getMessageRes(errorCause)), registrationType, origin)
    }

    override fun onUserLoaded(user: User) {
        // The user goes to the presenter before navigation, and finish() removes this screen from
        // the back stack.
        presenter.onUserLoaded(user)
        navigator.openBottomBarScreenFromDeeplink(this, null, false)
        finish()
    }

    override fun enableForm() {}
}
