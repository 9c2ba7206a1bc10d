/*
 * Screen callbacks for login: re-enabling the form, reporting a logged-in user with how they
 * registered, and showing or tracking a failure cause.
 */
package com.pelbeza.android.presentation.login;

import com.pelbeza.android.common.login.exception.LoginRegisterErrorCause;
import com.pelbeza.android.common.login.model.RegistrationType;

public interface LoginView {
    void enableForm();

    void onUserLoggedIn(RegistrationType registrationType);

    void sendLoginFailedEvent(LoginRegisterErrorCause loginCause, RegistrationType registrationType);

    void showError(LoginRegisterErrorCause loginCause);
}
