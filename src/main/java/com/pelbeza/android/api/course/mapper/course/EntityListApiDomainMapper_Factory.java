/*
 * Dependency-injection factory for EntityListApiDomainMapper, holding one provider for its
 * translation map mapper. get and provideInstance build a new mapper on each call from whatever
 * the provider returns at that moment. create wraps a provider in a factory, and
 * newEntityListApiDomainMapper takes the translation mapper directly.
 */
package com.pelbeza.android.api.course.mapper.course;

import com.pelbeza.android.api.course.mapper.translations.TranslationMapApiDomainMapper;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class EntityListApiDomainMapper_Factory implements Factory<EntityListApiDomainMapper> {
    private final Provider<TranslationMapApiDomainMapper> translationMapApiDomainMapperProvider;

    public EntityListApiDomainMapper_Factory(Provider<TranslationMapApiDomainMapper> provider) {
        this.translationMapApiDomainMapperProvider = provider;
    }

    @Override
    public EntityListApiDomainMapper get() {
        return provideInstance(this.translationMapApiDomainMapperProvider);
    }

    public static EntityListApiDomainMapper provideInstance(Provider<TranslationMapApiDomainMapper> provider) {
        // The provider is queried on every call, so nothing is cached in this factory.
        return new EntityListApiDomainMapper(provider.get());
    }

    public static EntityListApiDomainMapper_Factory create(Provider<TranslationMapApiDomainMapper> provider) {
        return new EntityListApiDomainMapper_Factory(provider);
    }

    public static EntityListApiDomainMapper newEntityListApiDomainMapper(TranslationMapApiDomainMapper translationMapApiDomainMapper) {
        return new EntityListApiDomainMapper(translationMapApiDomainMapper);
    }
}
