/*
 * Dagger factory for LanguageLevelApiDomainMapper, which needs no dependencies. create returns one
 * shared factory, while get, provideInstance and newLanguageLevelApiDomainMapper each build a new
 * mapper.
 */
package com.pelbeza.android.api.user.mapper;

import dagger.internal.Factory;

public final class LanguageLevelApiDomainMapper_Factory implements Factory<LanguageLevelApiDomainMapper> {
    /**
     * The factory is stateless, so this single instance serves every create call.
     */
    private static final LanguageLevelApiDomainMapper_Factory instance = new LanguageLevelApiDomainMapper_Factory();

    @Override
    public LanguageLevelApiDomainMapper get() {
        return provideInstance();
    }

    public static LanguageLevelApiDomainMapper provideInstance() {
        return new LanguageLevelApiDomainMapper();
    }

    public static LanguageLevelApiDomainMapper_Factory create() {
        return instance;
    }

    public static LanguageLevelApiDomainMapper newLanguageLevelApiDomainMapper() {
        return new LanguageLevelApiDomainMapper();
    }
}
