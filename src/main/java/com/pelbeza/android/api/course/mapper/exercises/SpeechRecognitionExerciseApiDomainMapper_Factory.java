/*
 * Creates SpeechRecognitionExerciseApiDomainMapper objects for Dagger from three stored providers:
 * an entities mapper, a Gson parser and a translation-map mapper. The object holds only those
 * providers. get sends them to provideInstance, which resolves each one and feeds the results to
 * the mapper constructor in the same order. create builds a factory from providers, and
 * newSpeechRecognitionExerciseApiDomainMapper builds a mapper from plain dependencies.
 */
package com.pelbeza.android.api.course.mapper.exercises;

import com.pelbeza.android.api.GsonParser;
import com.pelbeza.android.api.course.mapper.course.ApiEntitiesMapper;
import com.pelbeza.android.api.course.mapper.translations.TranslationMapApiDomainMapper;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class SpeechRecognitionExerciseApiDomainMapper_Factory implements Factory<SpeechRecognitionExerciseApiDomainMapper> {
    /**
     * Final references assigned only in the constructor; values are fetched from them lazily, on
     * each get.
     */
    private final Provider<ApiEntitiesMapper> apiEntitiesMapperProvider;
    private final Provider<GsonParser> gsonParserProvider;
    private final Provider<TranslationMapApiDomainMapper> translationMapApiDomainMapperProvider;

    public SpeechRecognitionExerciseApiDomainMapper_Factory(Provider<ApiEntitiesMapper> apiEntitiesMapperProvider, Provider<GsonParser> gsonParserProvider, Provider<TranslationMapApiDomainMapper> translationMapApiDomainMapperProvider) {
        this.apiEntitiesMapperProvider = apiEntitiesMapperProvider;
        this.gsonParserProvider = gsonParserProvider;
        this.translationMapApiDomainMapperProvider = translationMapApiDomainMapperProvider;
    }

    @Override
    public SpeechRecognitionExerciseApiDomainMapper get() {
        // Same construction path as the static provideInstance, keeping instance and static use
        // consistent.
        return provideInstance(apiEntitiesMapperProvider, gsonParserProvider, translationMapApiDomainMapperProvider);
    }

    public static SpeechRecognitionExerciseApiDomainMapper provideInstance(Provider<ApiEntitiesMapper> apiEntitiesMapperProvider, Provider<GsonParser> gsonParserProvider, Provider<TranslationMapApiDomainMapper> translationMapApiDomainMapperProvider) {
        // Every call queries all three providers, entities mapper, parser, then translation
        // mapper. If any of them throws, the exception escapes and no mapper results.
        return new SpeechRecognitionExerciseApiDomainMapper(apiEntitiesMapperProvider.get(), gsonParserProvider.get(), translationMapApiDomainMapperProvider.get());
    }

    public static SpeechRecognitionExerciseApiDomainMapper_Factory create(Provider<ApiEntitiesMapper> apiEntitiesMapperProvider, Provider<GsonParser> gsonParserProvider, Provider<TranslationMapApiDomainMapper> translationMapApiDomainMapperProvider) {
        // Records the providers without resolving any of them.
        return new SpeechRecognitionExerciseApiDomainMapper_Factory(apiEntitiesMapperProvider, gsonParserProvider, translationMapApiDomainMapperProvider);
    }

    public static SpeechRecognitionExerciseApiDomainMapper newSpeechRecognitionExerciseApiDomainMapper(ApiEntitiesMapper apiEntitiesMapper, GsonParser gsonParser, TranslationMapApiDomainMapper translationMapApiDomainMapper) {
        // Direct construction from resolved dependencies, bypassing providers.
        return new SpeechRecognitionExerciseApiDomainMapper(apiEntitiesMapper, gsonParser, translationMapApiDomainMapper);
    }
}
