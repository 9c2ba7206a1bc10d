/*
 * Dagger factory that yields a FriendsPresenter from a FriendsPresentationModule and five
 * providers. get delegates to the static provideInstance, which resolves every provider and hands
 * the results to the proxy method. The proxy makes the one call into
 * FriendsPresentationModule.provideFriendsPresenter and refuses a null result. create is a static
 * equivalent of the constructor. Because the providers are queried on each get, every request
 * builds a separate presenter.
 */
package com.pelbeza.android.module.presentation;

import com.pelbeza.android.domain.PelbezaCompositeSubscription;
import com.pelbeza.android.domain.IdlingResourceHolder;
import com.pelbeza.android.domain.friends.LoadFriendsUseCase;
import com.pelbeza.android.domain.notifications.LoadFriendRequestsUseCase;
import com.pelbeza.android.presentation.friends.FriendsPresenter;
import com.pelbeza.android.repository.profile.data_source.SessionPreferencesDataSource;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class FriendsPresentationModule_ProvideFriendsPresenterFactory implements Factory<FriendsPresenter> {
    private final FriendsPresentationModule module;
    private final Provider<PelbezaCompositeSubscription> compositeSubscription;
    /**
     * As with the other fields, this Provider is stored unresolved and is only asked for a value
     * when get runs.
     */
    private final Provider<IdlingResourceHolder> idlingResourceHolder;
    private final Provider<LoadFriendRequestsUseCase> loadFriendRequestsUseCase;
    private final Provider<SessionPreferencesDataSource> sessionPreferencesDataSource;
    private final Provider<LoadFriendsUseCase> loadFriendsUseCase;

    /**
     * Assigns each argument without validation. Supplying null for the module or any provider is
     * not caught here and fails later, when get runs.
     */
    public FriendsPresentationModule_ProvideFriendsPresenterFactory(FriendsPresentationModule module, Provider<PelbezaCompositeSubscription> compositeSubscription, Provider<IdlingResourceHolder> idlingResourceHolder, Provider<LoadFriendRequestsUseCase> loadFriendRequestsUseCase, Provider<SessionPreferencesDataSource> sessionPreferencesDataSource, Provider<LoadFriendsUseCase> loadFriendsUseCase) {
        super();
        this.module = module;
        this.compositeSubscription = compositeSubscription;
        this.idlingResourceHolder = idlingResourceHolder;
        this.loadFriendRequestsUseCase = loadFriendRequestsUseCase;
        this.sessionPreferencesDataSource = sessionPreferencesDataSource;
        this.loadFriendsUseCase = loadFriendsUseCase;
    }

    @Override
    public FriendsPresenter get() {
        // Forwards the instance fields unchanged, so get and the static provideInstance always
        // behave identically.
        return provideInstance(module, compositeSubscription, idlingResourceHolder, loadFriendRequestsUseCase, sessionPreferencesDataSource, loadFriendsUseCase);
    }

    public static FriendsPresenter provideInstance(FriendsPresentationModule module, Provider<PelbezaCompositeSubscription> compositeSubscription, Provider<IdlingResourceHolder> idlingResourceHolder, Provider<LoadFriendRequestsUseCase> loadFriendRequestsUseCase, Provider<SessionPreferencesDataSource> sessionPreferencesDataSource, Provider<LoadFriendsUseCase> loadFriendsUseCase) {
        // Left-to-right evaluation resolves the providers in this order: subscription,
        // idling-resource holder, friend-requests use case, session preferences, friends use case.
        // A failure in one prevents the later ones and the module call.
        return proxyProvideFriendsPresenter(module, compositeSubscription.get(), idlingResourceHolder.get(), loadFriendRequestsUseCase.get(), sessionPreferencesDataSource.get(), loadFriendsUseCase.get());
    }

    public static FriendsPresentationModule_ProvideFriendsPresenterFactory create(FriendsPresentationModule module, Provider<PelbezaCompositeSubscription> compositeSubscription, Provider<IdlingResourceHolder> idlingResourceHolder, Provider<LoadFriendRequestsUseCase> loadFriendRequestsUseCase, Provider<SessionPreferencesDataSource> sessionPreferencesDataSource, Provider<LoadFriendsUseCase> loadFriendsUseCase) {
        return new FriendsPresentationModule_ProvideFriendsPresenterFactory(module, compositeSubscription, idlingResourceHolder, loadFriendRequestsUseCase, sessionPreferencesDataSource, loadFriendsUseCase);
    }

    public static FriendsPresenter proxyProvideFriendsPresenter(FriendsPresentationModule instance, PelbezaCompositeSubscription compositeSubscription, IdlingResourceHolder idlingResourceHolder, LoadFriendRequestsUseCase loadFriendRequestsUseCase, SessionPreferencesDataSource sessionPreferencesDataSource, LoadFriendsUseCase loadFriendsUseCase) {
        // The module always constructs a new presenter, so this check passes with the module
        // shown. A null would raise a NullPointerException with this message.
        return Preconditions.checkNotNull(instance.provideFriendsPresenter(compositeSubscription, idlingResourceHolder, loadFriendRequestsUseCase, sessionPreferencesDataSource, loadFriendsUseCase), "Cannot return null from a non-@Nullable @Provides method");
    }
}
