/*
 * Implements Dagger's Factory for BootstrapPresenter by holding the module plus one javax.inject
 * Provider per dependency. get() forwards to the static provideInstance, which resolves each
 * Provider and hands the values to proxyProvidesBootstrapPresenter. That method calls the module's
 * providesBootstrapPresenter and rejects a null result. Nothing is cached, so every get() resolves
 * all six providers again and yields a new presenter. create is the static way to build the
 * factory from the module and providers.
 */
package com.pelbeza.android.module.presentation;

import com.pelbeza.android.domain.PelbezaCompositeSubscription;
import com.pelbeza.android.domain.partners.LoadPartnerSplashScreenUseCase;
import com.pelbeza.android.presentation.bootstrap.BootstrapPresenter;
import com.pelbeza.android.repository.profile.data_source.ApplicationDataSource;
import com.pelbeza.android.repository.profile.data_source.PartnersDataSource;
import com.pelbeza.android.repository.profile.data_source.SessionPreferencesDataSource;
import com.pelbeza.android.repository.purchase.PurchaseRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class BootstrapPresentationModule_ProvidesBootstrapPresenterFactory implements Factory<BootstrapPresenter> {
    /**
     * Supplies the stored view; it must be the module built for the screen that will receive the
     * presenter.
     */
    private final BootstrapPresentationModule module;
    private final Provider<PelbezaCompositeSubscription> subscriptionProvider;
    private final Provider<LoadPartnerSplashScreenUseCase> loadPartnerSplashScreenUseCaseProvider;
    private final Provider<SessionPreferencesDataSource> sessionPreferencesDataSourceProvider;
    private final Provider<ApplicationDataSource> applicationDataSourceProvider;
    private final Provider<PurchaseRepository> purchaseRepositoryProvider;
    private final Provider<PartnersDataSource> partnersDataSourceProvider;

    /**
     * Only stores references. No provider is called here, so dependencies are resolved lazily on
     * the first get() and again on each later call.
     */
    public BootstrapPresentationModule_ProvidesBootstrapPresenterFactory(BootstrapPresentationModule module, Provider<PelbezaCompositeSubscription> subscriptionProvider, Provider<LoadPartnerSplashScreenUseCase> loadPartnerSplashScreenUseCaseProvider, Provider<SessionPreferencesDataSource> sessionPreferencesDataSourceProvider, Provider<ApplicationDataSource> applicationDataSourceProvider, Provider<PurchaseRepository> purchaseRepositoryProvider, Provider<PartnersDataSource> partnersDataSourceProvider) {
        this.module = module;
        this.subscriptionProvider = subscriptionProvider;
        this.loadPartnerSplashScreenUseCaseProvider = loadPartnerSplashScreenUseCaseProvider;
        this.sessionPreferencesDataSourceProvider = sessionPreferencesDataSourceProvider;
        this.applicationDataSourceProvider = applicationDataSourceProvider;
        this.purchaseRepositoryProvider = purchaseRepositoryProvider;
        this.partnersDataSourceProvider = partnersDataSourceProvider;
    }

    /**
     * Delegates to the static form, so callers holding the module and providers can obtain a
     * presenter without a factory instance.
     */
    @Override
    public BootstrapPresenter get() {
        return provideInstance(module, subscriptionProvider, loadPartnerSplashScreenUseCaseProvider, sessionPreferencesDataSourceProvider, applicationDataSourceProvider, purchaseRepositoryProvider, partnersDataSourceProvider);
    }

    /**
     * Arguments are evaluated left to right, so the providers run in declaration order. A provider
     * that throws aborts construction before the module method is reached.
     */
    public static BootstrapPresenter provideInstance(BootstrapPresentationModule module, Provider<PelbezaCompositeSubscription> subscriptionProvider, Provider<LoadPartnerSplashScreenUseCase> loadPartnerSplashScreenUseCaseProvider, Provider<SessionPreferencesDataSource> sessionPreferencesDataSourceProvider, Provider<ApplicationDataSource> applicationDataSourceProvider, Provider<PurchaseRepository> purchaseRepositoryProvider, Provider<PartnersDataSource> partnersDataSourceProvider) {
        return proxyProvidesBootstrapPresenter(module, subscriptionProvider.get(), loadPartnerSplashScreenUseCaseProvider.get(), sessionPreferencesDataSourceProvider.get(), applicationDataSourceProvider.get(), purchaseRepositoryProvider.get(), partnersDataSourceProvider.get());
    }

    /**
     * Equivalent to the constructor. The argument order must match the field order, because all
     * six providers have distinct types but are positional.
     */
    public static BootstrapPresentationModule_ProvidesBootstrapPresenterFactory create(BootstrapPresentationModule module, Provider<PelbezaCompositeSubscription> subscriptionProvider, Provider<LoadPartnerSplashScreenUseCase> loadPartnerSplashScreenUseCaseProvider, Provider<SessionPreferencesDataSource> sessionPreferencesDataSourceProvider, Provider<ApplicationDataSource> applicationDataSourceProvider, Provider<PurchaseRepository> purchaseRepositoryProvider, Provider<PartnersDataSource> partnersDataSourceProvider) {
        return new BootstrapPresentationModule_ProvidesBootstrapPresenterFactory(module, subscriptionProvider, loadPartnerSplashScreenUseCaseProvider, sessionPreferencesDataSourceProvider, applicationDataSourceProvider, purchaseRepositoryProvider, partnersDataSourceProvider);
    }

    /**
     * Preconditions.checkNotNull throws a NullPointerException carrying the given message if the
     * module returns null. The PartnersDataSource arrives here under the name resolver.
     */
    public static BootstrapPresenter proxyProvidesBootstrapPresenter(BootstrapPresentationModule instance, PelbezaCompositeSubscription subscription, LoadPartnerSplashScreenUseCase loadPartnerInfoUseCase, SessionPreferencesDataSource sessionPreferencesDataSource, ApplicationDataSource applicationDataSource, PurchaseRepository purchaseRepository, PartnersDataSource resolver) {
        return Preconditions.checkNotNull(instance.providesBootstrapPresenter(subscription, loadPartnerInfoUseCase, sessionPreferencesDataSource, applicationDataSource, purchaseRepository, resolver), "Cannot return null from a non-@Nullable @Provides method");
    }
}
