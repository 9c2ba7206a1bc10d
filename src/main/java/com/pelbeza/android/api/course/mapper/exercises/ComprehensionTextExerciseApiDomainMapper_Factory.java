/*
 * Builds ComprehensionTextExerciseApiDomainMapper instances from three providers: the entities
 * mapper, the GSON parser and the translation-map mapper. get() hands the stored providers to the
 * static provideInstance, which resolves each provider and passes the results to the mapper's
 * constructor. create() bundles three providers into a factory for later use.
 * newComprehensionTextExerciseApiDomainMapper skips providers entirely when the caller already has
 * the dependencies.
 */
package com.pelbeza.android.api.course.mapper.exercises;

import com.pelbeza.android.api.GsonParser;
import com.pelbeza.android.api.course.mapper.course.ApiEntitiesMapper;
import com.pelbeza.android.api.course.mapper.translations.TranslationMapApiDomainMapper;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ComprehensionTextExerciseApiDomainMapper_Factory implements Factory<ComprehensionTextExerciseApiDomainMapper> {
    /**
     * The factory keeps providers rather than resolved values, so dependencies are fetched only
     * when a mapper is actually requested.
     */
    private final Provider<ApiEntitiesMapper> apiEntitiesMapperProvider;
    private final Provider<GsonParser> gsonParserProvider;
    private final Provider<TranslationMapApiDomainMapper> translationMapMapperProvider;

    public ComprehensionTextExerciseApiDomainMapper_Factory(Provider<ApiEntitiesMapper> apiEntitiesMapperProvider,
                                                            Provider<GsonParser> gsonParserProvider,
                                                            Provider<TranslationMapApiDomainMapper> translationMapMapperProvider) {
        this.apiEntitiesMapperProvider = apiEntitiesMapperProvider;
        this.gsonParserProvider = gsonParserProvider;
        this.translationMapMapperProvider = translationMapMapperProvider;
    }

    @Override
    public ComprehensionTextExerciseApiDomainMapper get() {
        // Each call yields a new mapper instance built from freshly resolved providers.
        return provideInstance(apiEntitiesMapperProvider, gsonParserProvider, translationMapMapperProvider);
    }

    public static ComprehensionTextExerciseApiDomainMapper provideInstance(Provider<ApiEntitiesMapper> apiEntitiesMapperProvider,
                                                                           Provider<GsonParser> gsonParserProvider,
                                                                           Provider<TranslationMapApiDomainMapper> translationMapMapperProvider) {
        // Arguments must follow the mapper's constructor order: entities mapper, parser,
        // translation mapper. The three types differ, so a swapped argument fails to compile
        // rather than wiring the wrong dependency.
        return new ComprehensionTextExerciseApiDomainMapper(apiEntitiesMapperProvider.get(), gsonParserProvider.get(), translationMapMapperProvider.get());
    }

    public static ComprehensionTextExerciseApiDomainMapper_Factory create(Provider<ApiEntitiesMapper> apiEntitiesMapperProvider,
        Provider<GsonParser> gsonParserProvider, Provider<TranslationMapApiDomainMapper> translationMapMapperProvider) {
        // Only stores the providers; none is resolved until get() runs.
        return new ComprehensionTextExerciseApiDomainMapper_Factory(apiEntitiesMapperProvider, gsonParserProvider, translationMapMapperProvider);
    }

    public static ComprehensionTextExerciseApiDomainMapper newComprehensionTextExerciseApiDomainMapper(
        ApiEntitiesMapper apiEntitiesMapper, GsonParser gsonParser, TranslationMapApiDomainMapper translationMapMapper) {
        // Takes already-resolved dependencies, for callers that do not work with providers.
        return new ComprehensionTextExerciseApiDomainMapper(apiEntitiesMapper, gsonParser, translationMapMapper);
    }
}
