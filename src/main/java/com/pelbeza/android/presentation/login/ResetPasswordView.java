/*
 * Callbacks for the reset flow: one success callback per step and one error callback with a cause.
 */
package com.pelbeza.android.presentation.login;

import com.pelbeza.android.common.login.exception.LoginRegisterErrorCause;

public interface ResetPasswordView {

    void onNewPasswordResetSuccess();

    void onSendResetLinkSuccess();

    void showError(LoginRegisterErrorCause cause);
}
