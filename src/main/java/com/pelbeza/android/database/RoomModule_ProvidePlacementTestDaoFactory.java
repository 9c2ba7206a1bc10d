/*
 * Supplies a PlacementTestDao: get() fetches a PelbezaDatabase from the stored provider and gives
 * it to RoomModule.providePlacementTestDao. The static provideInstance and proxy methods do the
 * same work from a provider or from a ready database, and create wraps the constructor.
 */
package com.pelbeza.android.database;

import com.pelbeza.android.database.dao.PlacementTestDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Hands out the PlacementTestDao that RoomModule takes from a PelbezaDatabase. This class stores no
 * DAO itself.
 */
public final class RoomModule_ProvidePlacementTestDaoFactory implements Factory<PlacementTestDao> {
    private final Provider<PelbezaDatabase> pelbezaDatabaseProvider;
    private final RoomModule module;

    public RoomModule_ProvidePlacementTestDaoFactory(RoomModule module, Provider<PelbezaDatabase> provider) {
        this.module = module;
        this.pelbezaDatabaseProvider = provider;
    }

    @Override
    public PlacementTestDao get() {
        return provideInstance(this.module, this.pelbezaDatabaseProvider);
    }

    public static PlacementTestDao provideInstance(RoomModule module, Provider<PelbezaDatabase> provider) {
        // The database is fetched at call time, not at construction, so building this factory does
        // not open or create it.
        return proxyProvidePlacementTestDao(module, provider.get());
    }

    public static RoomModule_ProvidePlacementTestDaoFactory create(RoomModule module, Provider<PelbezaDatabase> provider) {
        return new RoomModule_ProvidePlacementTestDaoFactory(module, provider);
    }

    public static PlacementTestDao proxyProvidePlacementTestDao(RoomModule instance, PelbezaDatabase pelbezaDatabase) {
        // A null DAO from the module is rejected here with a NullPointerException.
        return Preconditions.checkNotNull(instance.providePlacementTestDao(pelbezaDatabase), "Cannot return null from a non-@Nullable @Provides method");
    }
}
