/*
 * Builds MultipleChoiceQuestionExerciseApiDomainMapper instances for Dagger from three providers:
 * the entities mapper, the Gson parser and the translation-map mapper. The instance get() method
 * and the static helpers all end in the same constructor call. They differ only in whether the
 * arguments are providers or values that are already resolved.
 */
package com.pelbeza.android.api.course.mapper.exercises.multiple_choice;

import com.pelbeza.android.api.GsonParser;
import com.pelbeza.android.api.course.mapper.course.ApiEntitiesMapper;
import com.pelbeza.android.api.course.mapper.translations.TranslationMapApiDomainMapper;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class MultipleChoiceQuestionExerciseApiDomainMapper_Factory implements Factory<MultipleChoiceQuestionExerciseApiDomainMapper> {
    /**
     * The three providers are kept unresolved, so no dependency is looked up until get() runs.
     */
    private final Provider<ApiEntitiesMapper> apiEntitiesMapperProvider;
    private final Provider<GsonParser> gsonParserProvider;
    private final Provider<TranslationMapApiDomainMapper> translationMapApiDomainMapperProvider;

    public MultipleChoiceQuestionExerciseApiDomainMapper_Factory(Provider<ApiEntitiesMapper> provider, Provider<GsonParser> provider2, Provider<TranslationMapApiDomainMapper> provider3) {
        this.apiEntitiesMapperProvider = provider;
        this.gsonParserProvider = provider2;
        this.translationMapApiDomainMapperProvider = provider3;
    }

    /**
     * Each call builds a new mapper and asks each provider for its value again.
     */
    @Override
    public MultipleChoiceQuestionExerciseApiDomainMapper get() {
        return provideInstance(this.apiEntitiesMapperProvider, this.gsonParserProvider, this.translationMapApiDomainMapperProvider);
    }

    /**
     * The provider arguments are resolved left to right, in the same order as the mapper
     * constructor's parameters.
     */
    public static MultipleChoiceQuestionExerciseApiDomainMapper provideInstance(Provider<ApiEntitiesMapper> provider, Provider<GsonParser> provider2, Provider<TranslationMapApiDomainMapper> provider3) {
        return new MultipleChoiceQuestionExerciseApiDomainMapper(provider.get(), provider2.get(), provider3.get());
    }

    /**
     * Only wraps the providers, so nothing is resolved until get() is called on the returned
     * factory.
     */
    public static MultipleChoiceQuestionExerciseApiDomainMapper_Factory create(Provider<ApiEntitiesMapper> provider, Provider<GsonParser> provider2, Provider<TranslationMapApiDomainMapper> provider3) {
        return new MultipleChoiceQuestionExerciseApiDomainMapper_Factory(provider, provider2, provider3);
    }

    /**
     * Skips the providers for callers that already hold the three dependencies.
     */
    public static MultipleChoiceQuestionExerciseApiDomainMapper newMultipleChoiceQuestionExerciseApiDomainMapper(ApiEntitiesMapper apiEntitiesMapper, GsonParser gsonParser, TranslationMapApiDomainMapper translationMapApiDomainMapper) {
        return new MultipleChoiceQuestionExerciseApiDomainMapper(apiEntitiesMapper, gsonParser, translationMapApiDomainMapper);
    }
}
