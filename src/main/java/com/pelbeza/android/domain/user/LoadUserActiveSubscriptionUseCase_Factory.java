/*
 * Implements Dagger's Factory for loading the active subscription by holding a thread provider and
 * a user repository provider. It asks each of them again on every get(), so nothing is cached
 * between calls.
 */
package com.pelbeza.android.domain.user;

import com.pelbeza.android.domain.PostExecutionThread;
import com.pelbeza.android.repository.profile.UserRepository;

import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Builds LoadUserActiveSubscriptionUseCase from providers, the thread first and the repository second; each get() returns a new
 * use case.
 */
public final class LoadUserActiveSubscriptionUseCase_Factory implements Factory<LoadUserActiveSubscriptionUseCase> {
    private final Provider<PostExecutionThread> postExecutionThreadProvider;
    private final Provider<UserRepository> repositoryProvider;

    public LoadUserActiveSubscriptionUseCase_Factory(Provider<PostExecutionThread> provider, Provider<UserRepository> provider2) {
        this.postExecutionThreadProvider = provider;
        this.repositoryProvider = provider2;
    }

    @Override
    public LoadUserActiveSubscriptionUseCase get() {
        // A provider that throws makes get() throw before any use case exists.
        return new LoadUserActiveSubscriptionUseCase(this.postExecutionThreadProvider.get(), this.repositoryProvider.get());
    }

    /**
     * Returns a new factory on each call. The providers are not checked, so a null provider fails
     * only when get() runs.
     */
    public static LoadUserActiveSubscriptionUseCase_Factory create(Provider<PostExecutionThread> provider, Provider<UserRepository> provider2) {
        return new LoadUserActiveSubscriptionUseCase_Factory(provider, provider2);
    }
}
