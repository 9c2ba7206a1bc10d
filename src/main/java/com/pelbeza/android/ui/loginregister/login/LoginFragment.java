/*
 * Login screen that collects an email-or-phone identifier and a password, passes them to
 * LoginPresenter, and reports results to analytics and to the hosting activity. onAttach requires
 * the context to implement LoginListener. onCreate injects the presenter and analytics sender
 * through the application's component, then records a form view. A successful login sends
 * analytics events and asks the presenter to load the user; onUserLoaded finishes the flow by
 * notifying the listener. Social logins arrive through performLogin, carrying the token and
 * registration type.
 */
package com.pelbeza.android.ui.loginregister.login;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.pelbeza.android.PelbezaApplication;
import com.pelbeza.android.R;
import com.pelbeza.android.analytics.AnalyticsSender;
import com.pelbeza.android.common.login.exception.LoginRegisterErrorCause;
import com.pelbeza.android.common.login.model.RegistrationType;
import com.pelbeza.android.common.login.model.UserLogin;
import com.pelbeza.android.common.profile.model.User;
import com.pelbeza.android.module.presentation.LoginPresentationModule;
import com.pelbeza.android.old_ui.view.EmailValidableEditText;
import com.pelbeza.android.base_ui.validation.ValidableEditText;
import com.pelbeza.android.presentation.help_others.languagefilter.UserLoadedView;
import com.pelbeza.android.presentation.login.LoginPresenter;
import com.pelbeza.android.presentation.login.LoginView;
import com.pelbeza.android.ui.loginregister.LoginRegisterBaseFragment;
import com.pelbeza.android.ui.loginregister.LoginRegisterErrorCauseUiDomainMapper;
import com.pelbeza.android.ui.loginregister.OnBoardingActivity;

import org.apache.commons.lang3.StringUtils;

public class LoginFragment extends LoginRegisterBaseFragment implements UserLoadedView, LoginView {
    LoginPresenter presenter;
    private LoginListener listener;
    AnalyticsSender mAnalyticsSender;

    /**
     * LoginFragment_ViewBinding binds this to the forgotten-password link. The cast requires the
     * host to be an OnBoardingActivity, or a ClassCastException is thrown.
     */
    @OnClick
    public void onForgottenPasswordClicked() {
        ((OnBoardingActivity) getActivity()).openForgottenPasswordFragment();
    }

    public static LoginFragment newInstance() {
        return new LoginFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast fails with ClassCastException if the host does not implement LoginListener, so
        // a wrong host crashes at attach time instead of at the end of login.
        this.listener = (LoginListener) context;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ((PelbezaApplication) getActivity().getApplication()).getMainModuleComponent().getLoginPresentationComponent(new LoginPresentationModule(this, this)).inject(this);
        // mAnalyticsSender is set by the inject call just above, so this line must stay after it.
        this.mAnalyticsSender.sendLoginFormViewed();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        ((OnBoardingActivity) getActivity()).setStatusBarTopPadding(R.id.fragment_container);
    }

    @Override
    public void onDestroyView() {
        // The presenter is released when the view goes, before the base class tears down its own
        // views.
        this.presenter.onDestroy();
        super.onDestroyView();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_login;
    }

    @Override
    public int getTitleRes() {
        return R.string.login_title;
    }

    @Override
    public void performLogin(UserLogin userLogin, RegistrationType registrationType) {
        // Only getAccessToken() of the UserLogin reaches the presenter, together with the
        // registration type.
        this.presenter.loginWithOrigin(userLogin.getAccessToken(), registrationType);
    }

    @Override
    public void submit() {
        attemptLogin();
    }

    @Override
    public boolean isFormValid() {
        // both fields are validated so each one shows its own state
        boolean identifierValid = this.phoneOrEmailRegisterView.validate(false);
        boolean passwordValid = this.mPasswordEditText.validate(false);
        return identifierValid && passwordValid;
    }

    @Override
    public void onValidated(ValidableEditText validableEditText, boolean valid) {
        // No toast appears for valid fields or blank text. A non-blank password that fails
        // validation shows invalid_password formatted with the number 6.
        if (!valid && !StringUtils.isBlank(validableEditText.getText())) {
            // Email fields are recognised by type and the password field by identity, so any other
            // failing field shows nothing.
            if (validableEditText instanceof EmailValidableEditText) {
                showErrorToast(R.string.invalid_email);
            } else if (validableEditText == this.mPasswordEditText) {
                showFormattedToast(R.string.invalid_password, Integer.valueOf(6));
            }
        }
    }

    @Override
    public void onUserLoggedIn(RegistrationType registrationType) {
        this.mAnalyticsSender.updateUserMetadata();
        this.mAnalyticsSender.sendUserLoggedInEvent(registrationType);
        // Loading the user continues the flow, and onUserLoaded below handles its result.
        this.presenter.loadUser();
    }

    @Override
    public void sendLoginFailedEvent(LoginRegisterErrorCause loginRegisterErrorCause, RegistrationType registrationType) {
        this.mAnalyticsSender.sendLoginFailedEvent(getString(LoginRegisterErrorCauseUiDomainMapper.getMessageRes(loginRegisterErrorCause)), registrationType);
    }

    @Override
    public void onUserLoaded(User user) {
        // Registration is forced before the presenter sees the user, and the listener is told
        // last, after all work here is done.
        forceAppboyRegistration();
        this.presenter.onUserLoaded(user);
        this.listener.onLoginProcessFinished();
    }

    private void attemptLogin() {
        // The identifier comes from the shared phone-or-email view, so either form is sent as one
        // string.
        this.presenter.login(getEmailOrPhone(), getPassword());
    }

    private String getPassword() {
        return this.mPasswordEditText.getText().toString();
    }

    private String getEmailOrPhone() {
        return this.phoneOrEmailRegisterView.getUserIdentifier();
    }
}
