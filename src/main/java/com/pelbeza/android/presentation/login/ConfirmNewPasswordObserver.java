/*
 * Handles the result of confirming a new password. A successful UserLogin signs the user in by
 * storing its access token and user id in session preferences, then tells the reset view it
 * succeeded. Any error is shown as an invalid request.
 */
package com.pelbeza.android.presentation.login;

import com.pelbeza.android.common.login.exception.LoginRegisterErrorCause;
import com.pelbeza.android.common.login.model.UserLogin;
import com.pelbeza.android.domain.BaseObservableObserver;
import com.pelbeza.android.repository.profile.data_source.SessionPreferencesDataSource;

public class ConfirmNewPasswordObserver extends BaseObservableObserver<UserLogin> {
    private final ResetPasswordView resetPasswordView;
    private final SessionPreferencesDataSource sessionPreferencesDataSource;

    public ConfirmNewPasswordObserver(ResetPasswordView resetPasswordView, SessionPreferencesDataSource sessionPreferencesDataSource) {
        this.resetPasswordView = resetPasswordView;
        this.sessionPreferencesDataSource = sessionPreferencesDataSource;
    }

    @Override
    public void onError(Throwable e) {
        // Every failure, whatever its type, maps to the same INVALID_REQUEST cause after the base
        // handling runs.
        super.onError(e);
        this.resetPasswordView.showError(LoginRegisterErrorCause.INVALID_REQUEST);
    }

    @Override
    public void onNext(UserLogin userLogin) {
        // Session data is saved before the view is notified, so the token and user id are already
        // stored when the success callback runs.
        this.sessionPreferencesDataSource.setSessionToken(userLogin.getAccessToken());
        this.sessionPreferencesDataSource.setLoggedUserId(userLogin.getUID());
        this.resetPasswordView.onNewPasswordResetSuccess();
    }
}
