/*
 * Dagger factory that builds GrammarGapsMultiTableExerciseApiDomainMapper from providers of its
 * three dependencies. get and provideInstance ask each provider for a value on every call and
 * construct a new mapper, so the factory itself caches no mapper. create only wraps the providers,
 * and the last static method builds from instances already in hand, with no providers involved.
 */
package com.pelbeza.android.api.course.mapper.exercises.grammar;

import com.pelbeza.android.api.GsonParser;
import com.pelbeza.android.api.course.mapper.course.ApiEntitiesMapper;
import com.pelbeza.android.api.course.mapper.translations.TranslationMapApiDomainMapper;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class GrammarGapsMultiTableExerciseApiDomainMapper_Factory implements Factory<GrammarGapsMultiTableExerciseApiDomainMapper> {
    private final Provider<TranslationMapApiDomainMapper> translationMapApiDomainMapperProvider;

    private final Provider<ApiEntitiesMapper> apiEntitiesMapperProvider;

    private final Provider<GsonParser> gsonParserProvider;

    public GrammarGapsMultiTableExerciseApiDomainMapper_Factory(Provider<TranslationMapApiDomainMapper> translationMapApiDomainMapperProvider, Provider<ApiEntitiesMapper> apiEntitiesMapperProvider, Provider<GsonParser> gsonParserProvider) {
        this.translationMapApiDomainMapperProvider = translationMapApiDomainMapperProvider;
        this.apiEntitiesMapperProvider = apiEntitiesMapperProvider;
        this.gsonParserProvider = gsonParserProvider;
    }

    /**
     * Each call yields a new mapper; whether its dependencies are shared between mappers depends
     * on how the providers are scoped.
     */
    @Override
    public GrammarGapsMultiTableExerciseApiDomainMapper get() {
        return provideInstance(translationMapApiDomainMapperProvider, apiEntitiesMapperProvider, gsonParserProvider);
    }

    /**
     * Providers are read in the constructor's parameter order: translation mapper, entities
     * mapper, JSON parser.
     */
    public static GrammarGapsMultiTableExerciseApiDomainMapper provideInstance(Provider<TranslationMapApiDomainMapper> translationMapApiDomainMapperProvider, Provider<ApiEntitiesMapper> apiEntitiesMapperProvider, Provider<GsonParser> gsonParserProvider) {
        return new GrammarGapsMultiTableExerciseApiDomainMapper(translationMapApiDomainMapperProvider.get(), apiEntitiesMapperProvider.get(), gsonParserProvider.get());
    }

    /**
     * Captures the providers without calling them, so nothing is built until get.
     */
    public static GrammarGapsMultiTableExerciseApiDomainMapper_Factory create(Provider<TranslationMapApiDomainMapper> translationMapApiDomainMapperProvider, Provider<ApiEntitiesMapper> apiEntitiesMapperProvider, Provider<GsonParser> gsonParserProvider) {
        return new GrammarGapsMultiTableExerciseApiDomainMapper_Factory(translationMapApiDomainMapperProvider, apiEntitiesMapperProvider, gsonParserProvider);
    }

    /**
     * Skips providers entirely and passes the given instances straight to the constructor.
     */
    public static GrammarGapsMultiTableExerciseApiDomainMapper newGrammarGapsMultiTableExerciseApiDomainMapper(TranslationMapApiDomainMapper translationMapApiDomainMapper, ApiEntitiesMapper apiEntitiesMapper, GsonParser gsonParser) {
        return new GrammarGapsMultiTableExerciseApiDomainMapper(translationMapApiDomainMapper, apiEntitiesMapper, gsonParser);
    }
}
