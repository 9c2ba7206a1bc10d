/*
 * Callbacks the registration presenter and RegisteredUserObserver use: showing and reporting
 * errors, re-enabling the form, passing the user id for crash reporting, signalling completion
 * with the registration type, and setting up the viewed event and email sign-up.
 */
package com.pelbeza.android.presentation.login;

import com.pelbeza.android.common.login.exception.LoginRegisterErrorCause;
import com.pelbeza.android.common.login.model.RegistrationType;

public interface RegisterView {

    void sendRegistrationFailedEvent(LoginRegisterErrorCause error);

    void showError(LoginRegisterErrorCause errorType);

    void enableForm();

    void setCrashlyticsCredentials(String uid);

    void onRegisterProcessFinished(RegistrationType registrationType);

    void sendRegistrationViewedEvent();

    void initEmailSignUp(boolean showEmailSignUp);
}
