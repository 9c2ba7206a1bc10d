/*
 * Supplies ShowEntityExerciseApiDomainMapper objects to Dagger. It does this by pulling an
 * entities mapper, a Gson parser and a translation-map mapper from stored providers. Construction
 * of the factory only records the providers. Every get call resolves them anew through
 * provideInstance and hands them, in constructor order, to a new mapper. The static create and new
 * methods give the same two results without an instance.
 */
package com.pelbeza.android.api.course.mapper.exercises;

import com.pelbeza.android.api.GsonParser;
import com.pelbeza.android.api.course.mapper.course.ApiEntitiesMapper;
import com.pelbeza.android.api.course.mapper.translations.TranslationMapApiDomainMapper;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class ShowEntityExerciseApiDomainMapper_Factory implements Factory<ShowEntityExerciseApiDomainMapper> {
    /**
     * All three fields are final and set only by the constructor, so one factory always draws from
     * the same providers.
     */
    private final Provider<ApiEntitiesMapper> apiEntitiesMapperProvider;
    private final Provider<GsonParser> gsonParserProvider;
    private final Provider<TranslationMapApiDomainMapper> translationMapApiDomainMapperProvider;

    public ShowEntityExerciseApiDomainMapper_Factory(Provider<ApiEntitiesMapper> apiEntitiesMapperProvider, Provider<GsonParser> gsonParserProvider, Provider<TranslationMapApiDomainMapper> translationMapApiDomainMapperProvider) {
        this.apiEntitiesMapperProvider = apiEntitiesMapperProvider;
        this.gsonParserProvider = gsonParserProvider;
        this.translationMapApiDomainMapperProvider = translationMapApiDomainMapperProvider;
    }

    @Override
    public ShowEntityExerciseApiDomainMapper get() {
        // Routes through the static provideInstance so there is a single place where providers
        // become constructor arguments.
        return provideInstance(apiEntitiesMapperProvider, gsonParserProvider, translationMapApiDomainMapperProvider);
    }

    public static ShowEntityExerciseApiDomainMapper provideInstance(Provider<ApiEntitiesMapper> apiEntitiesMapperProvider, Provider<GsonParser> gsonParserProvider, Provider<TranslationMapApiDomainMapper> translationMapApiDomainMapperProvider) {
        // Argument order must match the mapper constructor: entities mapper, parser, translation
        // mapper. A failing provider aborts the call with its exception.
        return new ShowEntityExerciseApiDomainMapper(apiEntitiesMapperProvider.get(), gsonParserProvider.get(), translationMapApiDomainMapperProvider.get());
    }

    public static ShowEntityExerciseApiDomainMapper_Factory create(Provider<ApiEntitiesMapper> apiEntitiesMapperProvider, Provider<GsonParser> gsonParserProvider, Provider<TranslationMapApiDomainMapper> translationMapApiDomainMapperProvider) {
        return new ShowEntityExerciseApiDomainMapper_Factory(apiEntitiesMapperProvider, gsonParserProvider, translationMapApiDomainMapperProvider);
    }

    /**
     * Takes ready dependencies instead of providers, so no provider lookup happens here.
     */
    public static ShowEntityExerciseApiDomainMapper newShowEntityExerciseApiDomainMapper(ApiEntitiesMapper apiEntitiesMapper, GsonParser gsonParser, TranslationMapApiDomainMapper translationMapApiDomainMapper) {
        return new ShowEntityExerciseApiDomainMapper(apiEntitiesMapper, gsonParser, translationMapApiDomainMapper);
    }
}
