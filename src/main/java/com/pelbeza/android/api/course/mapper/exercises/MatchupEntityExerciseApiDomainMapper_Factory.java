/*
 * Builds MatchupEntityExerciseApiDomainMapper instances from providers for the translation-map
 * mapper, the entities mapper and the GSON parser. get() forwards the three stored providers to
 * the static provideInstance, which resolves them in constructor order. create() bundles providers
 * into a factory, and newMatchupEntityExerciseApiDomainMapper builds the mapper from dependencies
 * the caller already holds.
 */
package com.pelbeza.android.api.course.mapper.exercises;

import com.pelbeza.android.api.GsonParser;
import com.pelbeza.android.api.course.mapper.course.ApiEntitiesMapper;
import com.pelbeza.android.api.course.mapper.translations.TranslationMapApiDomainMapper;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class MatchupEntityExerciseApiDomainMapper_Factory implements Factory<MatchupEntityExerciseApiDomainMapper> {
    /**
     * Providers are kept unresolved, so each request for a mapper fetches its dependencies at that
     * moment.
     */
    private final Provider<TranslationMapApiDomainMapper> translationMapMapperProvider;
    private final Provider<ApiEntitiesMapper> apiEntitiesMapperProvider;
    private final Provider<GsonParser> gsonParserProvider;

    public MatchupEntityExerciseApiDomainMapper_Factory(Provider<TranslationMapApiDomainMapper> translationMapMapperProvider,
        Provider<ApiEntitiesMapper> apiEntitiesMapperProvider, Provider<GsonParser> gsonParserProvider) {
        this.translationMapMapperProvider = translationMapMapperProvider;
        this.apiEntitiesMapperProvider = apiEntitiesMapperProvider;
        this.gsonParserProvider = gsonParserProvider;
    }

    @Override
    public MatchupEntityExerciseApiDomainMapper get() {
        // Returns a new mapper every time, with no caching in this factory.
        return provideInstance(translationMapMapperProvider, apiEntitiesMapperProvider, gsonParserProvider);
    }

    public static MatchupEntityExerciseApiDomainMapper provideInstance(Provider<TranslationMapApiDomainMapper> translationMapMapperProvider,
        Provider<ApiEntitiesMapper> apiEntitiesMapperProvider, Provider<GsonParser> gsonParserProvider) {
        // The order is translation mapper, entities mapper, parser, matching the constructor.
        // Since the types differ, a swapped argument cannot compile.
        return new MatchupEntityExerciseApiDomainMapper(translationMapMapperProvider.get(), apiEntitiesMapperProvider.get(), gsonParserProvider.get());
    }

    public static MatchupEntityExerciseApiDomainMapper_Factory create(Provider<TranslationMapApiDomainMapper> translationMapMapperProvider,
        Provider<ApiEntitiesMapper> apiEntitiesMapperProvider, Provider<GsonParser> gsonParserProvider) {
        // Only captures providers; no dependency is resolved here.
        return new MatchupEntityExerciseApiDomainMapper_Factory(translationMapMapperProvider, apiEntitiesMapperProvider, gsonParserProvider);
    }

    public static MatchupEntityExerciseApiDomainMapper newMatchupEntityExerciseApiDomainMapper(
        TranslationMapApiDomainMapper translationMapMapper, ApiEntitiesMapper apiEntitiesMapper, GsonParser gsonParser) {
        // Direct construction path for callers with resolved dependencies.
        return new MatchupEntityExerciseApiDomainMapper(translationMapMapper, apiEntitiesMapper, gsonParser);
    }
}
