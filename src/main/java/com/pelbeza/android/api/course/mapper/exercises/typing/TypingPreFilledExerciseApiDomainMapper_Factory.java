/*
 * Dagger factory for TypingPreFilledExerciseApiDomainMapper, built from providers for the entities
 * mapper, the Gson parser and the translation-map mapper. get() hands its stored providers to
 * provideInstance, which resolves them and calls the constructor. create builds the factory from
 * providers. The final static method skips the providers altogether.
 */
package com.pelbeza.android.api.course.mapper.exercises.typing;

import com.pelbeza.android.api.GsonParser;
import com.pelbeza.android.api.course.mapper.course.ApiEntitiesMapper;
import com.pelbeza.android.api.course.mapper.translations.TranslationMapApiDomainMapper;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * The factory holds no mapper instance of its own, so each build yields a separate mapper.
 */
public final class TypingPreFilledExerciseApiDomainMapper_Factory implements Factory<TypingPreFilledExerciseApiDomainMapper> {
    private final Provider<ApiEntitiesMapper> apiEntitiesMapperProvider;
    private final Provider<GsonParser> gsonParserProvider;
    private final Provider<TranslationMapApiDomainMapper> translationMapApiDomainMapperProvider;

    public TypingPreFilledExerciseApiDomainMapper_Factory(Provider<ApiEntitiesMapper> provider, Provider<GsonParser> provider2, Provider<TranslationMapApiDomainMapper> provider3) {
        this.apiEntitiesMapperProvider = provider;
        this.gsonParserProvider = provider2;
        this.translationMapApiDomainMapperProvider = provider3;
    }

    /**
     * Asks each provider again on every call and returns a new mapper.
     */
    @Override
    public TypingPreFilledExerciseApiDomainMapper get() {
        return provideInstance(this.apiEntitiesMapperProvider, this.gsonParserProvider, this.translationMapApiDomainMapperProvider);
    }

    /**
     * Providers are resolved in constructor parameter order: entities mapper, parser, then
     * translation mapper.
     */
    public static TypingPreFilledExerciseApiDomainMapper provideInstance(Provider<ApiEntitiesMapper> provider, Provider<GsonParser> provider2, Provider<TranslationMapApiDomainMapper> provider3) {
        return new TypingPreFilledExerciseApiDomainMapper(provider.get(), provider2.get(), provider3.get());
    }

    /**
     * Only stores the providers; nothing is resolved until get() runs.
     */
    public static TypingPreFilledExerciseApiDomainMapper_Factory create(Provider<ApiEntitiesMapper> provider, Provider<GsonParser> provider2, Provider<TranslationMapApiDomainMapper> provider3) {
        return new TypingPreFilledExerciseApiDomainMapper_Factory(provider, provider2, provider3);
    }

    /**
     * Builds the mapper straight from dependencies that are already resolved.
     */
    public static TypingPreFilledExerciseApiDomainMapper newTypingPreFilledExerciseApiDomainMapper(ApiEntitiesMapper apiEntitiesMapper, GsonParser gsonParser, TranslationMapApiDomainMapper translationMapApiDomainMapper) {
        return new TypingPreFilledExerciseApiDomainMapper(apiEntitiesMapper, gsonParser, translationMapApiDomainMapper);
    }
}
