/*
 * Supplies a UserDao by fetching a PelbezaDatabase from the stored provider and passing it to
 * RoomModule.provideUserDao. get, provideInstance and the proxy method each resolve one layer, so
 * callers can start from providers or a ready database.
 */
package com.pelbeza.android.database;

import com.pelbeza.android.database.dao.UserDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Hands out the UserDao that RoomModule obtains from a PelbezaDatabase. No instance is stored here.
 */
public final class RoomModule_ProvideUserDaoFactory implements Factory<UserDao> {
    private final Provider<PelbezaDatabase> pelbezaDatabaseProvider;
    private final RoomModule module;

    public RoomModule_ProvideUserDaoFactory(RoomModule module, Provider<PelbezaDatabase> provider) {
        this.module = module;
        this.pelbezaDatabaseProvider = provider;
    }

    @Override
    public UserDao get() {
        return provideInstance(this.module, this.pelbezaDatabaseProvider);
    }

    public static UserDao provideInstance(RoomModule module, Provider<PelbezaDatabase> provider) {
        // The provider is consulted on every call; the factory keeps no database of its own.
        return proxyProvideUserDao(module, provider.get());
    }

    public static RoomModule_ProvideUserDaoFactory create(RoomModule module, Provider<PelbezaDatabase> provider) {
        return new RoomModule_ProvideUserDaoFactory(module, provider);
    }

    public static UserDao proxyProvideUserDao(RoomModule instance, PelbezaDatabase pelbezaDatabase) {
        // Throws NullPointerException with this message if the module returns a null DAO.
        return Preconditions.checkNotNull(instance.provideUserDao(pelbezaDatabase), "Cannot return null from a non-@Nullable @Provides method");
    }
}
