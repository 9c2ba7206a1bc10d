package com.pelbeza.android.database;

import com.pelbeza.android.database.dao.PlacementTestDao;

import unnamed.goz;
import unnamed.gpd;
import unnamed.iiw;

/**
 * Hands out the PlacementTestDao that RoomModule takes from a PelbezaDatabase. This class stores no
 * DAO itself.
 */
public final class RoomModule_ProvidePlacementTestDaoFactory implements goz<PlacementTestDao> {
    private final iiw<PelbezaDatabase> pelbezaDatabaseProvider;
    private final RoomModule module;

    public RoomModule_ProvidePlacementTestDaoFactory(RoomModule module, iiw<PelbezaDatabase> provider) {
        this.module = module;
        this.pelbezaDatabaseProvider = provider;
    }

    @Override
    public PlacementTestDao get() {
        // Each call resolves the database again and asks the module for the DAO anew.
        return provideInstance(this.module, this.pelbezaDatabaseProvider);
    }

    public static PlacementTestDao provideInstance(RoomModule module, iiw<PelbezaDatabase> provider) {
        return proxyProvidePlacementTestDao(module, provider.get());
    }

    public static RoomModule_ProvidePlacementTestDaoFactory create(RoomModule module, iiw<PelbezaDatabase> provider) {
        return new RoomModule_ProvidePlacementTestDaoFactory(module, provider);
    }

    public static PlacementTestDao proxyProvidePlacementTestDao(RoomModule instance, PelbezaDatabase pelbezaDatabase) {
        // The module's return value is checked with gpd.checkNotNull, using the non-@Nullable
        // @Provides message.
        return gpd.checkNotNull(instance.providePlacementTestDao(pelbezaDatabase), "Cannot return null from a non-@Nullable @Provides method");
    }
}
