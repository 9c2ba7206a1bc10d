/*
 * Supplies MultipleChoiceNoPicNoAudioExerciseApiDomainMapper instances through Dagger's Factory
 * interface, backed by three javax.inject providers. Both get() and the static provideInstance
 * call each provider's get() once, in constructor order, and pass the results to a new mapper.
 * create() only stores providers, while newMultipleChoiceNoPicNoAudioExerciseApiDomainMapper takes
 * dependencies that are already built.
 */
package com.pelbeza.android.api.course.mapper.exercises.multiple_choice;

import com.pelbeza.android.api.GsonParser;
import com.pelbeza.android.api.course.mapper.course.ApiEntitiesMapper;
import com.pelbeza.android.api.course.mapper.translations.TranslationMapApiDomainMapper;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class MultipleChoiceNoPicNoAudioExerciseApiDomainMapper_Factory implements Factory<MultipleChoiceNoPicNoAudioExerciseApiDomainMapper> {
    /**
     * These providers are stored unresolved, and no dependency is fetched from them until get() is
     * called.
     */
    private final Provider<ApiEntitiesMapper> entitiesMapperProvider;
    private final Provider<GsonParser> gsonParserProvider;
    private final Provider<TranslationMapApiDomainMapper> translationMapperProvider;

    public MultipleChoiceNoPicNoAudioExerciseApiDomainMapper_Factory(Provider<ApiEntitiesMapper> entitiesMapperProvider, Provider<GsonParser> gsonParserProvider, Provider<TranslationMapApiDomainMapper> translationMapperProvider) {
        this.entitiesMapperProvider = entitiesMapperProvider;
        this.gsonParserProvider = gsonParserProvider;
        this.translationMapperProvider = translationMapperProvider;
    }

    /**
     * Every call returns a new mapper; whether its dependencies are shared depends on what the
     * providers return.
     */
    @Override
    public MultipleChoiceNoPicNoAudioExerciseApiDomainMapper get() {
        return provideInstance(this.entitiesMapperProvider, this.gsonParserProvider, this.translationMapperProvider);
    }

    /**
     * The providers are read in the order of the constructor parameters: entities mapper, JSON
     * parser, translation mapper.
     */
    public static MultipleChoiceNoPicNoAudioExerciseApiDomainMapper provideInstance(Provider<ApiEntitiesMapper> entitiesMapperProvider, Provider<GsonParser> gsonParserProvider, Provider<TranslationMapApiDomainMapper> translationMapperProvider) {
        return new MultipleChoiceNoPicNoAudioExerciseApiDomainMapper(entitiesMapperProvider.get(), gsonParserProvider.get(), translationMapperProvider.get());
    }

    /**
     * No provider is called here, so dependency resolution is deferred to get().
     */
    public static MultipleChoiceNoPicNoAudioExerciseApiDomainMapper_Factory create(Provider<ApiEntitiesMapper> entitiesMapperProvider, Provider<GsonParser> gsonParserProvider, Provider<TranslationMapApiDomainMapper> translationMapperProvider) {
        return new MultipleChoiceNoPicNoAudioExerciseApiDomainMapper_Factory(entitiesMapperProvider, gsonParserProvider, translationMapperProvider);
    }

    /**
     * This skips providers, for callers already holding the three dependencies.
     */
    public static MultipleChoiceNoPicNoAudioExerciseApiDomainMapper newMultipleChoiceNoPicNoAudioExerciseApiDomainMapper(ApiEntitiesMapper apiEntitiesMapper, GsonParser gsonParser, TranslationMapApiDomainMapper translationMapper) {
        return new MultipleChoiceNoPicNoAudioExerciseApiDomainMapper(apiEntitiesMapper, gsonParser, translationMapper);
    }
}
