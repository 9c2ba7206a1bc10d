package com.pelbeza.android.database;

import com.pelbeza.android.database.dao.FriendsDao;

import unnamed.goz;
import unnamed.gpd;
import unnamed.iiw;

/**
 * Hands out the FriendsDao that RoomModule takes from a PelbezaDatabase. Nothing is cached in this
 * class.
 */
public final class RoomModule_ProvideFriendsDaoFactory implements goz<FriendsDao> {
    private final iiw<PelbezaDatabase> pelbezaDatabaseProvider;
    private final RoomModule module;

    public RoomModule_ProvideFriendsDaoFactory(RoomModule module, iiw<PelbezaDatabase> provider) {
        this.module = module;
        this.pelbezaDatabaseProvider = provider;
    }

    @Override
    public FriendsDao get() {
        // Each call fetches the database from the provider again and asks the module for the DAO.
        return provideInstance(this.module, this.pelbezaDatabaseProvider);
    }

    public static FriendsDao provideInstance(RoomModule module, iiw<PelbezaDatabase> provider) {
        return proxyProvideFriendsDao(module, provider.get());
    }

    public static RoomModule_ProvideFriendsDaoFactory create(RoomModule module, iiw<PelbezaDatabase> provider) {
        return new RoomModule_ProvideFriendsDaoFactory(module, provider);
    }

    public static FriendsDao proxyProvideFriendsDao(RoomModule instance, PelbezaDatabase pelbezaDatabase) {
        // The module's result goes through gpd.checkNotNull with the non-@Nullable @Provides
        // message.
        return gpd.checkNotNull(instance.provideFriendsDao(pelbezaDatabase), "Cannot return null from a non-@Nullable @Provides method");
    }
}
