/*
 * Implements Dagger's Factory for the cancel use case by holding two providers. Because it asks
 * each provider on every get(), the thread and repository are whatever the providers return at
 * that moment, shared or new.
 */
package com.pelbeza.android.domain.user;

import com.pelbeza.android.domain.PostExecutionThread;
import com.pelbeza.android.repository.purchase.PurchaseRepository;

import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Builds CancelMySubscriptionUseCase from providers, the thread first and the repository second; each get() returns a new
 * use case.
 */
public final class CancelMySubscriptionUseCase_Factory implements Factory<CancelMySubscriptionUseCase> {
    private final Provider<PostExecutionThread> postExecutionThreadProvider;
    private final Provider<PurchaseRepository> repositoryProvider;

    public CancelMySubscriptionUseCase_Factory(Provider<PostExecutionThread> provider, Provider<PurchaseRepository> provider2) {
        this.postExecutionThreadProvider = provider;
        this.repositoryProvider = provider2;
    }

    @Override
    public CancelMySubscriptionUseCase get() {
        return new CancelMySubscriptionUseCase(this.postExecutionThreadProvider.get(), this.repositoryProvider.get());
    }

    /**
     * Returns a new factory on each call rather than a shared one. The providers are not checked,
     * so a null provider fails only when get() runs.
     */
    public static CancelMySubscriptionUseCase_Factory create(Provider<PostExecutionThread> provider, Provider<PurchaseRepository> provider2) {
        return new CancelMySubscriptionUseCase_Factory(provider, provider2);
    }
}
