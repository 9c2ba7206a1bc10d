/*
 * Supplies SocialLanguageFilterPresenter to a Dagger graph from a
 * SocialLanguageFilterPresentationModule and three providers. get() passes the fields to
 * provideInstance, which resolves each provider once. proxyProvidePresenter then calls the module
 * and rejects a null result. The factory caches nothing, so each get() yields the presenter the
 * module builds from freshly resolved dependencies.
 */
package com.pelbeza.android.module.presentation;

import com.pelbeza.android.domain.PelbezaCompositeSubscription;
import com.pelbeza.android.domain.user.LoadLoggedUserUseCase;
import com.pelbeza.android.presentation.help_others.languagefilter.SocialLanguageFilterPresenter;
import com.pelbeza.android.repository.profile.data_source.SessionPreferencesDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * All fields are final and set only in the constructor, so every get() uses the same module and
 * providers.
 */
public final class SocialLanguageFilterPresentationModule_ProvidePresenterFactory implements Factory<SocialLanguageFilterPresenter> {
    private final SocialLanguageFilterPresentationModule presentationModule;
    private final Provider<PelbezaCompositeSubscription> compositeSubscriptionProvider;
    private final Provider<LoadLoggedUserUseCase> loadLoggedUserUseCaseProvider;
    private final Provider<SessionPreferencesDataSource> sessionPreferencesProvider;

    /**
     * Stores references without checks; a null provider surfaces only when get() resolves it.
     */
    public SocialLanguageFilterPresentationModule_ProvidePresenterFactory(SocialLanguageFilterPresentationModule socialLanguageFilterPresentationModule, Provider<PelbezaCompositeSubscription> provider, Provider<LoadLoggedUserUseCase> provider2, Provider<SessionPreferencesDataSource> provider3) {
        this.presentationModule = socialLanguageFilterPresentationModule;
        this.compositeSubscriptionProvider = provider;
        this.loadLoggedUserUseCaseProvider = provider2;
        this.sessionPreferencesProvider = provider3;
    }

    @Override
    public SocialLanguageFilterPresenter get() {
        return provideInstance(this.presentationModule, this.compositeSubscriptionProvider, this.loadLoggedUserUseCaseProvider, this.sessionPreferencesProvider);
    }

    public static SocialLanguageFilterPresenter provideInstance(SocialLanguageFilterPresentationModule socialLanguageFilterPresentationModule, Provider<PelbezaCompositeSubscription> provider, Provider<LoadLoggedUserUseCase> provider2, Provider<SessionPreferencesDataSource> provider3) {
        // Resolves the subscription, the logged-user use case and session preferences in that
        // order. A throwing provider stops construction before the module runs.
        return proxyProvidePresenter(socialLanguageFilterPresentationModule, provider.get(), provider2.get(), provider3.get());
    }

    public static SocialLanguageFilterPresentationModule_ProvidePresenterFactory create(SocialLanguageFilterPresentationModule socialLanguageFilterPresentationModule, Provider<PelbezaCompositeSubscription> provider, Provider<LoadLoggedUserUseCase> provider2, Provider<SessionPreferencesDataSource> provider3) {
        return new SocialLanguageFilterPresentationModule_ProvidePresenterFactory(socialLanguageFilterPresentationModule, provider, provider2, provider3);
    }

    /**
     * Accepts already resolved instances, so direct callers still go through the module and the
     * null check.
     */
    public static SocialLanguageFilterPresenter proxyProvidePresenter(SocialLanguageFilterPresentationModule instance, PelbezaCompositeSubscription pelbezaCompositeSubscription, LoadLoggedUserUseCase loadLoggedUserUseCase, SessionPreferencesDataSource sessionPreferencesDataSource) {
        SocialLanguageFilterPresenter providePresenter = instance.providePresenter(pelbezaCompositeSubscription, loadLoggedUserUseCase, sessionPreferencesDataSource);
        // Turns a null from the module into a NullPointerException with this message instead of
        // returning null to the graph.
        return Preconditions.checkNotNull(providePresenter, "Cannot return null from a non-@Nullable @Provides method");
    }
}
