package com.pelbeza.android.database;

import com.pelbeza.android.database.dao.UserDao;

import unnamed.goz;
import unnamed.gpd;
import unnamed.iiw;

/**
 * Hands out the UserDao that RoomModule obtains from a PelbezaDatabase. No instance is stored here.
 */
public final class RoomModule_ProvideUserDaoFactory implements goz<UserDao> {
    private final iiw<PelbezaDatabase> pelbezaDatabaseProvider;
    private final RoomModule module;

    public RoomModule_ProvideUserDaoFactory(RoomModule module, iiw<PelbezaDatabase> provider) {
        this.module = module;
        this.pelbezaDatabaseProvider = provider;
    }

    @Override
    public UserDao get() {
        // Every call fetches the database again and invokes the module once more.
        return provideInstance(this.module, this.pelbezaDatabaseProvider);
    }

    public static UserDao provideInstance(RoomModule module, iiw<PelbezaDatabase> provider) {
        return proxyProvideUserDao(module, provider.get());
    }

    public static RoomModule_ProvideUserDaoFactory create(RoomModule module, iiw<PelbezaDatabase> provider) {
        return new RoomModule_ProvideUserDaoFactory(module, provider);
    }

    public static UserDao proxyProvideUserDao(RoomModule instance, PelbezaDatabase pelbezaDatabase) {
        // The module's result goes through gpd.checkNotNull with the non-@Nullable @Provides
        // message.
        return gpd.checkNotNull(instance.provideUserDao(pelbezaDatabase), "Cannot return null from a non-@Nullable @Provides method");
    }
}
