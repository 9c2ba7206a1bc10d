/*
 * Dagger Factory for CertificateRewardFragmentPresenter backed by the module and three Providers.
 * get() forwards to provideInstance, which resolves the subscription container, the logged-user
 * use case and the upload use case in that order. The resulting values go to
 * proxyProvideCertificateRewardFragmentPresenter, which calls the module's createPresenter and
 * rejects a null result. Nothing is cached, so each get() creates a new presenter and re-queries
 * all three providers.
 */
package com.pelbeza.android.module.presentation;

import com.pelbeza.android.domain.PelbezaCompositeSubscription;
import com.pelbeza.android.domain.user.LoadLoggedUserUseCase;
import com.pelbeza.android.domain.user.UploadUserDataForCertificateUseCase;
import com.pelbeza.android.presentation.reward.CertificateRewardFragmentPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CertificateRewardFragmentPresentationModule_ProvideCertificateRewardFragmentPresenterFactory implements Factory<CertificateRewardFragmentPresenter> {
    /**
     * Needed for its three stored views; the factory itself holds no views.
     */
    private final CertificateRewardFragmentPresentationModule module;
    private final Provider<PelbezaCompositeSubscription> subscriptionProvider;
    private final Provider<LoadLoggedUserUseCase> loadLoggedUserUseCaseProvider;
    private final Provider<UploadUserDataForCertificateUseCase> uploadUserDataForCertificateUseCaseProvider;

    /**
     * Stores references only; no dependency is created until get() or provideInstance runs.
     */
    public CertificateRewardFragmentPresentationModule_ProvideCertificateRewardFragmentPresenterFactory(CertificateRewardFragmentPresentationModule module, Provider<PelbezaCompositeSubscription> subscriptionProvider, Provider<LoadLoggedUserUseCase> loadLoggedUserUseCaseProvider, Provider<UploadUserDataForCertificateUseCase> uploadUserDataForCertificateUseCaseProvider) {
        this.module = module;
        this.subscriptionProvider = subscriptionProvider;
        this.loadLoggedUserUseCaseProvider = loadLoggedUserUseCaseProvider;
        this.uploadUserDataForCertificateUseCaseProvider = uploadUserDataForCertificateUseCaseProvider;
    }

    /**
     * Same result as calling provideInstance with this factory's own fields.
     */
    @Override
    public CertificateRewardFragmentPresenter get() {
        return provideInstance(module, subscriptionProvider, loadLoggedUserUseCaseProvider, uploadUserDataForCertificateUseCaseProvider);
    }

    /**
     * Providers run left to right; if one throws, the later ones are not called and no presenter
     * is built.
     */
    public static CertificateRewardFragmentPresenter provideInstance(CertificateRewardFragmentPresentationModule module, Provider<PelbezaCompositeSubscription> subscriptionProvider, Provider<LoadLoggedUserUseCase> loadLoggedUserUseCaseProvider, Provider<UploadUserDataForCertificateUseCase> uploadUserDataForCertificateUseCaseProvider) {
        return proxyProvideCertificateRewardFragmentPresenter(module, subscriptionProvider.get(), loadLoggedUserUseCaseProvider.get(), uploadUserDataForCertificateUseCaseProvider.get());
    }

    public static CertificateRewardFragmentPresentationModule_ProvideCertificateRewardFragmentPresenterFactory create(CertificateRewardFragmentPresentationModule module, Provider<PelbezaCompositeSubscription> subscriptionProvider, Provider<LoadLoggedUserUseCase> loadLoggedUserUseCaseProvider, Provider<UploadUserDataForCertificateUseCase> uploadUserDataForCertificateUseCaseProvider) {
        return new CertificateRewardFragmentPresentationModule_ProvideCertificateRewardFragmentPresenterFactory(module, subscriptionProvider, loadLoggedUserUseCaseProvider, uploadUserDataForCertificateUseCaseProvider);
    }

    /**
     * This reaches the module through createPresenter, which is possible only because both classes
     * share a package. Preconditions.checkNotNull throws with the given message on a null return.
     */
    public static CertificateRewardFragmentPresenter proxyProvideCertificateRewardFragmentPresenter(CertificateRewardFragmentPresentationModule instance, PelbezaCompositeSubscription compositeSubscription, LoadLoggedUserUseCase loadLoggedUserUseCase, UploadUserDataForCertificateUseCase uploadUserDataForCertificateUseCase) {
        return Preconditions.checkNotNull(instance.createPresenter(compositeSubscription, loadLoggedUserUseCase, uploadUserDataForCertificateUseCase), "Cannot return null from a non-@Nullable @Provides method");
    }
}
