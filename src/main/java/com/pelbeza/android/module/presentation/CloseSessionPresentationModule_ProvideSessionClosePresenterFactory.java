/*
 * Dagger Factory for SessionPresenter that resolves the subscription container and
 * CloseSessionUseCase providers in that order. It then calls the module through
 * proxyProvideSessionClosePresenter, which rejects null. Each get() goes through provideInstance
 * and builds a new presenter, since nothing is cached.
 */
package com.pelbeza.android.module.presentation;

import com.pelbeza.android.domain.PelbezaCompositeSubscription;
import com.pelbeza.android.domain.session.CloseSessionUseCase;
import com.pelbeza.android.presentation.session.SessionPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CloseSessionPresentationModule_ProvideSessionClosePresenterFactory implements Factory<SessionPresenter> {
    private final CloseSessionPresentationModule module;
    private final Provider<PelbezaCompositeSubscription> subscriptionProvider;
    private final Provider<CloseSessionUseCase> closeSessionUseCaseProvider;

    public CloseSessionPresentationModule_ProvideSessionClosePresenterFactory(CloseSessionPresentationModule module, Provider<PelbezaCompositeSubscription> subscriptionProvider, Provider<CloseSessionUseCase> closeSessionUseCaseProvider) {
        this.module = module;
        this.subscriptionProvider = subscriptionProvider;
        this.closeSessionUseCaseProvider = closeSessionUseCaseProvider;
    }

    @Override
    public SessionPresenter get() {
        // Delegates to the static path, so the factory and direct static callers behave
        // identically.
        return provideInstance(module, subscriptionProvider, closeSessionUseCaseProvider);
    }

    /**
     * Provider values are fetched on each call rather than at construction.
     */
    public static SessionPresenter provideInstance(CloseSessionPresentationModule module, Provider<PelbezaCompositeSubscription> subscriptionProvider, Provider<CloseSessionUseCase> closeSessionUseCaseProvider) {
        return proxyProvideSessionClosePresenter(module, subscriptionProvider.get(), closeSessionUseCaseProvider.get());
    }

    public static CloseSessionPresentationModule_ProvideSessionClosePresenterFactory create(CloseSessionPresentationModule module, Provider<PelbezaCompositeSubscription> subscriptionProvider, Provider<CloseSessionUseCase> closeSessionUseCaseProvider) {
        return new CloseSessionPresentationModule_ProvideSessionClosePresenterFactory(module, subscriptionProvider, closeSessionUseCaseProvider);
    }

    /**
     * Preconditions.checkNotNull throws with the given message if the module returns null.
     */
    public static SessionPresenter proxyProvideSessionClosePresenter(CloseSessionPresentationModule instance, PelbezaCompositeSubscription compositeSubscription, CloseSessionUseCase closeSessionUseCase) {
        return Preconditions.checkNotNull(instance.provideSessionClosePresenter(compositeSubscription, closeSessionUseCase), "Cannot return null from a non-@Nullable @Provides method");
    }
}
