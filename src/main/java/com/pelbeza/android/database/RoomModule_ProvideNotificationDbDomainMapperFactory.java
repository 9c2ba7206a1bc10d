/*
 * Supplies a NotificationDbDomainMapper by calling RoomModule.provideNotificationDbDomainMapper,
 * which takes no inputs, so the factory holds only the module and resolves nothing else. Each
 * get() call invokes the module method again and nothing is kept between calls.
 */
package com.pelbeza.android.database;

import com.pelbeza.android.database.mapper.NotificationDbDomainMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RoomModule_ProvideNotificationDbDomainMapperFactory implements Factory<NotificationDbDomainMapper> {
    private final RoomModule module;

    public RoomModule_ProvideNotificationDbDomainMapperFactory(RoomModule module) {
        this.module = module;
    }

    @Override
    public NotificationDbDomainMapper get() {
        return provideInstance(this.module);
    }

    public static NotificationDbDomainMapper provideInstance(RoomModule module) {
        return proxyProvideNotificationDbDomainMapper(module);
    }

    public static RoomModule_ProvideNotificationDbDomainMapperFactory create(RoomModule module) {
        return new RoomModule_ProvideNotificationDbDomainMapperFactory(module);
    }

    public static NotificationDbDomainMapper proxyProvideNotificationDbDomainMapper(RoomModule instance) {
        // If the module returns null, checkNotNull throws NullPointerException with this message
        // instead of passing null on.
        return Preconditions.checkNotNull(instance.provideNotificationDbDomainMapper(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
