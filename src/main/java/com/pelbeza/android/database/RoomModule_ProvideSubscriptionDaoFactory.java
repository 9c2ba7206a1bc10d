/*
 * Supplies a SubscriptionDao: get() resolves a PelbezaDatabase from the stored provider and passes
 * it to RoomModule.provideSubscriptionDao. The static provideInstance and proxy methods repeat
 * this from a provider or a ready database, and no DAO is cached between calls.
 */
package com.pelbeza.android.database;

import com.pelbeza.android.database.dao.SubscriptionDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Hands out the SubscriptionDao that RoomModule takes from a PelbezaDatabase. The
 * DbSubscriptionsDataSource factory consumes this type.
 */
public final class RoomModule_ProvideSubscriptionDaoFactory implements Factory<SubscriptionDao> {
    private final Provider<PelbezaDatabase> pelbezaDatabaseProvider;
    private final RoomModule module;

    public RoomModule_ProvideSubscriptionDaoFactory(RoomModule module, Provider<PelbezaDatabase> provider) {
        this.module = module;
        this.pelbezaDatabaseProvider = provider;
    }

    @Override
    public SubscriptionDao get() {
        return provideInstance(this.module, this.pelbezaDatabaseProvider);
    }

    public static SubscriptionDao provideInstance(RoomModule module, Provider<PelbezaDatabase> provider) {
        // The database is taken from the provider on each call, not when the factory is built.
        return proxyProvideSubscriptionDao(module, provider.get());
    }

    public static RoomModule_ProvideSubscriptionDaoFactory create(RoomModule module, Provider<PelbezaDatabase> provider) {
        return new RoomModule_ProvideSubscriptionDaoFactory(module, provider);
    }

    public static SubscriptionDao proxyProvideSubscriptionDao(RoomModule instance, PelbezaDatabase pelbezaDatabase) {
        // A null from the module becomes a NullPointerException with this message, so
        // DbSubscriptionsDataSource never receives a null DAO through this path.
        return Preconditions.checkNotNull(instance.provideSubscriptionDao(pelbezaDatabase), "Cannot return null from a non-@Nullable @Provides method");
    }
}
