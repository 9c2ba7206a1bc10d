/*
 * Finishes a login attempt started by the login presenter. On success it saves the user id and
 * access token to session preferences and reports the registration type to the view. On failure it
 * re-enables the form, shows the cause and sends a failure event. It releases the idling resource
 * the presenter incremented, from either onError or onComplete.
 */
package com.pelbeza.android.presentation.login;

import com.pelbeza.android.common.login.exception.CantLoginOrRegisterUserException;
import com.pelbeza.android.common.login.exception.LoginRegisterErrorCause;
import com.pelbeza.android.common.login.model.RegistrationType;
import com.pelbeza.android.common.login.model.UserLogin;
import com.pelbeza.android.domain.BaseObservableObserver;
import com.pelbeza.android.domain.IdlingResourceHolder;
import com.pelbeza.android.repository.profile.data_source.SessionPreferencesDataSource;

import timber.log.Timber;

public class LoginObserver extends BaseObservableObserver<UserLogin> {
    private final IdlingResourceHolder idlingResourceHolder;
    private final LoginView loginView;
    /**
     * How the user logged in, such as email or auto login; it is passed back on success and in
     * failure events.
     */
    private final RegistrationType registrationType;
    private final SessionPreferencesDataSource sessionPreferencesDataSource;

    public LoginObserver(LoginView loginView, SessionPreferencesDataSource sessionPreferencesDataSource, IdlingResourceHolder idlingResourceHolder, RegistrationType registrationType) {
        this.loginView = loginView;
        this.sessionPreferencesDataSource = sessionPreferencesDataSource;
        this.idlingResourceHolder = idlingResourceHolder;
        this.registrationType = registrationType;
    }

    @Override
    public void onNext(UserLogin userLogin) {
        super.onNext(userLogin);
        this.sessionPreferencesDataSource.setLoggedUserId(userLogin.getUID());
        this.sessionPreferencesDataSource.setSessionToken(userLogin.getAccessToken());
        this.loginView.onUserLoggedIn(this.registrationType);
    }

    @Override
    public void onError(Throwable e) {
        this.loginView.enableForm();
        // This decrement and the one in onComplete balance the presenter's single increment,
        // because an observable ends with either an error or completion, never both.
        this.idlingResourceHolder.decrement("Login finished");
        // Known login causes are shown as they are and return before super.onError, so the base
        // error handling is skipped for them. Any other exception, such as an IOException, is
        // reported as NETWORK_PROBLEMS.
        if (e instanceof CantLoginOrRegisterUserException) {
            LoginRegisterErrorCause errorCause = ((CantLoginOrRegisterUserException) e).getErrorCause();
            Timber.w("Could not login due to " + errorCause);
            this.loginView.showError(errorCause);
            this.loginView.sendLoginFailedEvent(errorCause, this.registrationType);
            return;
        }
        super.onError(e);
        this.loginView.showError(LoginRegisterErrorCause.NETWORK_PROBLEMS);
        this.loginView.sendLoginFailedEvent(LoginRegisterErrorCause.NETWORK_PROBLEMS, this.registrationType);
    }

    @Override
    public void onComplete() {
        this.idlingResourceHolder.decrement("Login finished");
    }
}
