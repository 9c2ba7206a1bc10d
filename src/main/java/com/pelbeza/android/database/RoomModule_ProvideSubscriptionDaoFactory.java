package com.pelbeza.android.database;

import com.pelbeza.android.database.dao.SubscriptionDao;

import unnamed.goz;
import unnamed.gpd;
import unnamed.iiw;

/**
 * Hands out the SubscriptionDao that RoomModule takes from a PelbezaDatabase. The
 * DbSubscriptionsDataSource factory consumes this type.
 */
public final class RoomModule_ProvideSubscriptionDaoFactory implements goz<SubscriptionDao> {
    private final iiw<PelbezaDatabase> pelbezaDatabaseProvider;
    private final RoomModule module;

    public RoomModule_ProvideSubscriptionDaoFactory(RoomModule module, iiw<PelbezaDatabase> provider) {
        this.module = module;
        this.pelbezaDatabaseProvider = provider;
    }

    @Override
    public SubscriptionDao get() {
        // Each call resolves the database again and asks the module for the DAO anew.
        return provideInstance(this.module, this.pelbezaDatabaseProvider);
    }

    public static SubscriptionDao provideInstance(RoomModule module, iiw<PelbezaDatabase> provider) {
        return proxyProvideSubscriptionDao(module, provider.get());
    }

    public static RoomModule_ProvideSubscriptionDaoFactory create(RoomModule module, iiw<PelbezaDatabase> provider) {
        return new RoomModule_ProvideSubscriptionDaoFactory(module, provider);
    }

    public static SubscriptionDao proxyProvideSubscriptionDao(RoomModule instance, PelbezaDatabase pelbezaDatabase) {
        // The DAO passes through gpd.checkNotNull, whose message forbids null from this provider
        // method.
        return gpd.checkNotNull(instance.provideSubscriptionDao(pelbezaDatabase), "Cannot return null from a non-@Nullable @Provides method");
    }
}
