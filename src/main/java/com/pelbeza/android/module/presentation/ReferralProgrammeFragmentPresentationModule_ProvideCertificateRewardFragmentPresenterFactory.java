/*
 * Wraps ReferralProgrammeFragmentPresentationModule.provideReferralProgrammePresenter in a Dagger
 * Factory so the component can build a ReferralProgrammePresenter when asked. The constructor, or
 * create, stores the module plus three Providers. get() delegates to provideInstance, which calls
 * get() on each Provider and passes the results to proxyProvideCertificateRewardFragmentPresenter.
 * That proxy invokes the module method and fails fast on a null result. The static methods let the
 * same construction run without a factory instance.
 */
package com.pelbeza.android.module.presentation;

import com.pelbeza.android.domain.PelbezaCompositeSubscription;
import com.pelbeza.android.domain.referral.GetReferralProgrammeUseCase;
import com.pelbeza.android.presentation.referral.ReferralProgrammePresenter;
import com.pelbeza.android.repository.profile.data_source.SessionPreferencesDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ReferralProgrammeFragmentPresentationModule_ProvideCertificateRewardFragmentPresenterFactory implements Factory<ReferralProgrammePresenter> {
    /**
     * All four fields are final and fixed at construction. Holding Providers defers resolving the
     * dependencies until get() is called.
     */
    private final ReferralProgrammeFragmentPresentationModule module;
    private final Provider<PelbezaCompositeSubscription> subscriptionProvider;
    private final Provider<SessionPreferencesDataSource> sessionPreferencesDataSourceProvider;
    private final Provider<GetReferralProgrammeUseCase> getReferralProgrammeUseCaseProvider;

    public ReferralProgrammeFragmentPresentationModule_ProvideCertificateRewardFragmentPresenterFactory(ReferralProgrammeFragmentPresentationModule module, Provider<PelbezaCompositeSubscription> subscriptionProvider, Provider<SessionPreferencesDataSource> sessionPreferencesDataSourceProvider, Provider<GetReferralProgrammeUseCase> getReferralProgrammeUseCaseProvider) {
        this.module = module;
        this.subscriptionProvider = subscriptionProvider;
        this.sessionPreferencesDataSourceProvider = sessionPreferencesDataSourceProvider;
        this.getReferralProgrammeUseCaseProvider = getReferralProgrammeUseCaseProvider;
    }

    @Override
    public ReferralProgrammePresenter get() {
        // Routes through the static path, so building through the factory instance and through the
        // static methods behaves identically.
        return provideInstance(module, subscriptionProvider, sessionPreferencesDataSourceProvider, getReferralProgrammeUseCaseProvider);
    }

    public static ReferralProgrammePresenter provideInstance(ReferralProgrammeFragmentPresentationModule module, Provider<PelbezaCompositeSubscription> subscriptionProvider, Provider<SessionPreferencesDataSource> sessionPreferencesDataSourceProvider, Provider<GetReferralProgrammeUseCase> getReferralProgrammeUseCaseProvider) {
        // The Providers resolve left to right: subscription, session preferences, then the use
        // case, exactly the module method's parameter order.
        return proxyProvideCertificateRewardFragmentPresenter(module, subscriptionProvider.get(), sessionPreferencesDataSourceProvider.get(), getReferralProgrammeUseCaseProvider.get());
    }

    public static ReferralProgrammeFragmentPresentationModule_ProvideCertificateRewardFragmentPresenterFactory create(ReferralProgrammeFragmentPresentationModule module, Provider<PelbezaCompositeSubscription> subscriptionProvider, Provider<SessionPreferencesDataSource> sessionPreferencesDataSourceProvider, Provider<GetReferralProgrammeUseCase> getReferralProgrammeUseCaseProvider) {
        // Static shorthand for the constructor, with the same four arguments in the same order.
        return new ReferralProgrammeFragmentPresentationModule_ProvideCertificateRewardFragmentPresenterFactory(module, subscriptionProvider, sessionPreferencesDataSourceProvider, getReferralProgrammeUseCaseProvider);
    }

    /**
     * Must stay in the module's package because it calls the package-private
     * provideReferralProgrammePresenter.
     */
    public static ReferralProgrammePresenter proxyProvideCertificateRewardFragmentPresenter(ReferralProgrammeFragmentPresentationModule instance, PelbezaCompositeSubscription subscription, SessionPreferencesDataSource sessionPreferencesDataSource, GetReferralProgrammeUseCase getReferralProgrammeUseCase) {
        // Throws NullPointerException with the given message if the module returns null; otherwise
        // returns the presenter unchanged.
        return Preconditions.checkNotNull(instance.provideReferralProgrammePresenter(subscription, sessionPreferencesDataSource, getReferralProgrammeUseCase), "Cannot return null from a non-@Nullable @Provides method");
    }
}
