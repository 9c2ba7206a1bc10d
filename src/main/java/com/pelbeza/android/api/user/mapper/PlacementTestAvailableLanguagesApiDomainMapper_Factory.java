/*
 * Dagger factory for PlacementTestAvailableLanguagesApiDomainMapper, which takes no dependencies.
 * create always returns one shared factory, while get, provideInstance and
 * newPlacementTestAvailableLanguagesApiDomainMapper each return a new mapper.
 */
package com.pelbeza.android.api.user.mapper;

import dagger.internal.Factory;

public final class PlacementTestAvailableLanguagesApiDomainMapper_Factory implements Factory<PlacementTestAvailableLanguagesApiDomainMapper> {
    /**
     * The factory holds no state, so one static instance is shared by all create callers.
     */
    private static final PlacementTestAvailableLanguagesApiDomainMapper_Factory instance = new PlacementTestAvailableLanguagesApiDomainMapper_Factory();

    @Override
    public PlacementTestAvailableLanguagesApiDomainMapper get() {
        return provideInstance();
    }

    public static PlacementTestAvailableLanguagesApiDomainMapper provideInstance() {
        return new PlacementTestAvailableLanguagesApiDomainMapper();
    }

    public static PlacementTestAvailableLanguagesApiDomainMapper_Factory create() {
        return instance;
    }

    public static PlacementTestAvailableLanguagesApiDomainMapper newPlacementTestAvailableLanguagesApiDomainMapper() {
        return new PlacementTestAvailableLanguagesApiDomainMapper();
    }
}
