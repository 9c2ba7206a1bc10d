/*
 * Dagger factory for GrammarGapsSentenceApiDomainMapper. get and provideInstance read each of the
 * three providers on every call and construct a new mapper, so the factory holds providers but no
 * built mapper. create wraps providers without reading them, and the last static method builds
 * from instances already in hand.
 */
package com.pelbeza.android.api.course.mapper.exercises.grammar;

import com.pelbeza.android.api.GsonParser;
import com.pelbeza.android.api.course.mapper.course.ApiEntitiesMapper;
import com.pelbeza.android.api.course.mapper.translations.TranslationMapApiDomainMapper;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class GrammarGapsSentenceApiDomainMapper_Factory implements Factory<GrammarGapsSentenceApiDomainMapper> {
    private final Provider<ApiEntitiesMapper> apiEntitiesMapperProvider;

    private final Provider<GsonParser> gsonParserProvider;

    private final Provider<TranslationMapApiDomainMapper> translationMapApiDomainMapperProvider;

    public GrammarGapsSentenceApiDomainMapper_Factory(Provider<ApiEntitiesMapper> apiEntitiesMapperProvider, Provider<GsonParser> gsonParserProvider, Provider<TranslationMapApiDomainMapper> translationMapApiDomainMapperProvider) {
        this.apiEntitiesMapperProvider = apiEntitiesMapperProvider;
        this.gsonParserProvider = gsonParserProvider;
        this.translationMapApiDomainMapperProvider = translationMapApiDomainMapperProvider;
    }

    /**
     * Each call returns a distinct mapper; whether dependencies are shared depends on the
     * providers' own scoping.
     */
    @Override
    public GrammarGapsSentenceApiDomainMapper get() {
        return provideInstance(apiEntitiesMapperProvider, gsonParserProvider, translationMapApiDomainMapperProvider);
    }

    /**
     * Arguments follow this mapper's constructor order, with the entities mapper first. This
     * differs from the order used by the table mappers' factories, so a call written for one does
     * not fit the other.
     */
    public static GrammarGapsSentenceApiDomainMapper provideInstance(Provider<ApiEntitiesMapper> apiEntitiesMapperProvider, Provider<GsonParser> gsonParserProvider, Provider<TranslationMapApiDomainMapper> translationMapApiDomainMapperProvider) {
        return new GrammarGapsSentenceApiDomainMapper(apiEntitiesMapperProvider.get(), gsonParserProvider.get(), translationMapApiDomainMapperProvider.get());
    }

    /**
     * Stores the providers only; nothing is built until get.
     */
    public static GrammarGapsSentenceApiDomainMapper_Factory create(Provider<ApiEntitiesMapper> apiEntitiesMapperProvider, Provider<GsonParser> gsonParserProvider, Provider<TranslationMapApiDomainMapper> translationMapApiDomainMapperProvider) {
        return new GrammarGapsSentenceApiDomainMapper_Factory(apiEntitiesMapperProvider, gsonParserProvider, translationMapApiDomainMapperProvider);
    }

    /**
     * Builds directly from the given instances, in the same parameter order as the constructor.
     */
    public static GrammarGapsSentenceApiDomainMapper newGrammarGapsSentenceApiDomainMapper(ApiEntitiesMapper apiEntitiesMapper, GsonParser gsonParser, TranslationMapApiDomainMapper translationMapApiDomainMapper) {
        return new GrammarGapsSentenceApiDomainMapper(apiEntitiesMapper, gsonParser, translationMapApiDomainMapper);
    }
}
