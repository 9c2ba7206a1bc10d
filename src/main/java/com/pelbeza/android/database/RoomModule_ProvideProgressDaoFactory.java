/*
 * Supplies a ProgressDao by resolving a PelbezaDatabase from the stored provider and handing it to
 * RoomModule.provideProgressDao. Callers may enter through get, provideInstance with a provider,
 * or the proxy method with a ready database.
 */
package com.pelbeza.android.database;

import com.pelbeza.android.database.dao.ProgressDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Hands out the ProgressDao that RoomModule obtains from a PelbezaDatabase. Nothing is cached in
 * this class.
 */
public final class RoomModule_ProvideProgressDaoFactory implements Factory<ProgressDao> {
    private final Provider<PelbezaDatabase> pelbezaDatabaseProvider;
    private final RoomModule module;

    public RoomModule_ProvideProgressDaoFactory(RoomModule module, Provider<PelbezaDatabase> provider) {
        this.module = module;
        this.pelbezaDatabaseProvider = provider;
    }

    @Override
    public ProgressDao get() {
        return provideInstance(this.module, this.pelbezaDatabaseProvider);
    }

    public static ProgressDao provideInstance(RoomModule module, Provider<PelbezaDatabase> provider) {
        // Each call asks the provider again, so sharing of the database depends on the provider's
        // scope.
        return proxyProvideProgressDao(module, provider.get());
    }

    public static RoomModule_ProvideProgressDaoFactory create(RoomModule module, Provider<PelbezaDatabase> provider) {
        return new RoomModule_ProvideProgressDaoFactory(module, provider);
    }

    public static ProgressDao proxyProvideProgressDao(RoomModule instance, PelbezaDatabase pelbezaDatabase) {
        // Throws NullPointerException with this message if the module returns null for the DAO.
        return Preconditions.checkNotNull(instance.provideProgressDao(pelbezaDatabase), "Cannot return null from a non-@Nullable @Provides method");
    }
}
