/*
 * Produces SingleEntityExerciseApiDomainMapper objects for Dagger. Its three collaborators come
 * from providers: an entities mapper, a Gson parser and a translation-map mapper. The constructor
 * only stores the providers. A get call forwards them to provideInstance, which resolves each one
 * and calls the mapper constructor with the results in a fixed order. Static create and new
 * methods cover building the factory, or the mapper, directly.
 */
package com.pelbeza.android.api.course.mapper.exercises;

import com.pelbeza.android.api.GsonParser;
import com.pelbeza.android.api.course.mapper.course.ApiEntitiesMapper;
import com.pelbeza.android.api.course.mapper.translations.TranslationMapApiDomainMapper;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class SingleEntityExerciseApiDomainMapper_Factory implements Factory<SingleEntityExerciseApiDomainMapper> {
    /**
     * Set once in the constructor and never reassigned; the same providers serve every get call.
     */
    private final Provider<ApiEntitiesMapper> apiEntitiesMapperProvider;
    private final Provider<GsonParser> gsonParserProvider;
    private final Provider<TranslationMapApiDomainMapper> translationMapApiDomainMapperProvider;

    public SingleEntityExerciseApiDomainMapper_Factory(Provider<ApiEntitiesMapper> apiEntitiesMapperProvider, Provider<GsonParser> gsonParserProvider, Provider<TranslationMapApiDomainMapper> translationMapApiDomainMapperProvider) {
        this.apiEntitiesMapperProvider = apiEntitiesMapperProvider;
        this.gsonParserProvider = gsonParserProvider;
        this.translationMapApiDomainMapperProvider = translationMapApiDomainMapperProvider;
    }

    @Override
    public SingleEntityExerciseApiDomainMapper get() {
        // Shares provideInstance with static callers, so any change to the constructor arguments
        // needs to be made in one place.
        return provideInstance(apiEntitiesMapperProvider, gsonParserProvider, translationMapApiDomainMapperProvider);
    }

    public static SingleEntityExerciseApiDomainMapper provideInstance(Provider<ApiEntitiesMapper> apiEntitiesMapperProvider, Provider<GsonParser> gsonParserProvider, Provider<TranslationMapApiDomainMapper> translationMapApiDomainMapperProvider) {
        // Each provider's get runs on every call, in parameter order. An exception from one stops
        // the remaining lookups, and no mapper is created.
        return new SingleEntityExerciseApiDomainMapper(apiEntitiesMapperProvider.get(), gsonParserProvider.get(), translationMapApiDomainMapperProvider.get());
    }

    public static SingleEntityExerciseApiDomainMapper_Factory create(Provider<ApiEntitiesMapper> apiEntitiesMapperProvider, Provider<GsonParser> gsonParserProvider, Provider<TranslationMapApiDomainMapper> translationMapApiDomainMapperProvider) {
        // Equivalent to calling the constructor; it exists so callers can build the factory
        // through a static method.
        return new SingleEntityExerciseApiDomainMapper_Factory(apiEntitiesMapperProvider, gsonParserProvider, translationMapApiDomainMapperProvider);
    }

    public static SingleEntityExerciseApiDomainMapper newSingleEntityExerciseApiDomainMapper(ApiEntitiesMapper apiEntitiesMapper, GsonParser gsonParser, TranslationMapApiDomainMapper translationMapApiDomainMapper) {
        // Builds the mapper from already-resolved dependencies, with no provider involved.
        return new SingleEntityExerciseApiDomainMapper(apiEntitiesMapper, gsonParser, translationMapApiDomainMapper);
    }
}
