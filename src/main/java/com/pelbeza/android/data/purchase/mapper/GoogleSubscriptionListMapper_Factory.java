/*
 * Dagger factory for GoogleSubscriptionListMapper. A single factory instance is shared through
 * create, yet each get call goes through provideInstance and newGoogleSubscriptionListMapper and
 * returns a new mapper, with no caching.
 */
package com.pelbeza.android.data.purchase.mapper;

import dagger.internal.Factory;

public final class GoogleSubscriptionListMapper_Factory implements Factory<GoogleSubscriptionListMapper> {
    private static final GoogleSubscriptionListMapper_Factory instance = new GoogleSubscriptionListMapper_Factory();

    public static GoogleSubscriptionListMapper newGoogleSubscriptionListMapper() {
        return new GoogleSubscriptionListMapper();
    }

    public static GoogleSubscriptionListMapper provideInstance() {
        return newGoogleSubscriptionListMapper();
    }

    public static GoogleSubscriptionListMapper_Factory create() {
        return instance;
    }

    @Override
    public final GoogleSubscriptionListMapper get() {
        return provideInstance();
    }
}
