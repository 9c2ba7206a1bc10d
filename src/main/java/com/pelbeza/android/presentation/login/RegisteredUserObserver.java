/*
 * Receives the result of a registration use case. On a user login, it stores the user id and
 * access token in session preferences, passes the id to the view for crash reporting and signals
 * completion with the registration type. On error, it re-enables the form, then shows and reports
 * a failure cause. Both completion and error decrement the idling resource counter that the
 * presenter incremented.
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

public class RegisteredUserObserver extends BaseObservableObserver<UserLogin> {

    private final RegisterView registerView;
    private final SessionPreferencesDataSource sessionPreferencesDataSource;
    private final IdlingResourceHolder idlingResourceHolder;
    private final RegistrationType registrationType;

    public RegisteredUserObserver(SessionPreferencesDataSource sessionPreferencesDataSource, RegisterView registerView, IdlingResourceHolder idlingResourceHolder, RegistrationType registrationType) {
        this.sessionPreferencesDataSource = sessionPreferencesDataSource;
        this.registerView = registerView;
        this.idlingResourceHolder = idlingResourceHolder;
        this.registrationType = registrationType;
    }

    @Override
    public void onComplete() {
        super.onComplete();
        // This is the decrement that balances the presenter's increment after success; onNext
        // itself does not touch the counter.
        this.idlingResourceHolder.decrement("Registering finished");
    }

    @Override
    public void onError(Throwable t) {
        super.onError(t);
        // The form is re-enabled on every error, so the user can submit again.
        this.registerView.enableForm();
        this.idlingResourceHolder.decrement("Registering finished");
        // A known registration failure carries its own cause. Any other throwable is shown and
        // reported as NETWORK_PROBLEMS.
        if (t instanceof CantLoginOrRegisterUserException) {
            LoginRegisterErrorCause errorCause = ((CantLoginOrRegisterUserException) t).getErrorCause();
            Timber.w("Could not register due to " + errorCause);
            this.registerView.showError(errorCause);
            this.registerView.sendRegistrationFailedEvent(errorCause);
        } else {
            this.registerView.showError(LoginRegisterErrorCause.NETWORK_PROBLEMS);
            this.registerView.sendRegistrationFailedEvent(LoginRegisterErrorCause.NETWORK_PROBLEMS);
        }
    }

    @Override
    public void onNext(UserLogin userLogin) {
        String loggedUserId = userLogin.getUID();
        // The session is stored before the view hears that registration finished.
        saveLoggedUserSession(loggedUserId, userLogin.getAccessToken());
        this.registerView.setCrashlyticsCredentials(loggedUserId);
        this.registerView.onRegisterProcessFinished(this.registrationType);
    }

    private void saveLoggedUserSession(String loggedUserId, String accessToken) {
        this.sessionPreferencesDataSource.setLoggedUserId(loggedUserId);
        this.sessionPreferencesDataSource.setSessionToken(accessToken);
    }
}
