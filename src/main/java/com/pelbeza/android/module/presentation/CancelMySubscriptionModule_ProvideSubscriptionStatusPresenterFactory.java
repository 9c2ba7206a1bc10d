/*
 * Dagger Factory producing CancelMySubscriptionPresenter from a CancelMySubscriptionModule and
 * three Providers. get() goes through provideInstance, which resolves the subscription container
 * and both use cases in that order. It then passes them to
 * proxyProvideSubscriptionStatusPresenter, which calls the module and requires a non-null result.
 * There is no caching, so each get() builds a fresh presenter and re-queries every provider.
 */
package com.pelbeza.android.module.presentation;

import com.pelbeza.android.domain.PelbezaCompositeSubscription;
import com.pelbeza.android.domain.user.CancelMySubscriptionUseCase;
import com.pelbeza.android.domain.user.LoadUserActiveSubscriptionUseCase;
import com.pelbeza.android.presentation.subscriptions.CancelMySubscriptionPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CancelMySubscriptionModule_ProvideSubscriptionStatusPresenterFactory implements Factory<CancelMySubscriptionPresenter> {
    /**
     * Carries both views; their non-null checks already ran when the module was constructed.
     */
    private final CancelMySubscriptionModule module;
    private final Provider<PelbezaCompositeSubscription> subscriptionProvider;
    private final Provider<CancelMySubscriptionUseCase> cancelMySubscriptionUseCaseProvider;
    private final Provider<LoadUserActiveSubscriptionUseCase> loadUserActiveSubscriptionUseCaseProvider;

    public CancelMySubscriptionModule_ProvideSubscriptionStatusPresenterFactory(CancelMySubscriptionModule module, Provider<PelbezaCompositeSubscription> subscriptionProvider, Provider<CancelMySubscriptionUseCase> cancelMySubscriptionUseCaseProvider, Provider<LoadUserActiveSubscriptionUseCase> loadUserActiveSubscriptionUseCaseProvider) {
        this.module = module;
        this.subscriptionProvider = subscriptionProvider;
        this.cancelMySubscriptionUseCaseProvider = cancelMySubscriptionUseCaseProvider;
        this.loadUserActiveSubscriptionUseCaseProvider = loadUserActiveSubscriptionUseCaseProvider;
    }

    /**
     * Each call re-resolves all providers, so any scoping of the dependencies is left to the
     * providers themselves.
     */
    @Override
    public CancelMySubscriptionPresenter get() {
        return provideInstance(module, subscriptionProvider, cancelMySubscriptionUseCaseProvider, loadUserActiveSubscriptionUseCaseProvider);
    }

    /**
     * A provider that throws stops construction before the module's own null-parameter checks run.
     */
    public static CancelMySubscriptionPresenter provideInstance(CancelMySubscriptionModule module, Provider<PelbezaCompositeSubscription> subscriptionProvider, Provider<CancelMySubscriptionUseCase> cancelMySubscriptionUseCaseProvider, Provider<LoadUserActiveSubscriptionUseCase> loadUserActiveSubscriptionUseCaseProvider) {
        return proxyProvideSubscriptionStatusPresenter(module, subscriptionProvider.get(), cancelMySubscriptionUseCaseProvider.get(), loadUserActiveSubscriptionUseCaseProvider.get());
    }

    /**
     * Static alternative to the constructor; it stores references without calling any provider.
     */
    public static CancelMySubscriptionModule_ProvideSubscriptionStatusPresenterFactory create(CancelMySubscriptionModule module, Provider<PelbezaCompositeSubscription> subscriptionProvider, Provider<CancelMySubscriptionUseCase> cancelMySubscriptionUseCaseProvider, Provider<LoadUserActiveSubscriptionUseCase> loadUserActiveSubscriptionUseCaseProvider) {
        return new CancelMySubscriptionModule_ProvideSubscriptionStatusPresenterFactory(module, subscriptionProvider, cancelMySubscriptionUseCaseProvider, loadUserActiveSubscriptionUseCaseProvider);
    }

    /**
     * On a null return from the module, Preconditions.checkNotNull throws with the given message.
     * The module constructs the presenter with new, so that check does not fire through it.
     */
    public static CancelMySubscriptionPresenter proxyProvideSubscriptionStatusPresenter(CancelMySubscriptionModule instance, PelbezaCompositeSubscription pelbezaComposition, CancelMySubscriptionUseCase cancelMySubscriptionUseCase, LoadUserActiveSubscriptionUseCase loadUserActiveSubscriptionUseCase) {
        return Preconditions.checkNotNull(instance.provideSubscriptionStatusPresenter(pelbezaComposition, cancelMySubscriptionUseCase, loadUserActiveSubscriptionUseCase), "Cannot return null from a non-@Nullable @Provides method");
    }
}
