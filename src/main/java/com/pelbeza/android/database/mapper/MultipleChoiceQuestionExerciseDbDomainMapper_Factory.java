/*
 * Dagger factory that builds MultipleChoiceQuestionExerciseDbDomainMapper from providers for the
 * translation mapper, the entity data source and Gson. Each get call resolves all three providers
 * again and makes a new mapper, so nothing is cached. The static methods let generated code build
 * the factory or a mapper directly.
 */
package com.pelbeza.android.database.mapper;

import com.pelbeza.android.database.datasource.DbEntitiesDataSource;
import com.google.gson.Gson;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Keeps the providers rather than their values so lookups wait until a mapper is actually needed.
 */
public final class MultipleChoiceQuestionExerciseDbDomainMapper_Factory implements Factory<MultipleChoiceQuestionExerciseDbDomainMapper> {
    private final Provider<DbEntitiesDataSource> dbEntitiesDataSourceProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<TranslationMapper> translationMapperProvider;

    public MultipleChoiceQuestionExerciseDbDomainMapper_Factory(Provider<TranslationMapper> translationMapperProvider, Provider<DbEntitiesDataSource> dbEntitiesDataSourceProvider, Provider<Gson> gsonProvider) {
        this.translationMapperProvider = translationMapperProvider;
        this.dbEntitiesDataSourceProvider = dbEntitiesDataSourceProvider;
        this.gsonProvider = gsonProvider;
    }

    @Override
    public MultipleChoiceQuestionExerciseDbDomainMapper get() {
        // Passes the providers in the same order the mapper constructor expects its arguments.
        return provideInstance(this.translationMapperProvider, this.dbEntitiesDataSourceProvider, this.gsonProvider);
    }

    /**
     * Resolves each provider once, in the order translation mapper, data source, Gson, which is
     * the mapper constructor's parameter order; swapping two of them would pass the wrong
     * dependency to the mapper.
     */
    public static MultipleChoiceQuestionExerciseDbDomainMapper provideInstance(Provider<TranslationMapper> translationMapperProvider, Provider<DbEntitiesDataSource> dbEntitiesDataSourceProvider, Provider<Gson> gsonProvider) {
        return new MultipleChoiceQuestionExerciseDbDomainMapper((TranslationMapper) translationMapperProvider.get(), (DbEntitiesDataSource) dbEntitiesDataSourceProvider.get(), (Gson) gsonProvider.get());
    }

    /**
     * Only stores the providers; no dependency is resolved here.
     */
    public static MultipleChoiceQuestionExerciseDbDomainMapper_Factory create(Provider<TranslationMapper> translationMapperProvider, Provider<DbEntitiesDataSource> dbEntitiesDataSourceProvider, Provider<Gson> gsonProvider) {
        return new MultipleChoiceQuestionExerciseDbDomainMapper_Factory(translationMapperProvider, dbEntitiesDataSourceProvider, gsonProvider);
    }

    /**
     * Builds the mapper from values that are already resolved, skipping the providers.
     */
    public static MultipleChoiceQuestionExerciseDbDomainMapper newMultipleChoiceQuestionExerciseDbDomainMapper(TranslationMapper translationMapper, DbEntitiesDataSource dbEntitiesDataSource, Gson gson) {
        return new MultipleChoiceQuestionExerciseDbDomainMapper(translationMapper, dbEntitiesDataSource, gson);
    }
}
