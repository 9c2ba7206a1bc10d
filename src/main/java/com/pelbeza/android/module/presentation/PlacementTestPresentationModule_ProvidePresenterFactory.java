/*
 * Wraps PlacementTestPresentationModule.providePresenter as a Factory over five providers. The
 * constructor or create stores the module with the providers, and get forwards them to
 * provideInstance. provideInstance resolves every provider and passes the values to
 * proxyProvidePresenter, which calls the module and throws if it returned null. Because the static
 * methods take all inputs as arguments, a caller can build a presenter without keeping a factory,
 * from providers or from resolved values.
 */
package com.pelbeza.android.module.presentation;

import com.pelbeza.android.domain.PelbezaCompositeSubscription;
import com.pelbeza.android.domain.IdlingResourceHolder;
import com.pelbeza.android.domain.navigation.LoadPlacementTestUseCase;
import com.pelbeza.android.domain.navigation.SavePlacementTestProgressUseCase;
import com.pelbeza.android.presentation.placement.PlacementTestPresenter;
import com.pelbeza.android.repository.profile.data_source.SessionPreferencesDataSource;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class PlacementTestPresentationModule_ProvidePresenterFactory implements Factory<PlacementTestPresenter> {

    /**
     * Supplies the placement test view; all presenters from this factory share it.
     */
    private final PlacementTestPresentationModule module;
    private final Provider<PelbezaCompositeSubscription> subscriptionProvider;
    private final Provider<IdlingResourceHolder> idlingResourceHolderProvider;
    private final Provider<SessionPreferencesDataSource> sessionPreferencesDataSourceProvider;
    private final Provider<LoadPlacementTestUseCase> loadPlacementTestUseCaseProvider;
    private final Provider<SavePlacementTestProgressUseCase> savePlacementTestProgressUseCaseProvider;

    /**
     * Provider order here matches provideInstance, create and the module method, so each provider
     * lines up with the module parameter in the same position.
     */
    public PlacementTestPresentationModule_ProvidePresenterFactory(PlacementTestPresentationModule module, Provider<PelbezaCompositeSubscription> subscriptionProvider, Provider<IdlingResourceHolder> idlingResourceHolderProvider, Provider<SessionPreferencesDataSource> sessionPreferencesDataSourceProvider, Provider<LoadPlacementTestUseCase> loadPlacementTestUseCaseProvider, Provider<SavePlacementTestProgressUseCase> savePlacementTestProgressUseCaseProvider) {
        this.module = module;
        this.subscriptionProvider = subscriptionProvider;
        this.idlingResourceHolderProvider = idlingResourceHolderProvider;
        this.sessionPreferencesDataSourceProvider = sessionPreferencesDataSourceProvider;
        this.loadPlacementTestUseCaseProvider = loadPlacementTestUseCaseProvider;
        this.savePlacementTestProgressUseCaseProvider = savePlacementTestProgressUseCaseProvider;
    }

    /**
     * No caching: each call resolves all five providers again and the module builds a new
     * presenter. Two calls therefore yield two distinct presenters that share one view.
     */
    @Override
    public PlacementTestPresenter get() {
        return provideInstance(module, subscriptionProvider, idlingResourceHolderProvider, sessionPreferencesDataSourceProvider, loadPlacementTestUseCaseProvider, savePlacementTestProgressUseCaseProvider);
    }

    public static PlacementTestPresenter provideInstance(PlacementTestPresentationModule module, Provider<PelbezaCompositeSubscription> subscriptionProvider, Provider<IdlingResourceHolder> idlingResourceHolderProvider, Provider<SessionPreferencesDataSource> sessionPreferencesDataSourceProvider, Provider<LoadPlacementTestUseCase> loadPlacementTestUseCaseProvider, Provider<SavePlacementTestProgressUseCase> savePlacementTestProgressUseCaseProvider) {
        // Providers are queried left to right: subscription, idling holder, session data source,
        // load use case, save use case. If any throws, later providers are not asked and the
        // module is not called.
        return proxyProvidePresenter(module, subscriptionProvider.get(), idlingResourceHolderProvider.get(), sessionPreferencesDataSourceProvider.get(), loadPlacementTestUseCaseProvider.get(), savePlacementTestProgressUseCaseProvider.get());
    }

    /**
     * Static counterpart of the constructor; it stores references only, so no provider is touched
     * until get is called.
     */
    public static PlacementTestPresentationModule_ProvidePresenterFactory create(PlacementTestPresentationModule module, Provider<PelbezaCompositeSubscription> subscriptionProvider, Provider<IdlingResourceHolder> idlingResourceHolderProvider, Provider<SessionPreferencesDataSource> sessionPreferencesDataSourceProvider, Provider<LoadPlacementTestUseCase> loadPlacementTestUseCaseProvider, Provider<SavePlacementTestProgressUseCase> savePlacementTestProgressUseCaseProvider) {
        return new PlacementTestPresentationModule_ProvidePresenterFactory(module, subscriptionProvider, idlingResourceHolderProvider, sessionPreferencesDataSourceProvider, loadPlacementTestUseCaseProvider, savePlacementTestProgressUseCaseProvider);
    }

    public static PlacementTestPresenter proxyProvidePresenter(PlacementTestPresentationModule instance, PelbezaCompositeSubscription subscriptionProvider, IdlingResourceHolder idlingResourceHolderProvider, SessionPreferencesDataSource sessionPreferencesDataSourceProvider, LoadPlacementTestUseCase loadPlacementTestUseCaseProvider, SavePlacementTestProgressUseCase savePlacementTestProgressUseCaseProvider) {
        // The module's method returns a freshly constructed presenter, so this check passes on
        // that path. A null return would throw NullPointerException with this message instead of
        // reaching the caller.
        return Preconditions.checkNotNull(instance.providePresenter(subscriptionProvider, idlingResourceHolderProvider, sessionPreferencesDataSourceProvider, loadPlacementTestUseCaseProvider, savePlacementTestProgressUseCaseProvider), "Cannot return null from a non-@Nullable @Provides method");
    }
}
