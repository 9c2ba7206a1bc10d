/*
 * Dagger factory for TypingMixedExerciseApiDomainMapper, built from three providers: the entities
 * mapper, the Gson parser and the translation-map mapper. get() resolves the providers and calls
 * the constructor through provideInstance. create wraps the providers without resolving them. The
 * last static method takes dependencies that are already resolved.
 */
package com.pelbeza.android.api.course.mapper.exercises.typing;

import com.pelbeza.android.api.GsonParser;
import com.pelbeza.android.api.course.mapper.course.ApiEntitiesMapper;
import com.pelbeza.android.api.course.mapper.translations.TranslationMapApiDomainMapper;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Each provider is queried only when a mapper is built, never at construction of the factory.
 */
public final class TypingMixedExerciseApiDomainMapper_Factory implements Factory<TypingMixedExerciseApiDomainMapper> {
    private final Provider<ApiEntitiesMapper> apiEntitiesMapperProvider;
    private final Provider<GsonParser> gsonParserProvider;
    private final Provider<TranslationMapApiDomainMapper> translationMapApiDomainMapperProvider;

    public TypingMixedExerciseApiDomainMapper_Factory(Provider<ApiEntitiesMapper> provider, Provider<GsonParser> provider2, Provider<TranslationMapApiDomainMapper> provider3) {
        this.apiEntitiesMapperProvider = provider;
        this.gsonParserProvider = provider2;
        this.translationMapApiDomainMapperProvider = provider3;
    }

    /**
     * Returns a new mapper on every call, after asking each of the three providers again.
     */
    @Override
    public TypingMixedExerciseApiDomainMapper get() {
        return provideInstance(this.apiEntitiesMapperProvider, this.gsonParserProvider, this.translationMapApiDomainMapperProvider);
    }

    /**
     * The resolution order (entities mapper, parser, translation mapper) matches the mapper's
     * constructor parameters.
     */
    public static TypingMixedExerciseApiDomainMapper provideInstance(Provider<ApiEntitiesMapper> provider, Provider<GsonParser> provider2, Provider<TranslationMapApiDomainMapper> provider3) {
        return new TypingMixedExerciseApiDomainMapper(provider.get(), provider2.get(), provider3.get());
    }

    /**
     * Stores the providers only; no dependency is resolved here.
     */
    public static TypingMixedExerciseApiDomainMapper_Factory create(Provider<ApiEntitiesMapper> provider, Provider<GsonParser> provider2, Provider<TranslationMapApiDomainMapper> provider3) {
        return new TypingMixedExerciseApiDomainMapper_Factory(provider, provider2, provider3);
    }

    /**
     * Direct construction for callers that hold the dependencies themselves.
     */
    public static TypingMixedExerciseApiDomainMapper newTypingMixedExerciseApiDomainMapper(ApiEntitiesMapper apiEntitiesMapper, GsonParser gsonParser, TranslationMapApiDomainMapper translationMapApiDomainMapper) {
        return new TypingMixedExerciseApiDomainMapper(apiEntitiesMapper, gsonParser, translationMapApiDomainMapper);
    }
}
