/*
 * Dagger factory for LessonApiDomainMapper. The create method only stores a translation mapper
 * provider and a JSON parser provider. Each get call resolves both providers and builds a new
 * mapper from them.
 */
package com.pelbeza.android.api.course.mapper.course;

import com.pelbeza.android.api.GsonParser;
import com.pelbeza.android.api.course.mapper.translations.TranslationMapApiDomainMapper;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class LessonApiDomainMapper_Factory implements Factory<LessonApiDomainMapper> {
    private final Provider<GsonParser> gsonParserProvider;
    private final Provider<TranslationMapApiDomainMapper> translationMapperProvider;

    /**
     * Takes the translation provider first and the parser second, matching the
     * LessonApiDomainMapper constructor. Neither provider is called here.
     */
    public LessonApiDomainMapper_Factory(Provider<TranslationMapApiDomainMapper> translationMapperProvider, Provider<GsonParser> gsonParserProvider) {
        this.translationMapperProvider = translationMapperProvider;
        this.gsonParserProvider = gsonParserProvider;
    }

    @Override
    public LessonApiDomainMapper get() {
        return provideInstance(this.translationMapperProvider, this.gsonParserProvider);
    }

    public static LessonApiDomainMapper provideInstance(Provider<TranslationMapApiDomainMapper> translationMapperProvider, Provider<GsonParser> gsonParserProvider) {
        // The translation mapper is resolved before the parser, because Java evaluates arguments
        // left to right.
        return new LessonApiDomainMapper(translationMapperProvider.get(), gsonParserProvider.get());
    }

    public static LessonApiDomainMapper_Factory create(Provider<TranslationMapApiDomainMapper> translationMapperProvider, Provider<GsonParser> gsonParserProvider) {
        return new LessonApiDomainMapper_Factory(translationMapperProvider, gsonParserProvider);
    }

    /**
     * Builds the mapper directly from concrete instances, bypassing providers, with the same
     * argument order as provideInstance.
     */
    public static LessonApiDomainMapper newLessonApiDomainMapper(TranslationMapApiDomainMapper translationMapApiDomainMapper, GsonParser gsonParser) {
        return new LessonApiDomainMapper(translationMapApiDomainMapper, gsonParser);
    }
}
