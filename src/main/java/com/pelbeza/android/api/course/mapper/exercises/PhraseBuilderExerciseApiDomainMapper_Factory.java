/*
 * Builds PhraseBuilderExerciseApiDomainMapper instances for Dagger from three providers: an
 * entities mapper, a Gson parser and a translation-map mapper. The providers are stored once at
 * construction. Each get call resolves all three and passes them, in that fixed order, to the
 * mapper's constructor. Static helpers let callers create the factory, or the mapper itself,
 * without going through an instance.
 */
package com.pelbeza.android.api.course.mapper.exercises;

import com.pelbeza.android.api.GsonParser;
import com.pelbeza.android.api.course.mapper.course.ApiEntitiesMapper;
import com.pelbeza.android.api.course.mapper.translations.TranslationMapApiDomainMapper;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class PhraseBuilderExerciseApiDomainMapper_Factory implements Factory<PhraseBuilderExerciseApiDomainMapper> {
    /**
     * Providers are held rather than resolved values, so none of them is asked for anything until
     * get runs.
     */
    private final Provider<ApiEntitiesMapper> apiEntitiesMapperProvider;
    private final Provider<GsonParser> gsonParserProvider;
    private final Provider<TranslationMapApiDomainMapper> translationMapApiDomainMapperProvider;

    public PhraseBuilderExerciseApiDomainMapper_Factory(Provider<ApiEntitiesMapper> apiEntitiesMapperProvider, Provider<GsonParser> gsonParserProvider, Provider<TranslationMapApiDomainMapper> translationMapApiDomainMapperProvider) {
        this.apiEntitiesMapperProvider = apiEntitiesMapperProvider;
        this.gsonParserProvider = gsonParserProvider;
        this.translationMapApiDomainMapperProvider = translationMapApiDomainMapperProvider;
    }

    @Override
    public PhraseBuilderExerciseApiDomainMapper get() {
        // Delegates to provideInstance so the instance path and the static path build the mapper
        // in exactly the same way.
        return provideInstance(apiEntitiesMapperProvider, gsonParserProvider, translationMapApiDomainMapperProvider);
    }

    public static PhraseBuilderExerciseApiDomainMapper provideInstance(Provider<ApiEntitiesMapper> apiEntitiesMapperProvider, Provider<GsonParser> gsonParserProvider, Provider<TranslationMapApiDomainMapper> translationMapApiDomainMapperProvider) {
        // Asks each provider for a value on every call: entities mapper first, then parser, then
        // translation mapper. An exception from any of these get calls propagates, and no mapper
        // is built.
        return new PhraseBuilderExerciseApiDomainMapper(apiEntitiesMapperProvider.get(), gsonParserProvider.get(), translationMapApiDomainMapperProvider.get());
    }

    /**
     * Only wraps the three providers; nothing is resolved until get is called on the returned
     * factory.
     */
    public static PhraseBuilderExerciseApiDomainMapper_Factory create(Provider<ApiEntitiesMapper> apiEntitiesMapperProvider, Provider<GsonParser> gsonParserProvider, Provider<TranslationMapApiDomainMapper> translationMapApiDomainMapperProvider) {
        return new PhraseBuilderExerciseApiDomainMapper_Factory(apiEntitiesMapperProvider, gsonParserProvider, translationMapApiDomainMapperProvider);
    }

    /**
     * Skips the providers entirely, for callers that already hold the three dependencies.
     */
    public static PhraseBuilderExerciseApiDomainMapper newPhraseBuilderExerciseApiDomainMapper(ApiEntitiesMapper apiEntitiesMapper, GsonParser gsonParser, TranslationMapApiDomainMapper translationMapApiDomainMapper) {
        return new PhraseBuilderExerciseApiDomainMapper(apiEntitiesMapper, gsonParser, translationMapApiDomainMapper);
    }
}
