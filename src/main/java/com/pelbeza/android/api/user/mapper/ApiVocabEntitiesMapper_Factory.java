/*
 * Dagger factory for ApiVocabEntitiesMapper. get delegates to provideInstance, which takes an
 * ApiEntitiesMapper from the stored provider and wraps it in a new mapper. create builds a factory
 * around a provider, and newApiVocabEntitiesMapper takes a ready mapper directly.
 */
package com.pelbeza.android.api.user.mapper;

import com.pelbeza.android.api.course.mapper.course.ApiEntitiesMapper;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class ApiVocabEntitiesMapper_Factory implements Factory<ApiVocabEntitiesMapper> {

    private final Provider<ApiEntitiesMapper> entitiesMapperProvider;

    public ApiVocabEntitiesMapper_Factory(Provider<ApiEntitiesMapper> entitiesMapperProvider) {
        this.entitiesMapperProvider = entitiesMapperProvider;
    }

    @Override
    public ApiVocabEntitiesMapper get() {
        // Every call constructs a new mapper; this factory caches no instance.
        return provideInstance(entitiesMapperProvider);
    }

    public static ApiVocabEntitiesMapper provideInstance(Provider<ApiEntitiesMapper> entitiesMapperProvider) {
        return new ApiVocabEntitiesMapper(entitiesMapperProvider.get());
    }

    public static ApiVocabEntitiesMapper_Factory create(Provider<ApiEntitiesMapper> entitiesMapperProvider) {
        return new ApiVocabEntitiesMapper_Factory(entitiesMapperProvider);
    }

    public static ApiVocabEntitiesMapper newApiVocabEntitiesMapper(ApiEntitiesMapper entitiesMapper) {
        return new ApiVocabEntitiesMapper(entitiesMapper);
    }
}
