/*
 * Starts the two password-reset steps: sending a reset link to an email address and confirming a
 * new password. Each call runs its use case with an observer that reports back to the
 * reset-password view. The resulting subscription is added to the composite subscription held by
 * BasePresenter. The confirm step also gives its observer session preferences.
 */
package com.pelbeza.android.presentation.login;

import com.pelbeza.android.basepresentation.BasePresenter;
import com.pelbeza.android.domain.PelbezaCompositeSubscription;
import com.pelbeza.android.domain.IdlingResourceHolder;
import com.pelbeza.android.domain.login.ConfirmNewPasswordUseCase;
import com.pelbeza.android.domain.login.SendPasswordResetLinkUseCase;
import com.pelbeza.android.repository.profile.data_source.SessionPreferencesDataSource;

public class ResetPasswordPresenter extends BasePresenter {

    private final ResetPasswordView resetPasswordView;
    private final IdlingResourceHolder idlingResourceHolder;
    private final SendPasswordResetLinkUseCase sendPasswordResetLinkUseCase;
    private final ConfirmNewPasswordUseCase confirmNewPasswordUseCase;
    private final SessionPreferencesDataSource sessionPreferencesDataSource;

    public ResetPasswordPresenter(PelbezaCompositeSubscription compositeSubscription, ResetPasswordView resetPasswordView, IdlingResourceHolder idlingResourceHolder, SendPasswordResetLinkUseCase sendPasswordResetLinkUseCase, ConfirmNewPasswordUseCase confirmNewPasswordUseCase, SessionPreferencesDataSource sessionPreferencesDataSource) {
        super(compositeSubscription);
        this.resetPasswordView = resetPasswordView;
        this.idlingResourceHolder = idlingResourceHolder;
        this.sendPasswordResetLinkUseCase = sendPasswordResetLinkUseCase;
        this.confirmNewPasswordUseCase = confirmNewPasswordUseCase;
        this.sessionPreferencesDataSource = sessionPreferencesDataSource;
    }

    public void sendResetPasswordLink(String userEmail) {
        // The email is passed to the use case as given; nothing here checks its format.
        addSubscription(sendPasswordResetLinkUseCase.execute(new SendPasswordResetLinkObserver(resetPasswordView), new SendPasswordResetLinkUseCase.InteractionArgument(userEmail)));
    }

    public void confirmNewPassword(String newPassword) {
        // The new password goes unchanged to the confirm use case. Its observer reports to the
        // same view and also receives session preferences.
        addSubscription(confirmNewPasswordUseCase.execute(new ConfirmNewPasswordObserver(resetPasswordView, sessionPreferencesDataSource), new ConfirmNewPasswordUseCase.InteractionArgument(newPassword)));
    }
}
