/*
 * Builds MatchingExerciseApiDomainMapper instances from three providers: entities mapper, GSON
 * parser and translation-map mapper. get() delegates to the static provideInstance, which resolves
 * each provider and passes the values to the mapper's constructor in that order. create() wraps
 * providers into a factory, while newMatchingExerciseApiDomainMapper constructs the mapper
 * directly from resolved dependencies.
 */
package com.pelbeza.android.api.course.mapper.exercises;

import com.pelbeza.android.api.GsonParser;
import com.pelbeza.android.api.course.mapper.course.ApiEntitiesMapper;
import com.pelbeza.android.api.course.mapper.translations.TranslationMapApiDomainMapper;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class MatchingExerciseApiDomainMapper_Factory implements Factory<MatchingExerciseApiDomainMapper> {
    /**
     * Providers are stored instead of instances so resolution is deferred until a mapper is
     * requested.
     */
    private final Provider<ApiEntitiesMapper> apiEntitiesMapperProvider;
    private final Provider<GsonParser> gsonParserProvider;
    private final Provider<TranslationMapApiDomainMapper> translationMapMapperProvider;

    public MatchingExerciseApiDomainMapper_Factory(Provider<ApiEntitiesMapper> apiEntitiesMapperProvider,
                                                   Provider<GsonParser> gsonParserProvider,
                                                   Provider<TranslationMapApiDomainMapper> translationMapMapperProvider) {
        this.apiEntitiesMapperProvider = apiEntitiesMapperProvider;
        this.gsonParserProvider = gsonParserProvider;
        this.translationMapMapperProvider = translationMapMapperProvider;
    }

    @Override
    public MatchingExerciseApiDomainMapper get() {
        // Each call returns a distinct mapper instance.
        return provideInstance(apiEntitiesMapperProvider, gsonParserProvider, translationMapMapperProvider);
    }

    public static MatchingExerciseApiDomainMapper provideInstance(Provider<ApiEntitiesMapper> apiEntitiesMapperProvider,
                                                                  Provider<GsonParser> gsonParserProvider,
                                                                  Provider<TranslationMapApiDomainMapper> translationMapMapperProvider) {
        // The argument order follows the constructor: entities mapper, parser, translation mapper.
        // Because the three types differ, a misordered argument is a compile error.
        return new MatchingExerciseApiDomainMapper(apiEntitiesMapperProvider.get(), gsonParserProvider.get(), translationMapMapperProvider.get());
    }

    public static MatchingExerciseApiDomainMapper_Factory create(Provider<ApiEntitiesMapper> apiEntitiesMapperProvider,
        Provider<GsonParser> gsonParserProvider, Provider<TranslationMapApiDomainMapper> translationMapMapperProvider) {
        // Construction only stores the providers and performs no lookups.
        return new MatchingExerciseApiDomainMapper_Factory(apiEntitiesMapperProvider, gsonParserProvider, translationMapMapperProvider);
    }

    public static MatchingExerciseApiDomainMapper newMatchingExerciseApiDomainMapper(
        ApiEntitiesMapper apiEntitiesMapper, GsonParser gsonParser, TranslationMapApiDomainMapper translationMapMapper) {
        // Bypasses providers for callers holding ready dependencies.
        return new MatchingExerciseApiDomainMapper(apiEntitiesMapper, gsonParser, translationMapMapper);
    }
}
