/*
 * Dagger Factory for EntityUIDomainMapper, built from a provider of TranslationMapUIDomainMapper.
 * Each get() resolves the provider and returns a new mapper. create() serves callers holding a
 * provider, and newEntityUIDomainMapper() serves callers holding a ready instance.
 */
package com.pelbeza.android.exercises.mapper;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class EntityUIDomainMapper_Factory implements Factory<EntityUIDomainMapper> {
    private final Provider<TranslationMapUIDomainMapper> translationMapMapperProvider;

    public EntityUIDomainMapper_Factory(Provider<TranslationMapUIDomainMapper> provider) {
        this.translationMapMapperProvider = provider;
    }

    @Override
    public EntityUIDomainMapper get() {
        return provideInstance(this.translationMapMapperProvider);
    }

    /**
     * The provider is resolved here on every call rather than once when the factory is
     * constructed.
     */
    public static EntityUIDomainMapper provideInstance(Provider<TranslationMapUIDomainMapper> provider) {
        return new EntityUIDomainMapper(provider.get());
    }

    public static EntityUIDomainMapper_Factory create(Provider<TranslationMapUIDomainMapper> provider) {
        return new EntityUIDomainMapper_Factory(provider);
    }

    public static EntityUIDomainMapper newEntityUIDomainMapper(TranslationMapUIDomainMapper translationMapUIDomainMapper) {
        return new EntityUIDomainMapper(translationMapUIDomainMapper);
    }
}
