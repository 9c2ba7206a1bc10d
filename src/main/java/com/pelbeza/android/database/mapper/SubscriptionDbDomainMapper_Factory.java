/*
 * Dagger factory for SubscriptionDbDomainMapper, which needs no dependencies. One shared factory
 * instance is handed out by create, and each get or provideInstance call still builds a new
 * mapper.
 */
package com.pelbeza.android.database.mapper;

import dagger.internal.Factory;

public final class SubscriptionDbDomainMapper_Factory implements Factory<SubscriptionDbDomainMapper> {
    /**
     * The factory holds no state, so one shared instance serves all callers of create.
     */
    private static final SubscriptionDbDomainMapper_Factory INSTANCE = new SubscriptionDbDomainMapper_Factory();

    @Override
    public SubscriptionDbDomainMapper get() {
        return provideInstance();
    }

    public static SubscriptionDbDomainMapper provideInstance() {
        return new SubscriptionDbDomainMapper();
    }

    public static SubscriptionDbDomainMapper_Factory create() {
        return INSTANCE;
    }

    public static SubscriptionDbDomainMapper newSubscriptionDbDomainMapper() {
        return new SubscriptionDbDomainMapper();
    }
}
