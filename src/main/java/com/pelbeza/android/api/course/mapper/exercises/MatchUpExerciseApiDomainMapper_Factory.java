/*
 * Builds MatchUpExerciseApiDomainMapper instances from a translation-map mapper provider and a
 * GSON parser provider. get() passes both stored providers to the static provideInstance, which
 * resolves them in constructor order. create() packages providers into a factory, and
 * newMatchUpExerciseApiDomainMapper builds the mapper straight from resolved dependencies.
 */
package com.pelbeza.android.api.course.mapper.exercises;

import com.pelbeza.android.api.GsonParser;
import com.pelbeza.android.api.course.mapper.translations.TranslationMapApiDomainMapper;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class MatchUpExerciseApiDomainMapper_Factory implements Factory<MatchUpExerciseApiDomainMapper> {
    /**
     * Held unresolved so each get() fetches its translation mapper only when a mapper is
     * requested.
     */
    private final Provider<TranslationMapApiDomainMapper> translationMapMapperProvider;
    private final Provider<GsonParser> gsonParserProvider;

    public MatchUpExerciseApiDomainMapper_Factory(Provider<TranslationMapApiDomainMapper> translationMapMapperProvider,
                                                  Provider<GsonParser> gsonParserProvider) {
        this.translationMapMapperProvider = translationMapMapperProvider;
        this.gsonParserProvider = gsonParserProvider;
    }

    @Override
    public MatchUpExerciseApiDomainMapper get() {
        // Returns a new mapper on every call.
        return provideInstance(translationMapMapperProvider, gsonParserProvider);
    }

    public static MatchUpExerciseApiDomainMapper provideInstance(Provider<TranslationMapApiDomainMapper> translationMapMapperProvider, Provider<GsonParser> gsonParserProvider) {
        // Order is translation mapper first, then parser, matching the mapper's constructor.
        return new MatchUpExerciseApiDomainMapper(translationMapMapperProvider.get(), gsonParserProvider.get());
    }

    public static MatchUpExerciseApiDomainMapper_Factory create(Provider<TranslationMapApiDomainMapper> translationMapMapperProvider,
        Provider<GsonParser> gsonParserProvider) {
        // Only captures the providers; nothing is resolved yet.
        return new MatchUpExerciseApiDomainMapper_Factory(translationMapMapperProvider, gsonParserProvider);
    }

    public static MatchUpExerciseApiDomainMapper newMatchUpExerciseApiDomainMapper(
        TranslationMapApiDomainMapper translationMapMapper, GsonParser gsonParser) {
        // For callers that already have both dependencies.
        return new MatchUpExerciseApiDomainMapper(translationMapMapper, gsonParser);
    }
}
