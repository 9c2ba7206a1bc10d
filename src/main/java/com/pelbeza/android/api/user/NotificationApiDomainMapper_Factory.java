/*
 * Dagger factory that supplies NotificationApiDomainMapper instances, which need no dependencies.
 */
package com.pelbeza.android.api.user;

import dagger.internal.Factory;

public final class NotificationApiDomainMapper_Factory implements Factory<NotificationApiDomainMapper> {
    /**
     * One shared, stateless factory: create() always returns it, while every get() builds a fresh
     * mapper instead of caching one.
     */
    private static final NotificationApiDomainMapper_Factory INSTANCE = new NotificationApiDomainMapper_Factory();

    @Override
    public NotificationApiDomainMapper get() {
        return provideInstance();
    }

    public static NotificationApiDomainMapper provideInstance() {
        return newNotificationApiDomainMapper();
    }

    public static NotificationApiDomainMapper_Factory create() {
        return INSTANCE;
    }

    public static NotificationApiDomainMapper newNotificationApiDomainMapper() {
        return new NotificationApiDomainMapper();
    }
}
