/*
 * Dagger factory that yields a FriendRecommendationListPresenter. It passes four injected
 * dependencies, together with the owning FriendRecommendationListPresentationModule, to that
 * module's provider method. get forwards the stored module and providers to the static
 * provideInstance, which resolves each Provider and hands the values to the proxy method. The
 * proxy makes the single call into the module and rejects a null result. create is a static
 * shortcut for the constructor that a generated component can call.
 */
package com.pelbeza.android.module.presentation;

import com.pelbeza.android.domain.PelbezaCompositeSubscription;
import com.pelbeza.android.domain.friends.LoadFriendRecommendationListUseCase;
import com.pelbeza.android.domain.friends.SendBatchFriendRequestUseCase;
import com.pelbeza.android.presentation.friends.suggestion.FriendRecommendationListPresenter;
import com.pelbeza.android.repository.profile.data_source.SessionPreferencesDataSource;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class FriendRecommendationListPresentationModule_ProvideFriendListRecommendationPresenterFactory implements Factory<FriendRecommendationListPresenter> {
    private final FriendRecommendationListPresentationModule module;
    /**
     * Dependencies are kept as unresolved Providers and queried on each get, so a fresh value is
     * requested per call unless the binding behind a provider is scoped.
     */
    private final Provider<PelbezaCompositeSubscription> compositeSubscription;
    private final Provider<SessionPreferencesDataSource> sessionPreferencesDataSource;
    private final Provider<LoadFriendRecommendationListUseCase> loadFriendRecommendationListUseCase;
    private final Provider<SendBatchFriendRequestUseCase> sendBatchFriendRequestUseCase;

    /**
     * Stores its arguments without null checks. A null module or provider only surfaces later, as
     * a NullPointerException when get runs.
     */
    public FriendRecommendationListPresentationModule_ProvideFriendListRecommendationPresenterFactory(
            FriendRecommendationListPresentationModule module, Provider<PelbezaCompositeSubscription> compositeSubscription, Provider<SessionPreferencesDataSource> sessionPreferencesDataSource, Provider<LoadFriendRecommendationListUseCase> loadFriendRecommendationListUseCase, Provider<SendBatchFriendRequestUseCase> sendBatchFriendRequestUseCase) {
        super();
        this.module = module;
        this.compositeSubscription = compositeSubscription;
        this.sessionPreferencesDataSource = sessionPreferencesDataSource;
        this.loadFriendRecommendationListUseCase = loadFriendRecommendationListUseCase;
        this.sendBatchFriendRequestUseCase = sendBatchFriendRequestUseCase;
    }

    @Override
    public FriendRecommendationListPresenter get() {
        return provideInstance(module, compositeSubscription, sessionPreferencesDataSource, loadFriendRecommendationListUseCase, sendBatchFriendRequestUseCase);
    }

    public static FriendRecommendationListPresenter provideInstance(
            FriendRecommendationListPresentationModule module, Provider<PelbezaCompositeSubscription> compositeSubscription, Provider<SessionPreferencesDataSource> sessionPreferencesDataSource, Provider<LoadFriendRecommendationListUseCase> loadFriendRecommendationListUseCase, Provider<SendBatchFriendRequestUseCase> sendBatchFriendRequestUseCase) {
        // Java evaluates these arguments left to right, so the four providers are resolved in this
        // order before the module method runs. If any provider throws, the module is never called
        // and no presenter is built.
        return proxyProvideFriendListRecommendationPresenter(module, compositeSubscription.get(), sessionPreferencesDataSource.get(), loadFriendRecommendationListUseCase.get(), sendBatchFriendRequestUseCase.get());
    }

    public static FriendRecommendationListPresentationModule_ProvideFriendListRecommendationPresenterFactory create(
            FriendRecommendationListPresentationModule module, Provider<PelbezaCompositeSubscription> compositeSubscription, Provider<SessionPreferencesDataSource> sessionPreferencesDataSource, Provider<LoadFriendRecommendationListUseCase> loadFriendRecommendationListUseCase, Provider<SendBatchFriendRequestUseCase> sendBatchFriendRequestUseCase) {
        return new FriendRecommendationListPresentationModule_ProvideFriendListRecommendationPresenterFactory(module, compositeSubscription, sessionPreferencesDataSource, loadFriendRecommendationListUseCase, sendBatchFriendRequestUseCase);
    }

    public static FriendRecommendationListPresenter proxyProvideFriendListRecommendationPresenter(
            FriendRecommendationListPresentationModule instance, PelbezaCompositeSubscription compositeSubscription, SessionPreferencesDataSource sessionPreferencesDataSource, LoadFriendRecommendationListUseCase loadFriendRecommendationListUseCase, SendBatchFriendRequestUseCase sendBatchFriendRequestUseCase) {
        // The module method always constructs a new presenter, so with the module shown this check
        // does not fail. It throws a NullPointerException with this message only if a null comes
        // back.
        return Preconditions.checkNotNull(instance.provideFriendListRecommendationPresenter(compositeSubscription, sessionPreferencesDataSource, loadFriendRecommendationListUseCase, sendBatchFriendRequestUseCase), "Cannot return null from a non-@Nullable @Provides method");
    }
}
