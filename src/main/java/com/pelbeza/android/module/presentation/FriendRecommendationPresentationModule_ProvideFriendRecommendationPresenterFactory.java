/*
 * Dagger factory producing a FriendRecommendationPresenter from a
 * FriendRecommendationPresentationModule plus three providers. Calls flow from get to
 * provideInstance, which resolves the providers, and then to the proxy method. The proxy invokes
 * the module's provider method and enforces a non-null result. create wraps the constructor so a
 * generated component can build the factory with one static call.
 */
package com.pelbeza.android.module.presentation;

import com.pelbeza.android.domain.PelbezaCompositeSubscription;
import com.pelbeza.android.domain.user.LoadLoggedUserUseCase;
import com.pelbeza.android.presentation.friends.suggestion.FriendRecommendationPresenter;
import com.pelbeza.android.repository.profile.data_source.SessionPreferencesDataSource;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class FriendRecommendationPresentationModule_ProvideFriendRecommendationPresenterFactory implements Factory<FriendRecommendationPresenter> {
    private final FriendRecommendationPresentationModule module;
    /**
     * These are held as Providers, not values, so resolution is deferred until get and happens
     * again on each call.
     */
    private final Provider<PelbezaCompositeSubscription> compositeSubscription;
    private final Provider<SessionPreferencesDataSource> sessionPreferencesDataSource;
    private final Provider<LoadLoggedUserUseCase> loadLoggedUserUseCase;

    /**
     * Performs no validation, so a null module or provider only fails when get is first called.
     */
    public FriendRecommendationPresentationModule_ProvideFriendRecommendationPresenterFactory(
            FriendRecommendationPresentationModule module, Provider<PelbezaCompositeSubscription> compositeSubscription, Provider<SessionPreferencesDataSource> sessionPreferencesDataSource, Provider<LoadLoggedUserUseCase> loadLoggedUserUseCase) {
        super();
        this.module = module;
        this.compositeSubscription = compositeSubscription;
        this.sessionPreferencesDataSource = sessionPreferencesDataSource;
        this.loadLoggedUserUseCase = loadLoggedUserUseCase;
    }

    @Override
    public FriendRecommendationPresenter get() {
        return provideInstance(module, compositeSubscription, sessionPreferencesDataSource, loadLoggedUserUseCase);
    }

    public static FriendRecommendationPresenter provideInstance(
            FriendRecommendationPresentationModule module, Provider<PelbezaCompositeSubscription> compositeSubscription, Provider<SessionPreferencesDataSource> sessionPreferencesDataSource, Provider<LoadLoggedUserUseCase> loadLoggedUserUseCase) {
        // Arguments are evaluated left to right, so the providers run in field order before the
        // module is touched. Each get therefore builds a new presenter from freshly requested
        // dependencies.
        return proxyProvideFriendRecommendationPresenter(module, compositeSubscription.get(), sessionPreferencesDataSource.get(), loadLoggedUserUseCase.get());
    }

    public static FriendRecommendationPresentationModule_ProvideFriendRecommendationPresenterFactory create(
            FriendRecommendationPresentationModule module, Provider<PelbezaCompositeSubscription> compositeSubscription, Provider<SessionPreferencesDataSource> sessionPreferencesDataSource, Provider<LoadLoggedUserUseCase> loadLoggedUserUseCase) {
        return new FriendRecommendationPresentationModule_ProvideFriendRecommendationPresenterFactory(module, compositeSubscription, sessionPreferencesDataSource, loadLoggedUserUseCase);
    }

    public static FriendRecommendationPresenter proxyProvideFriendRecommendationPresenter(
            FriendRecommendationPresentationModule instance, PelbezaCompositeSubscription compositeSubscription, SessionPreferencesDataSource sessionPreferencesDataSource, LoadLoggedUserUseCase loadLoggedUserUseCase) {
        // Throws a NullPointerException with this message if the module returns null. The module
        // method shown cannot return null because it always constructs a presenter.
        return Preconditions.checkNotNull(instance.provideFriendRecommendationPresenter(compositeSubscription, sessionPreferencesDataSource, loadLoggedUserUseCase), "Cannot return null from a non-@Nullable @Provides method");
    }
}
