/*
 * Dagger Factory for CertificateRewardPresenter holding the module and two Providers. get() calls
 * provideInstance, which resolves the use case then the subscription container, matching the
 * module method's parameter order. Those values go to proxyProvideCertificateRewardPresenter,
 * which demands a non-null result. There is no caching, so each call yields a new presenter.
 */
package com.pelbeza.android.module.presentation;

import com.pelbeza.android.domain.PelbezaCompositeSubscription;
import com.pelbeza.android.domain.reward.LoadCertificateResultUseCase;
import com.pelbeza.android.presentation.reward.CertificateRewardPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CertificateRewardPresentationModule_ProvideCertificateRewardPresenterFactory implements Factory<CertificateRewardPresenter> {
    private final CertificateRewardPresentationModule module;
    /**
     * The provider order in this class mirrors the module method's parameters, use case first,
     * unlike most factories here.
     */
    private final Provider<LoadCertificateResultUseCase> loadCertificateResultUseCaseProvider;
    private final Provider<PelbezaCompositeSubscription> subscriptionProvider;

    public CertificateRewardPresentationModule_ProvideCertificateRewardPresenterFactory(CertificateRewardPresentationModule module, Provider<LoadCertificateResultUseCase> loadCertificateResultUseCaseProvider, Provider<PelbezaCompositeSubscription> subscriptionProvider) {
        this.module = module;
        this.loadCertificateResultUseCaseProvider = loadCertificateResultUseCaseProvider;
        this.subscriptionProvider = subscriptionProvider;
    }

    @Override
    public CertificateRewardPresenter get() {
        return provideInstance(module, loadCertificateResultUseCaseProvider, subscriptionProvider);
    }

    /**
     * Resolves both providers on every call. A failing provider stops construction before the
     * module is called.
     */
    public static CertificateRewardPresenter provideInstance(CertificateRewardPresentationModule module, Provider<LoadCertificateResultUseCase> loadCertificateResultUseCaseProvider, Provider<PelbezaCompositeSubscription> subscriptionProvider) {
        return proxyProvideCertificateRewardPresenter(module, loadCertificateResultUseCaseProvider.get(), subscriptionProvider.get());
    }

    /**
     * Static way to build the factory; it performs no provider calls.
     */
    public static CertificateRewardPresentationModule_ProvideCertificateRewardPresenterFactory create(CertificateRewardPresentationModule module, Provider<LoadCertificateResultUseCase> loadCertificateResultUseCaseProvider, Provider<PelbezaCompositeSubscription> subscriptionProvider) {
        return new CertificateRewardPresentationModule_ProvideCertificateRewardPresenterFactory(module, loadCertificateResultUseCaseProvider, subscriptionProvider);
    }

    /**
     * Throws a NullPointerException with the given message if the module's method returns null.
     */
    public static CertificateRewardPresenter proxyProvideCertificateRewardPresenter(CertificateRewardPresentationModule instance, LoadCertificateResultUseCase loadCertificateResultUseCase, PelbezaCompositeSubscription compositeSubscription) {
        return Preconditions.checkNotNull(instance.provideCertificateRewardPresenter(loadCertificateResultUseCase, compositeSubscription), "Cannot return null from a non-@Nullable @Provides method");
    }
}
