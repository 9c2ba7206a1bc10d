/*
 * Dagger factory for GrammarHighlighterApiDomainMapper, which takes only two dependencies. get
 * reads both providers on each call and constructs a new mapper. create stores the providers
 * without reading them, and the last static method builds from instances already in hand.
 */
package com.pelbeza.android.api.course.mapper.exercises.grammar;

import com.pelbeza.android.api.GsonParser;
import com.pelbeza.android.api.course.mapper.translations.TranslationMapApiDomainMapper;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class GrammarHighlighterApiDomainMapper_Factory implements Factory<GrammarHighlighterApiDomainMapper> {
    private final Provider<TranslationMapApiDomainMapper> translationMapApiDomainMapperProvider;

    private final Provider<GsonParser> gsonParserProvider;

    public GrammarHighlighterApiDomainMapper_Factory(Provider<TranslationMapApiDomainMapper> translationMapApiDomainMapperProvider, Provider<GsonParser> gsonParserProvider) {
        this.translationMapApiDomainMapperProvider = translationMapApiDomainMapperProvider;
        this.gsonParserProvider = gsonParserProvider;
    }

    /**
     * Each call gives a new mapper.
     */
    @Override
    public GrammarHighlighterApiDomainMapper get() {
        return provideInstance(translationMapApiDomainMapperProvider, gsonParserProvider);
    }

    /**
     * Order is translation mapper, then JSON parser, as the constructor expects.
     */
    public static GrammarHighlighterApiDomainMapper provideInstance(Provider<TranslationMapApiDomainMapper> translationMapApiDomainMapperProvider, Provider<GsonParser> gsonParserProvider) {
        return new GrammarHighlighterApiDomainMapper(translationMapApiDomainMapperProvider.get(), gsonParserProvider.get());
    }

    public static GrammarHighlighterApiDomainMapper_Factory create(Provider<TranslationMapApiDomainMapper> translationMapApiDomainMapperProvider, Provider<GsonParser> gsonParserProvider) {
        return new GrammarHighlighterApiDomainMapper_Factory(translationMapApiDomainMapperProvider, gsonParserProvider);
    }

    public static GrammarHighlighterApiDomainMapper newGrammarHighlighterApiDomainMapper(TranslationMapApiDomainMapper translationMapApiDomainMapper, GsonParser gsonParser) {
        return new GrammarHighlighterApiDomainMapper(translationMapApiDomainMapper, gsonParser);
    }
}
