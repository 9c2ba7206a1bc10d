/*
 * Dagger factory for LevelApiDomainMapper. It holds one translation mapper provider, and each get
 * call resolves that provider and wraps the result in a new LevelApiDomainMapper.
 */
package com.pelbeza.android.api.course.mapper.course;

import com.pelbeza.android.api.course.mapper.translations.TranslationMapApiDomainMapper;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class LevelApiDomainMapper_Factory implements Factory<LevelApiDomainMapper> {
    private final Provider<TranslationMapApiDomainMapper> translationMapperProvider;

    public LevelApiDomainMapper_Factory(Provider<TranslationMapApiDomainMapper> translationMapperProvider) {
        this.translationMapperProvider = translationMapperProvider;
    }

    /**
     * Returns a new mapper on every call. Whether the translation mapper inside it is shared
     * depends on what its provider returns.
     */
    @Override
    public LevelApiDomainMapper get() {
        return provideInstance(this.translationMapperProvider);
    }

    public static LevelApiDomainMapper provideInstance(Provider<TranslationMapApiDomainMapper> translationMapperProvider) {
        return new LevelApiDomainMapper(translationMapperProvider.get());
    }

    public static LevelApiDomainMapper_Factory create(Provider<TranslationMapApiDomainMapper> translationMapperProvider) {
        return new LevelApiDomainMapper_Factory(translationMapperProvider);
    }

    /**
     * Builds the mapper from a concrete translation mapper without going through any provider.
     */
    public static LevelApiDomainMapper newLevelApiDomainMapper(TranslationMapApiDomainMapper translationMapApiDomainMapper) {
        return new LevelApiDomainMapper(translationMapApiDomainMapper);
    }
}
