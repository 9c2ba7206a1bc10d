/*
 * Dagger factory for GrammarGapsTableApiDomainMapper. get and provideInstance read each of the
 * three providers on every call and construct a new mapper, so this factory caches no mapper.
 * create wraps providers without reading them, and the last static method builds from instances
 * already in hand.
 */
package com.pelbeza.android.api.course.mapper.exercises.grammar;

import com.pelbeza.android.api.GsonParser;
import com.pelbeza.android.api.course.mapper.course.ApiEntitiesMapper;
import com.pelbeza.android.api.course.mapper.translations.TranslationMapApiDomainMapper;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class GrammarGapsTableApiDomainMapper_Factory implements Factory<GrammarGapsTableApiDomainMapper> {
    private final Provider<TranslationMapApiDomainMapper> translationMapApiDomainMapperProvider;

    private final Provider<ApiEntitiesMapper> apiEntitiesMapperProvider;

    private final Provider<GsonParser> gsonParserProvider;

    public GrammarGapsTableApiDomainMapper_Factory(Provider<TranslationMapApiDomainMapper> translationMapApiDomainMapperProvider, Provider<ApiEntitiesMapper> apiEntitiesMapperProvider, Provider<GsonParser> gsonParserProvider) {
        this.translationMapApiDomainMapperProvider = translationMapApiDomainMapperProvider;
        this.apiEntitiesMapperProvider = apiEntitiesMapperProvider;
        this.gsonParserProvider = gsonParserProvider;
    }

    /**
     * Each call returns a distinct mapper; whether its dependencies are shared depends on how the
     * providers are scoped.
     */
    @Override
    public GrammarGapsTableApiDomainMapper get() {
        return provideInstance(translationMapApiDomainMapperProvider, apiEntitiesMapperProvider, gsonParserProvider);
    }

    /**
     * Order matches the mapper's constructor: translation mapper, entities mapper, JSON parser.
     */
    public static GrammarGapsTableApiDomainMapper provideInstance(Provider<TranslationMapApiDomainMapper> translationMapApiDomainMapperProvider, Provider<ApiEntitiesMapper> apiEntitiesMapperProvider, Provider<GsonParser> gsonParserProvider) {
        return new GrammarGapsTableApiDomainMapper(translationMapApiDomainMapperProvider.get(), apiEntitiesMapperProvider.get(), gsonParserProvider.get());
    }

    /**
     * Stores the providers only; nothing is built until get.
     */
    public static GrammarGapsTableApiDomainMapper_Factory create(Provider<TranslationMapApiDomainMapper> translationMapApiDomainMapperProvider, Provider<ApiEntitiesMapper> apiEntitiesMapperProvider, Provider<GsonParser> gsonParserProvider) {
        return new GrammarGapsTableApiDomainMapper_Factory(translationMapApiDomainMapperProvider, apiEntitiesMapperProvider, gsonParserProvider);
    }

    /**
     * Bypasses providers and hands the given instances to the constructor.
     */
    public static GrammarGapsTableApiDomainMapper newGrammarGapsTableApiDomainMapper(TranslationMapApiDomainMapper translationMapApiDomainMapper, ApiEntitiesMapper apiEntitiesMapper, GsonParser gsonParser) {
        return new GrammarGapsTableApiDomainMapper(translationMapApiDomainMapper, apiEntitiesMapper, gsonParser);
    }
}
