/*
 * Supplies a FriendsDao by fetching a PelbezaDatabase from its provider and passing it to
 * RoomModule.provideFriendsDao. get, provideInstance and the proxy method form a chain in which
 * each step resolves one more layer, so callers can enter with providers or with a ready database.
 */
package com.pelbeza.android.database;

import com.pelbeza.android.database.dao.FriendsDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Hands out the FriendsDao that RoomModule takes from a PelbezaDatabase. Nothing is cached in this
 * class.
 */
public final class RoomModule_ProvideFriendsDaoFactory implements Factory<FriendsDao> {
    private final Provider<PelbezaDatabase> pelbezaDatabaseProvider;
    private final RoomModule module;

    public RoomModule_ProvideFriendsDaoFactory(RoomModule module, Provider<PelbezaDatabase> provider) {
        this.module = module;
        this.pelbezaDatabaseProvider = provider;
    }

    @Override
    public FriendsDao get() {
        return provideInstance(this.module, this.pelbezaDatabaseProvider);
    }

    public static FriendsDao provideInstance(RoomModule module, Provider<PelbezaDatabase> provider) {
        // The database provider is consulted on every call, so whether DAOs share one database
        // depends on how that provider is scoped.
        return proxyProvideFriendsDao(module, provider.get());
    }

    public static RoomModule_ProvideFriendsDaoFactory create(RoomModule module, Provider<PelbezaDatabase> provider) {
        return new RoomModule_ProvideFriendsDaoFactory(module, provider);
    }

    public static FriendsDao proxyProvideFriendsDao(RoomModule instance, PelbezaDatabase pelbezaDatabase) {
        // A null DAO from the module raises NullPointerException here.
        return Preconditions.checkNotNull(instance.provideFriendsDao(pelbezaDatabase), "Cannot return null from a non-@Nullable @Provides method");
    }
}
