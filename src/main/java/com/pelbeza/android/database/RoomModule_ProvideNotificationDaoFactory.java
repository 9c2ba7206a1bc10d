/*
 * Supplies a NotificationDao: get() pulls a PelbezaDatabase from the stored provider and passes it
 * to RoomModule.provideNotificationDao. provideInstance accepts a provider and the proxy method
 * accepts a database, so a caller can skip layers of the chain.
 */
package com.pelbeza.android.database;

import com.pelbeza.android.database.dao.NotificationDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Hands out the NotificationDao that RoomModule obtains from a PelbezaDatabase. No instance is
 * stored here.
 */
public final class RoomModule_ProvideNotificationDaoFactory implements Factory<NotificationDao> {
    private final Provider<PelbezaDatabase> pelbezaDatabaseProvider;
    private final RoomModule module;

    public RoomModule_ProvideNotificationDaoFactory(RoomModule module, Provider<PelbezaDatabase> provider) {
        this.module = module;
        this.pelbezaDatabaseProvider = provider;
    }

    @Override
    public NotificationDao get() {
        return provideInstance(this.module, this.pelbezaDatabaseProvider);
    }

    public static NotificationDao provideInstance(RoomModule module, Provider<PelbezaDatabase> provider) {
        // The provider is resolved anew on each call; whether the same database comes back depends
        // on that provider.
        return proxyProvideNotificationDao(module, provider.get());
    }

    public static RoomModule_ProvideNotificationDaoFactory create(RoomModule module, Provider<PelbezaDatabase> provider) {
        return new RoomModule_ProvideNotificationDaoFactory(module, provider);
    }

    public static NotificationDao proxyProvideNotificationDao(RoomModule instance, PelbezaDatabase pelbezaDatabase) {
        // A null result is turned into a NullPointerException carrying this message.
        return Preconditions.checkNotNull(instance.provideNotificationDao(pelbezaDatabase), "Cannot return null from a non-@Nullable @Provides method");
    }
}
