/*
 * Dagger factory that builds MatchupEntityExerciseDbDomainMapper from three providers. Every get
 * call asks each provider for a value and passes the three values to a new mapper, so this factory
 * never reuses an instance. The static helpers let generated component code create the factory, or
 * build a mapper, without holding a factory instance.
 */
package com.pelbeza.android.database.mapper;

import com.pelbeza.android.database.datasource.DbEntitiesDataSource;
import com.google.gson.Gson;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Keeps providers instead of values, so each dependency is looked up only when get runs.
 */
public final class MatchupEntityExerciseDbDomainMapper_Factory implements Factory<MatchupEntityExerciseDbDomainMapper> {
    private final Provider<DbEntitiesDataSource> dbEntitiesDataSourceProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<TranslationMapper> translationMapperProvider;

    public MatchupEntityExerciseDbDomainMapper_Factory(Provider<Gson> gsonProvider, Provider<DbEntitiesDataSource> dbEntitiesDataSourceProvider, Provider<TranslationMapper> translationMapperProvider) {
        this.gsonProvider = gsonProvider;
        this.dbEntitiesDataSourceProvider = dbEntitiesDataSourceProvider;
        this.translationMapperProvider = translationMapperProvider;
    }

    @Override
    public MatchupEntityExerciseDbDomainMapper get() {
        // Hands the stored providers to provideInstance, which does the actual building.
        return provideInstance(this.gsonProvider, this.dbEntitiesDataSourceProvider, this.translationMapperProvider);
    }

    /**
     * Calls each provider's get once and passes the results in the mapper constructor's order:
     * Gson first, then the entity data source, then the translation mapper.
     */
    public static MatchupEntityExerciseDbDomainMapper provideInstance(Provider<Gson> gsonProvider, Provider<DbEntitiesDataSource> dbEntitiesDataSourceProvider, Provider<TranslationMapper> translationMapperProvider) {
        return new MatchupEntityExerciseDbDomainMapper((Gson) gsonProvider.get(), (DbEntitiesDataSource) dbEntitiesDataSourceProvider.get(), (TranslationMapper) translationMapperProvider.get());
    }

    /**
     * Only wraps the given providers; nothing is resolved until get is called.
     */
    public static MatchupEntityExerciseDbDomainMapper_Factory create(Provider<Gson> gsonProvider, Provider<DbEntitiesDataSource> dbEntitiesDataSourceProvider, Provider<TranslationMapper> translationMapperProvider) {
        return new MatchupEntityExerciseDbDomainMapper_Factory(gsonProvider, dbEntitiesDataSourceProvider, translationMapperProvider);
    }

    /**
     * Builds a mapper from values that are already resolved, with no providers involved.
     */
    public static MatchupEntityExerciseDbDomainMapper newMatchupEntityExerciseDbDomainMapper(Gson gson, DbEntitiesDataSource dbEntitiesDataSource, TranslationMapper translationMapper) {
        return new MatchupEntityExerciseDbDomainMapper(gson, dbEntitiesDataSource, translationMapper);
    }
}
