/*
 * Produces the reset-password screen's presenter. The view is fixed when the module is
 * constructed. provideResetPasswordPresenter takes a subscription, an idling resource holder, the
 * send-link and confirm-password use cases, and session preferences, and hands them with the view
 * to ResetPasswordPresenter.
 */
package com.pelbeza.android.module.presentation;

import com.pelbeza.android.domain.PelbezaCompositeSubscription;
import com.pelbeza.android.domain.IdlingResourceHolder;
import com.pelbeza.android.domain.login.ConfirmNewPasswordUseCase;
import com.pelbeza.android.domain.login.SendPasswordResetLinkUseCase;
import com.pelbeza.android.presentation.login.ResetPasswordPresenter;
import com.pelbeza.android.presentation.login.ResetPasswordView;
import com.pelbeza.android.repository.profile.data_source.SessionPreferencesDataSource;

public class ResetPasswordPresentationModule {

    /**
     * Final and set once, so every presenter from one module instance shares this view.
     */
    private final ResetPasswordView resetPasswordView;

    public ResetPasswordPresentationModule(ResetPasswordView resetPasswordView) {
        this.resetPasswordView = resetPasswordView;
    }

    /**
     * Package-private, so callers must be in this package, as the generated factory is. The
     * parameters keep the constructor's order, except that the view is inserted second.
     */
    ResetPasswordPresenter provideResetPasswordPresenter(PelbezaCompositeSubscription subscription,
                                                         IdlingResourceHolder idlingResourceHolder,
                                                         SendPasswordResetLinkUseCase sendPasswordResetLinkUseCase,
                                                         ConfirmNewPasswordUseCase confirmNewPasswordUseCase,
                                                         SessionPreferencesDataSource sessionPreferencesDataSource) {
        return new ResetPasswordPresenter(subscription, resetPasswordView, idlingResourceHolder, sendPasswordResetLinkUseCase, confirmNewPasswordUseCase, sessionPreferencesDataSource);
    }
}
