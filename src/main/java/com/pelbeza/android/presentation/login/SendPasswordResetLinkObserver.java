/*
 * Reports to the view the outcome of sending a reset link: success on completion, otherwise an
 * error cause.
 */
package com.pelbeza.android.presentation.login;

import com.pelbeza.android.common.login.exception.CantSendPasswordResetRequest;
import com.pelbeza.android.common.login.exception.LoginRegisterErrorCause;
import com.pelbeza.android.domain.BaseCompletableObserver;

public class SendPasswordResetLinkObserver extends BaseCompletableObserver {

    private final ResetPasswordView resetPasswordView;

    public SendPasswordResetLinkObserver(ResetPasswordView resetPasswordView) {
        this.resetPasswordView = resetPasswordView;
    }

    @Override
    public void onComplete() {
        this.resetPasswordView.onSendResetLinkSuccess();
    }

    @Override
    public void onError(Throwable t) {
        super.onError(t);
        // A reset-request failure carries its own cause. Any other error is shown as
        // NETWORK_PROBLEMS, and no failure event is sent in either case.
        if (t instanceof CantSendPasswordResetRequest) {
            LoginRegisterErrorCause errorType = ((CantSendPasswordResetRequest) t).getErrorCause();
            this.resetPasswordView.showError(errorType);

        } else {
            this.resetPasswordView.showError(LoginRegisterErrorCause.NETWORK_PROBLEMS);
        }
    }
}
