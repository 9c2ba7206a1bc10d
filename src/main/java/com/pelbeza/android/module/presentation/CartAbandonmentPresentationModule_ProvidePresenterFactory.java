/*
 * Dagger Factory for CartAbandonmentPresenter that holds the module and two Providers. get() calls
 * the static provideInstance, which resolves the session preferences provider and then the
 * resolver provider. It then invokes the module through proxyProvidePresenter, which refuses a
 * null result. No instance is kept, so each get() constructs a new presenter.
 */
package com.pelbeza.android.module.presentation;

import com.pelbeza.android.presentation.purchase.CartAbandonmentFlowResolver;
import com.pelbeza.android.presentation.purchase.CartAbandonmentPresenter;
import com.pelbeza.android.repository.profile.data_source.SessionPreferencesDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CartAbandonmentPresentationModule_ProvidePresenterFactory implements Factory<CartAbandonmentPresenter> {
    private final CartAbandonmentPresentationModule module;
    private final Provider<SessionPreferencesDataSource> sessionPreferencesDataSourceProvider;
    /**
     * Supplies the CartAbandonmentFlowResolver, which the module receives as
     * cartAbandonmentResolver.
     */
    private final Provider<CartAbandonmentFlowResolver> cartAbandonmentFlowResolverProvider;

    public CartAbandonmentPresentationModule_ProvidePresenterFactory(CartAbandonmentPresentationModule module, Provider<SessionPreferencesDataSource> sessionPreferencesDataSourceProvider, Provider<CartAbandonmentFlowResolver> cartAbandonmentFlowResolverProvider) {
        this.module = module;
        this.sessionPreferencesDataSourceProvider = sessionPreferencesDataSourceProvider;
        this.cartAbandonmentFlowResolverProvider = cartAbandonmentFlowResolverProvider;
    }

    @Override
    public CartAbandonmentPresenter get() {
        return provideInstance(module, sessionPreferencesDataSourceProvider, cartAbandonmentFlowResolverProvider);
    }

    /**
     * The providers are read at call time, not at factory construction, so a provider whose value
     * changes between calls gives each presenter its current value.
     */
    public static CartAbandonmentPresenter provideInstance(CartAbandonmentPresentationModule module, Provider<SessionPreferencesDataSource> sessionPreferencesDataSourceProvider, Provider<CartAbandonmentFlowResolver> cartAbandonmentFlowResolverProvider) {
        return proxyProvidePresenter(module, sessionPreferencesDataSourceProvider.get(), cartAbandonmentFlowResolverProvider.get());
    }

    /**
     * Builds the factory without touching the providers.
     */
    public static CartAbandonmentPresentationModule_ProvidePresenterFactory create(CartAbandonmentPresentationModule module, Provider<SessionPreferencesDataSource> sessionPreferencesDataSourceProvider, Provider<CartAbandonmentFlowResolver> cartAbandonmentFlowResolverProvider) {
        return new CartAbandonmentPresentationModule_ProvidePresenterFactory(module, sessionPreferencesDataSourceProvider, cartAbandonmentFlowResolverProvider);
    }

    /**
     * Preconditions.checkNotNull throws with the given message if the module returns null; the
     * module's own Intrinsics checks reject null arguments first.
     */
    public static CartAbandonmentPresenter proxyProvidePresenter(CartAbandonmentPresentationModule instance, SessionPreferencesDataSource sessionPreferencesDataSource, CartAbandonmentFlowResolver cartAbandonmentResolver) {
        return Preconditions.checkNotNull(instance.providePresenter(sessionPreferencesDataSource, cartAbandonmentResolver), "Cannot return null from a non-@Nullable @Provides method");
    }
}
