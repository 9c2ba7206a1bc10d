/*
 * Exposes ResetPasswordPresentationModule.provideResetPasswordPresenter as a Dagger Factory that
 * produces ResetPasswordPresenter. The module and five Providers are captured at construction.
 * get() forwards them to provideInstance, which resolves every Provider and passes the values to
 * proxyProvideLoginPresenter. That proxy calls the module method and turns a null result into a
 * NullPointerException. No instance is cached, so every get() asks the module for a new presenter.
 */
package com.pelbeza.android.module.presentation;

import com.pelbeza.android.domain.PelbezaCompositeSubscription;
import com.pelbeza.android.domain.IdlingResourceHolder;
import com.pelbeza.android.domain.login.ConfirmNewPasswordUseCase;
import com.pelbeza.android.domain.login.SendPasswordResetLinkUseCase;
import com.pelbeza.android.presentation.login.ResetPasswordPresenter;
import com.pelbeza.android.repository.profile.data_source.SessionPreferencesDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ResetPasswordPresentationModule_ProvideLoginPresenterFactory implements Factory<ResetPasswordPresenter> {
    /**
     * Fields are final and set once. The Providers are held unresolved, so no dependency is
     * created until get() runs.
     */
    private final ResetPasswordPresentationModule module;
    private final Provider<PelbezaCompositeSubscription> subscriptionProvider;
    private final Provider<IdlingResourceHolder> idlingResourceHolderProvider;
    private final Provider<SendPasswordResetLinkUseCase> sendPasswordResetLinkUseCaseProvider;
    private final Provider<ConfirmNewPasswordUseCase> confirmNewPasswordUseCaseProvider;
    private final Provider<SessionPreferencesDataSource> sessionPreferencesDataSourceProvider;

    public ResetPasswordPresentationModule_ProvideLoginPresenterFactory(ResetPasswordPresentationModule module, Provider<PelbezaCompositeSubscription> subscriptionProvider, Provider<IdlingResourceHolder> idlingResourceHolderProvider, Provider<SendPasswordResetLinkUseCase> sendPasswordResetLinkUseCaseProvider, Provider<ConfirmNewPasswordUseCase> confirmNewPasswordUseCaseProvider, Provider<SessionPreferencesDataSource> sessionPreferencesDataSourceProvider) {
        this.module = module;
        this.subscriptionProvider = subscriptionProvider;
        this.idlingResourceHolderProvider = idlingResourceHolderProvider;
        this.sendPasswordResetLinkUseCaseProvider = sendPasswordResetLinkUseCaseProvider;
        this.confirmNewPasswordUseCaseProvider = confirmNewPasswordUseCaseProvider;
        this.sessionPreferencesDataSourceProvider = sessionPreferencesDataSourceProvider;
    }

    @Override
    public ResetPasswordPresenter get() {
        // Reuses the static path, so instance and static construction behave identically.
        return provideInstance(module, subscriptionProvider, idlingResourceHolderProvider, sendPasswordResetLinkUseCaseProvider, confirmNewPasswordUseCaseProvider, sessionPreferencesDataSourceProvider);
    }

    public static ResetPasswordPresenter provideInstance(ResetPasswordPresentationModule module, Provider<PelbezaCompositeSubscription> subscriptionProvider, Provider<IdlingResourceHolder> idlingResourceHolderProvider, Provider<SendPasswordResetLinkUseCase> sendPasswordResetLinkUseCaseProvider, Provider<ConfirmNewPasswordUseCase> confirmNewPasswordUseCaseProvider, Provider<SessionPreferencesDataSource> sessionPreferencesDataSourceProvider) {
        // The Providers resolve left to right: subscription, idling holder, send-link use case,
        // confirm-password use case, then session preferences. This is exactly the module method's
        // parameter order, which any change here must preserve.
        return proxyProvideLoginPresenter(module, subscriptionProvider.get(), idlingResourceHolderProvider.get(), sendPasswordResetLinkUseCaseProvider.get(), confirmNewPasswordUseCaseProvider.get(), sessionPreferencesDataSourceProvider.get());
    }

    public static ResetPasswordPresentationModule_ProvideLoginPresenterFactory create(ResetPasswordPresentationModule module, Provider<PelbezaCompositeSubscription> subscriptionProvider, Provider<IdlingResourceHolder> idlingResourceHolderProvider, Provider<SendPasswordResetLinkUseCase> sendPasswordResetLinkUseCaseProvider, Provider<ConfirmNewPasswordUseCase> confirmNewPasswordUseCaseProvider, Provider<SessionPreferencesDataSource> sessionPreferencesDataSourceProvider) {
        // Static shorthand for the constructor, taking the same six arguments in the same order.
        return new ResetPasswordPresentationModule_ProvideLoginPresenterFactory(module, subscriptionProvider, idlingResourceHolderProvider, sendPasswordResetLinkUseCaseProvider, confirmNewPasswordUseCaseProvider, sessionPreferencesDataSourceProvider);
    }

    /**
     * Must stay in the module's package because it calls the package-private
     * provideResetPasswordPresenter.
     */
    public static ResetPasswordPresenter proxyProvideLoginPresenter(ResetPasswordPresentationModule instance, PelbezaCompositeSubscription subscription, IdlingResourceHolder idlingResourceHolder, SendPasswordResetLinkUseCase sendPasswordResetLinkUseCase, ConfirmNewPasswordUseCase confirmNewPasswordUseCase, SessionPreferencesDataSource sessionPreferencesDataSource) {
        // checkNotNull returns the presenter unchanged when it is non-null, and otherwise throws
        // NullPointerException with this message.
        return Preconditions.checkNotNull(instance.provideResetPasswordPresenter(subscription, idlingResourceHolder, sendPasswordResetLinkUseCase, confirmNewPasswordUseCase, sessionPreferencesDataSource), "Cannot return null from a non-@Nullable @Provides method");
    }
}
