/*
 * Wraps PremiumFeaturesPresentationModule.providePresenter as a Factory over four providers. get
 * passes the module and providers to provideInstance, which resolves each provider and hands the
 * values to proxyProvidePresenter. That method calls the module and throws NullPointerException if
 * the result is null. create mirrors the constructor, and the two static builders let callers skip
 * the factory instance.
 */
package com.pelbeza.android.module.presentation;

import com.pelbeza.android.domain.PelbezaCompositeSubscription;
import com.pelbeza.android.domain.navigation.LoadActivityWithExerciseUseCase;
import com.pelbeza.android.presentation.purchase.PremiumFeaturesPresenter;
import com.pelbeza.android.repository.ab_test.DiscountAbTest;
import com.pelbeza.android.repository.profile.data_source.SessionPreferencesDataSource;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class PremiumFeaturesPresentationModule_ProvidePresenterFactory implements Factory<PremiumFeaturesPresenter> {

    /**
     * Source of the premium features view that every presenter from this factory receives.
     */
    private final PremiumFeaturesPresentationModule module;
    private final Provider<PelbezaCompositeSubscription> subscriptionProvider;
    private final Provider<LoadActivityWithExerciseUseCase> loadActivityWithExerciseUseCaseProvider;
    private final Provider<SessionPreferencesDataSource> sessionPreferencesDataSourceProvider;
    private final Provider<DiscountAbTest> discountAbTestProvider;

    /**
     * Only stores references; no provider is asked for a value until get runs.
     */
    public PremiumFeaturesPresentationModule_ProvidePresenterFactory(PremiumFeaturesPresentationModule module, Provider<PelbezaCompositeSubscription> subscriptionProvider, Provider<LoadActivityWithExerciseUseCase> loadActivityWithExerciseUseCaseProvider, Provider<SessionPreferencesDataSource> sessionPreferencesDataSourceProvider, Provider<DiscountAbTest> discountAbTestProvider) {
        this.module = module;
        this.subscriptionProvider = subscriptionProvider;
        this.loadActivityWithExerciseUseCaseProvider = loadActivityWithExerciseUseCaseProvider;
        this.sessionPreferencesDataSourceProvider = sessionPreferencesDataSourceProvider;
        this.discountAbTestProvider = discountAbTestProvider;
    }

    /**
     * Each call resolves all four providers again and the module constructs a new presenter.
     * Results of separate calls are distinct objects that share one view.
     */
    @Override
    public PremiumFeaturesPresenter get() {
        return provideInstance(module, subscriptionProvider, loadActivityWithExerciseUseCaseProvider, sessionPreferencesDataSourceProvider, discountAbTestProvider);
    }

    public static PremiumFeaturesPresenter provideInstance(PremiumFeaturesPresentationModule module, Provider<PelbezaCompositeSubscription> subscriptionProvider, Provider<LoadActivityWithExerciseUseCase> loadActivityWithExerciseUseCaseProvider, Provider<SessionPreferencesDataSource> sessionPreferencesDataSourceProvider, Provider<DiscountAbTest> discountAbTestProvider) {
        // Left-to-right evaluation fixes the order: subscription, loading use case, session data
        // source, then discount test. An exception from any provider stops the call before the
        // module is reached.
        return proxyProvidePresenter(module, subscriptionProvider.get(), loadActivityWithExerciseUseCaseProvider.get(), sessionPreferencesDataSourceProvider.get(), discountAbTestProvider.get());
    }

    /**
     * Takes the same arguments in the same order as the constructor and is interchangeable with
     * it.
     */
    public static PremiumFeaturesPresentationModule_ProvidePresenterFactory create(PremiumFeaturesPresentationModule module, Provider<PelbezaCompositeSubscription> subscriptionProvider, Provider<LoadActivityWithExerciseUseCase> loadActivityWithExerciseUseCaseProvider, Provider<SessionPreferencesDataSource> sessionPreferencesDataSourceProvider, Provider<DiscountAbTest> discountAbTestProvider) {
        return new PremiumFeaturesPresentationModule_ProvidePresenterFactory(module, subscriptionProvider, loadActivityWithExerciseUseCaseProvider, sessionPreferencesDataSourceProvider, discountAbTestProvider);
    }

    public static PremiumFeaturesPresenter proxyProvidePresenter(PremiumFeaturesPresentationModule instance, PelbezaCompositeSubscription subscriptionProvider, LoadActivityWithExerciseUseCase loadActivityWithExerciseUseCaseProvider, SessionPreferencesDataSource sessionPreferencesDataSourceProvider, DiscountAbTest discountAbTestProvider) {
        // Parameters named as providers here hold already-resolved values. The null check guards
        // the module contract and throws with the given message on a null.
        return Preconditions.checkNotNull(instance.providePresenter(subscriptionProvider, loadActivityWithExerciseUseCaseProvider, sessionPreferencesDataSourceProvider, discountAbTestProvider), "Cannot return null from a non-@Nullable @Provides method");
    }
}
