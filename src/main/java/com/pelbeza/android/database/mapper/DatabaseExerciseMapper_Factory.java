/*
 * Dagger factory that builds a DatabaseExerciseMapper from five dependencies. create stores the
 * providers, and each get call asks every provider for a value and passes the results to the
 * mapper's constructor. A new mapper is therefore built per call, while the providers decide
 * whether the dependencies themselves are shared. newDatabaseExerciseMapper skips the providers
 * for callers that already hold the instances.
 */
package com.pelbeza.android.database.mapper;

import com.pelbeza.android.database.datasource.DbEntitiesDataSource;
import com.google.gson.Gson;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DatabaseExerciseMapper_Factory implements Factory<DatabaseExerciseMapper> {
  /**
   * Providers are stored unresolved, and nothing is fetched until get runs, so constructing the
   * factory builds no dependency.
   */
  private final Provider<TranslationMapper> translationMapperProvider;

  private final Provider<DbEntitiesDataSource> dbEntitiesDataSourceProvider;

  private final Provider<MultipleChoiceQuestionExerciseDbDomainMapper> multipleChoiceMapperProvider;

  private final Provider<MatchupEntityExerciseDbDomainMapper> matchupMapperProvider;

  private final Provider<Gson> gsonProvider;

  public DatabaseExerciseMapper_Factory(Provider<TranslationMapper> translationMapperProvider,
      Provider<DbEntitiesDataSource> dbEntitiesDataSourceProvider,
      Provider<MultipleChoiceQuestionExerciseDbDomainMapper> multipleChoiceMapperProvider,
      Provider<MatchupEntityExerciseDbDomainMapper> matchupMapperProvider,
      Provider<Gson> gsonProvider) {
    this.translationMapperProvider = translationMapperProvider;
    this.dbEntitiesDataSourceProvider = dbEntitiesDataSourceProvider;
    this.multipleChoiceMapperProvider = multipleChoiceMapperProvider;
    this.matchupMapperProvider = matchupMapperProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public DatabaseExerciseMapper get() {
    return provideInstance(translationMapperProvider, dbEntitiesDataSourceProvider, multipleChoiceMapperProvider, matchupMapperProvider, gsonProvider);
  }

  public static DatabaseExerciseMapper provideInstance(
      Provider<TranslationMapper> translationMapperProvider,
      Provider<DbEntitiesDataSource> dbEntitiesDataSourceProvider,
      Provider<MultipleChoiceQuestionExerciseDbDomainMapper> multipleChoiceMapperProvider,
      Provider<MatchupEntityExerciseDbDomainMapper> matchupMapperProvider,
      Provider<Gson> gsonProvider) {
    // Providers are resolved in constructor order: translation mapper, data source,
    // multiple-choice mapper, matchup mapper, then Gson. Each call fetches anew, so the mapper
    // holds whatever each provider returns at that moment.
    return new DatabaseExerciseMapper(translationMapperProvider.get(), dbEntitiesDataSourceProvider.get(), multipleChoiceMapperProvider.get(), matchupMapperProvider.get(), gsonProvider.get());
  }

  public static DatabaseExerciseMapper_Factory create(
      Provider<TranslationMapper> translationMapperProvider,
      Provider<DbEntitiesDataSource> dbEntitiesDataSourceProvider,
      Provider<MultipleChoiceQuestionExerciseDbDomainMapper> multipleChoiceMapperProvider,
      Provider<MatchupEntityExerciseDbDomainMapper> matchupMapperProvider,
      Provider<Gson> gsonProvider) {
    // Returns a new factory on every call, because the providers are per-instance state.
    return new DatabaseExerciseMapper_Factory(translationMapperProvider, dbEntitiesDataSourceProvider, multipleChoiceMapperProvider, matchupMapperProvider, gsonProvider);
  }

  public static DatabaseExerciseMapper newDatabaseExerciseMapper(
      TranslationMapper translationMapper, DbEntitiesDataSource dbEntitiesDataSource,
      MultipleChoiceQuestionExerciseDbDomainMapper multipleChoiceMapper,
      MatchupEntityExerciseDbDomainMapper matchupMapper, Gson gson) {
    // Builds the mapper directly from ready instances, with no providers involved.
    return new DatabaseExerciseMapper(translationMapper, dbEntitiesDataSource, multipleChoiceMapper, matchupMapper, gson);
  }
}
