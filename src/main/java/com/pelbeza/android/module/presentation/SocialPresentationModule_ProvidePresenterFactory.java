/*
 * Provides SocialPresenter objects by resolving a subscription, session preferences and a
 * logged-user use case from providers and passing them to the module's providePresenter. The path
 * is get → provideInstance → proxyProvidePresenter → module. No presenter is retained between
 * calls.
 */
package com.pelbeza.android.module.presentation;

import com.pelbeza.android.domain.PelbezaCompositeSubscription;
import com.pelbeza.android.domain.user.LoadLoggedUserUseCase;
import com.pelbeza.android.presentation.help_others.SocialPresenter;
import com.pelbeza.android.repository.profile.data_source.SessionPreferencesDataSource;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class SocialPresentationModule_ProvidePresenterFactory implements Factory<SocialPresenter> {
    private final SocialPresentationModule module;
    private final Provider<PelbezaCompositeSubscription> subscriptionProvider;
    private final Provider<SessionPreferencesDataSource> sessionPreferencesProvider;
    /**
     * Supplies the use case the presenter uses to load the logged-in user.
     */
    private final Provider<LoadLoggedUserUseCase> loadLoggedUserUseCaseProvider;

    public SocialPresentationModule_ProvidePresenterFactory(SocialPresentationModule module, Provider<PelbezaCompositeSubscription> subscriptionProvider, Provider<SessionPreferencesDataSource> sessionPreferencesProvider, Provider<LoadLoggedUserUseCase> loadLoggedUserUseCaseProvider) {
        this.module = module;
        this.subscriptionProvider = subscriptionProvider;
        this.sessionPreferencesProvider = sessionPreferencesProvider;
        this.loadLoggedUserUseCaseProvider = loadLoggedUserUseCaseProvider;
    }

    @Override
    public SocialPresenter get() {
        return provideInstance(this.module, this.subscriptionProvider, this.sessionPreferencesProvider, this.loadLoggedUserUseCaseProvider);
    }

    /**
     * Reads the providers in the order subscription, session preferences, then use case. This
     * matches providePresenter's parameters, not the presenter constructor's order.
     */
    public static SocialPresenter provideInstance(SocialPresentationModule module, Provider<PelbezaCompositeSubscription> subscriptionProvider, Provider<SessionPreferencesDataSource> sessionPreferencesProvider, Provider<LoadLoggedUserUseCase> loadLoggedUserUseCaseProvider) {
        return proxyProvidePresenter(module, subscriptionProvider.get(), sessionPreferencesProvider.get(), loadLoggedUserUseCaseProvider.get());
    }

    /**
     * Stores the module and providers without calling any of them.
     */
    public static SocialPresentationModule_ProvidePresenterFactory create(SocialPresentationModule module, Provider<PelbezaCompositeSubscription> subscriptionProvider, Provider<SessionPreferencesDataSource> sessionPreferencesProvider, Provider<LoadLoggedUserUseCase> loadLoggedUserUseCaseProvider) {
        return new SocialPresentationModule_ProvidePresenterFactory(module, subscriptionProvider, sessionPreferencesProvider, loadLoggedUserUseCaseProvider);
    }

    /**
     * This is the only null check along the path, and it applies to the result only. Null inputs
     * reach the presenter unchecked, while a null presenter raises a NullPointerException.
     */
    public static SocialPresenter proxyProvidePresenter(SocialPresentationModule instance, PelbezaCompositeSubscription subscription, SessionPreferencesDataSource sessionPreferencesDataSource, LoadLoggedUserUseCase useCase) {
        return Preconditions.checkNotNull(instance.providePresenter(subscription, sessionPreferencesDataSource, useCase), "Cannot return null from a non-@Nullable @Provides method");
    }
}
