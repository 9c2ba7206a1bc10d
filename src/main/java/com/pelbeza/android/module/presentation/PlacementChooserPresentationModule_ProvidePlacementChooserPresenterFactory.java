/*
 * Wraps PlacementChooserPresentationModule.providePlacementChooserPresenter as a Factory. get
 * forwards the stored module and two providers to provideInstance, which resolves both and passes
 * the values to proxyProvidePlacementChooserPresenter. That method calls the module and throws on
 * a null result. create and the constructor take the same arguments in the same order.
 */
package com.pelbeza.android.module.presentation;

import com.pelbeza.android.domain.PelbezaCompositeSubscription;
import com.pelbeza.android.presentation.course.navigation.PlacementChooserPresenter;
import com.pelbeza.android.repository.profile.data_source.SessionPreferencesDataSource;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class PlacementChooserPresentationModule_ProvidePlacementChooserPresenterFactory implements Factory<PlacementChooserPresenter> {

    /**
     * Module holding the views; every presenter this factory yields receives that module's
     * load-first-course view.
     */
    private final PlacementChooserPresentationModule module;
    private final Provider<PelbezaCompositeSubscription> subscriptionProvider;
    private final Provider<SessionPreferencesDataSource> sessionPreferencesDataSourceProvider;

    public PlacementChooserPresentationModule_ProvidePlacementChooserPresenterFactory(PlacementChooserPresentationModule module, Provider<PelbezaCompositeSubscription> subscriptionProvider, Provider<SessionPreferencesDataSource> sessionPreferencesDataSourceProvider) {
        this.module = module;
        this.subscriptionProvider = subscriptionProvider;
        this.sessionPreferencesDataSourceProvider = sessionPreferencesDataSourceProvider;
    }

    /**
     * Each call resolves both providers anew and returns a new presenter, since nothing is cached
     * here.
     */
    @Override
    public PlacementChooserPresenter get() {
        return provideInstance(module, subscriptionProvider, sessionPreferencesDataSourceProvider);
    }

    public static PlacementChooserPresenter provideInstance(PlacementChooserPresentationModule module, Provider<PelbezaCompositeSubscription> subscriptionProvider, Provider<SessionPreferencesDataSource> sessionPreferencesDataSourceProvider) {
        // Left-to-right argument evaluation means the subscription provider is asked before the
        // session data source provider.
        return proxyProvidePlacementChooserPresenter(module, subscriptionProvider.get(), sessionPreferencesDataSourceProvider.get());
    }

    public static PlacementChooserPresentationModule_ProvidePlacementChooserPresenterFactory create(PlacementChooserPresentationModule module, Provider<PelbezaCompositeSubscription> subscriptionProvider, Provider<SessionPreferencesDataSource> sessionPreferencesDataSourceProvider) {
        return new PlacementChooserPresentationModule_ProvidePlacementChooserPresenterFactory(module, subscriptionProvider, sessionPreferencesDataSourceProvider);
    }

    public static PlacementChooserPresenter proxyProvidePlacementChooserPresenter(PlacementChooserPresentationModule instance, PelbezaCompositeSubscription subscriptionProvider, SessionPreferencesDataSource sessionPreferencesDataSourceProvider) {
        // The module constructs a presenter with new, so the null check only guards the contract.
        // A null would raise NullPointerException with this message.
        return Preconditions.checkNotNull(instance.providePlacementChooserPresenter(subscriptionProvider, sessionPreferencesDataSourceProvider), "Cannot return null from a non-@Nullable @Provides method");
    }
}
