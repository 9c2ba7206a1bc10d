/*
 * Adapts QuitPlacementTestPresentationModule.providePresenter to Dagger's Factory interface so a
 * component can obtain the presenter on demand. The constructor, or create, stores the module and
 * three Providers. Each get() passes them to provideInstance, which resolves every Provider once
 * and forwards the concrete objects to proxyProvidePresenter. That last step calls the module and
 * rejects a null result. Nothing is cached here, so each get() yields a fresh presenter built by
 * the module.
 */
package com.pelbeza.android.module.presentation;

import com.pelbeza.android.domain.PelbezaCompositeSubscription;
import com.pelbeza.android.domain.course.SkipPlacementTestUseCase;
import com.pelbeza.android.presentation.course.navigation.QuitPlacementTestPresenter;
import com.pelbeza.android.repository.profile.data_source.SessionPreferencesDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class QuitPlacementTestPresentationModule_ProvidePresenterFactory implements Factory<QuitPlacementTestPresenter> {
    /**
     * All fields are final and set once in the constructor. The factory holds Providers rather
     * than instances, so no dependency is resolved until get() runs.
     */
    private final QuitPlacementTestPresentationModule module;
    private final Provider<SkipPlacementTestUseCase> skipPlacementTestUseCaseProvider;
    private final Provider<SessionPreferencesDataSource> sessionPreferencesDataSourceProvider;
    private final Provider<PelbezaCompositeSubscription> subscriptionProvider;

    public QuitPlacementTestPresentationModule_ProvidePresenterFactory(QuitPlacementTestPresentationModule module, Provider<SkipPlacementTestUseCase> skipPlacementTestUseCaseProvider, Provider<SessionPreferencesDataSource> sessionPreferencesDataSourceProvider, Provider<PelbezaCompositeSubscription> subscriptionProvider) {
        this.module = module;
        this.skipPlacementTestUseCaseProvider = skipPlacementTestUseCaseProvider;
        this.sessionPreferencesDataSourceProvider = sessionPreferencesDataSourceProvider;
        this.subscriptionProvider = subscriptionProvider;
    }

    @Override
    public QuitPlacementTestPresenter get() {
        return provideInstance(module, skipPlacementTestUseCaseProvider, sessionPreferencesDataSourceProvider, subscriptionProvider);
    }

    public static QuitPlacementTestPresenter provideInstance(QuitPlacementTestPresentationModule module, Provider<SkipPlacementTestUseCase> skipPlacementTestUseCaseProvider, Provider<SessionPreferencesDataSource> sessionPreferencesDataSourceProvider, Provider<PelbezaCompositeSubscription> subscriptionProvider) {
        // Java evaluates arguments left to right, so the use case is fetched before the session
        // data source and the subscription. This order matches providePresenter's parameter list,
        // not the presenter constructor's; the module does that reordering itself.
        return proxyProvidePresenter(module, skipPlacementTestUseCaseProvider.get(), sessionPreferencesDataSourceProvider.get(), subscriptionProvider.get());
    }

    public static QuitPlacementTestPresentationModule_ProvidePresenterFactory create(QuitPlacementTestPresentationModule module, Provider<SkipPlacementTestUseCase> skipPlacementTestUseCaseProvider, Provider<SessionPreferencesDataSource> sessionPreferencesDataSourceProvider, Provider<PelbezaCompositeSubscription> subscriptionProvider) {
        // Static shorthand for the constructor, taking the same four arguments in the same order.
        return new QuitPlacementTestPresentationModule_ProvidePresenterFactory(module, skipPlacementTestUseCaseProvider, sessionPreferencesDataSourceProvider, subscriptionProvider);
    }

    public static QuitPlacementTestPresenter proxyProvidePresenter(QuitPlacementTestPresentationModule instance, SkipPlacementTestUseCase sptuc, SessionPreferencesDataSource sessionPreferencesDataSource, PelbezaCompositeSubscription subscription) {
        // Dagger's checkNotNull throws a NullPointerException carrying this message if the module
        // returns null, so callers of get() never receive a null presenter.
        return Preconditions.checkNotNull(instance.providePresenter(sptuc, sessionPreferencesDataSource, subscription), "Cannot return null from a non-@Nullable @Provides method");
    }
}
