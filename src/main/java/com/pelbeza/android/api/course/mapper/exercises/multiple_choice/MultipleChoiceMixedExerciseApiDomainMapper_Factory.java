package com.pelbeza.android.api.course.mapper.exercises.multiple_choice;

import com.pelbeza.android.api.GsonParser;
import com.pelbeza.android.api.course.mapper.course.ApiEntitiesMapper;
import com.pelbeza.android.api.course.mapper.translations.TranslationMapApiDomainMapper;

import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Provider-backed factory for MultipleChoiceMixedExerciseApiDomainMapper. It holds no instance, so
 * every get() builds a new mapper.
 */
public final class MultipleChoiceMixedExerciseApiDomainMapper_Factory implements Factory<MultipleChoiceMixedExerciseApiDomainMapper> {
    private final Provider<ApiEntitiesMapper> entitiesMapperProvider;
    private final Provider<GsonParser> gsonParserProvider;
    private final Provider<TranslationMapApiDomainMapper> translationMapperProvider;

    public MultipleChoiceMixedExerciseApiDomainMapper_Factory(Provider<ApiEntitiesMapper> entitiesMapperProvider, Provider<GsonParser> gsonParserProvider, Provider<TranslationMapApiDomainMapper> translationMapperProvider) {
        this.entitiesMapperProvider = entitiesMapperProvider;
        this.gsonParserProvider = gsonParserProvider;
        this.translationMapperProvider = translationMapperProvider;
    }

    @Override
    public MultipleChoiceMixedExerciseApiDomainMapper get() {
        // Each call reads all three providers afresh, so which dependency objects are shared
        // depends on how those providers scope them.
        return provideInstance(this.entitiesMapperProvider, this.gsonParserProvider, this.translationMapperProvider);
    }

    public static MultipleChoiceMixedExerciseApiDomainMapper provideInstance(Provider<ApiEntitiesMapper> entitiesMapperProvider, Provider<GsonParser> gsonParserProvider, Provider<TranslationMapApiDomainMapper> translationMapperProvider) {
        return new MultipleChoiceMixedExerciseApiDomainMapper(entitiesMapperProvider.get(), gsonParserProvider.get(), translationMapperProvider.get());
    }

    /**
     * Only wraps the providers. Nothing is resolved until get() is called.
     */
    public static MultipleChoiceMixedExerciseApiDomainMapper_Factory create(Provider<ApiEntitiesMapper> entitiesMapperProvider, Provider<GsonParser> gsonParserProvider, Provider<TranslationMapApiDomainMapper> translationMapperProvider) {
        return new MultipleChoiceMixedExerciseApiDomainMapper_Factory(entitiesMapperProvider, gsonParserProvider, translationMapperProvider);
    }

    /**
     * Builds a mapper directly from ready dependencies, bypassing the providers entirely.
     */
    public static MultipleChoiceMixedExerciseApiDomainMapper newMultipleChoiceMixedExerciseApiDomainMapper(ApiEntitiesMapper apiEntitiesMapper, GsonParser gsonParser, TranslationMapApiDomainMapper translationMapper) {
        return new MultipleChoiceMixedExerciseApiDomainMapper(apiEntitiesMapper, gsonParser, translationMapper);
    }
}
