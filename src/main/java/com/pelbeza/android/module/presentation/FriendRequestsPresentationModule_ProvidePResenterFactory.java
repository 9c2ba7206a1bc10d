/*
 * Dagger factory that produces a FriendRequestsPresenter by calling
 * FriendRequestsPresentationModule.providePResenter with four injected dependencies. get passes
 * the stored module and providers to provideInstance, which resolves each provider and calls the
 * proxy method. The proxy is the only place the module is invoked, and it turns a null result into
 * an exception. create is the static entry point that builds the factory from the same arguments
 * the constructor takes.
 */
package com.pelbeza.android.module.presentation;

import com.pelbeza.android.domain.PelbezaCompositeSubscription;
import com.pelbeza.android.domain.friends.RespondToFriendRequestUseCase;
import com.pelbeza.android.domain.notifications.LoadFriendRequestsUseCase;
import com.pelbeza.android.presentation.notifications.FriendRequestsPresenter;
import com.pelbeza.android.repository.profile.data_source.SessionPreferencesDataSource;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class FriendRequestsPresentationModule_ProvidePResenterFactory implements Factory<FriendRequestsPresenter> {
    private final FriendRequestsPresentationModule module;
    /**
     * Kept as Providers rather than resolved values, so each get asks them again. A provider whose
     * binding is unscoped can therefore hand each presenter a different instance.
     */
    private final Provider<RespondToFriendRequestUseCase> respondToFriendRequestUseCase;
    private final Provider<PelbezaCompositeSubscription> compositeSubscription;
    private final Provider<LoadFriendRequestsUseCase> loadFriendRequestsUseCase;
    private final Provider<SessionPreferencesDataSource> sessionPreferencesDataSource;

    /**
     * Stores the module and providers as given, with no null checks. A null argument fails only
     * later, when get dereferences it.
     */
    public FriendRequestsPresentationModule_ProvidePResenterFactory(
            FriendRequestsPresentationModule module, Provider<RespondToFriendRequestUseCase> respondToFriendRequestUseCase, Provider<PelbezaCompositeSubscription> compositeSubscription, Provider<LoadFriendRequestsUseCase> loadFriendRequestsUseCase, Provider<SessionPreferencesDataSource> sessionPreferencesDataSource) {
        super();
        this.module = module;
        this.respondToFriendRequestUseCase = respondToFriendRequestUseCase;
        this.compositeSubscription = compositeSubscription;
        this.loadFriendRequestsUseCase = loadFriendRequestsUseCase;
        this.sessionPreferencesDataSource = sessionPreferencesDataSource;
    }

    @Override
    public FriendRequestsPresenter get() {
        // Each get yields a new presenter, because the module method constructs one on every call.
        return provideInstance(module, respondToFriendRequestUseCase, compositeSubscription, loadFriendRequestsUseCase, sessionPreferencesDataSource);
    }

    public static FriendRequestsPresenter provideInstance(
            FriendRequestsPresentationModule module, Provider<RespondToFriendRequestUseCase> respondToFriendRequestUseCase, Provider<PelbezaCompositeSubscription> compositeSubscription, Provider<LoadFriendRequestsUseCase> loadFriendRequestsUseCase, Provider<SessionPreferencesDataSource> sessionPreferencesDataSource) {
        // Providers are resolved left to right, in the same order as the module method's
        // parameters. An exception from any of them stops the chain before the module is called.
        return proxyProvidePResenter(module, respondToFriendRequestUseCase.get(), compositeSubscription.get(), loadFriendRequestsUseCase.get(), sessionPreferencesDataSource.get());
    }

    public static FriendRequestsPresentationModule_ProvidePResenterFactory create(
            FriendRequestsPresentationModule module, Provider<RespondToFriendRequestUseCase> respondToFriendRequestUseCase, Provider<PelbezaCompositeSubscription> compositeSubscription, Provider<LoadFriendRequestsUseCase> loadFriendRequestsUseCase, Provider<SessionPreferencesDataSource> sessionPreferencesDataSource) {
        return new FriendRequestsPresentationModule_ProvidePResenterFactory(module, respondToFriendRequestUseCase, compositeSubscription, loadFriendRequestsUseCase, sessionPreferencesDataSource);
    }

    public static FriendRequestsPresenter proxyProvidePResenter(
            FriendRequestsPresentationModule instance, RespondToFriendRequestUseCase respondToFriendRequestUseCase, PelbezaCompositeSubscription compositeSubscription, LoadFriendRequestsUseCase loadFriendRequestsUseCase, SessionPreferencesDataSource sessionPreferencesDataSource) {
        // If the module returned null, checkNotNull would throw a NullPointerException with this
        // message. The module shown always returns a newly constructed presenter.
        return Preconditions.checkNotNull(instance.providePResenter(respondToFriendRequestUseCase, compositeSubscription, loadFriendRequestsUseCase, sessionPreferencesDataSource), "Cannot return null from a non-@Nullable @Provides method");
    }
}
