/*
 * Dagger factory for DbToCourseMapper. It holds providers for the translation mapper and the
 * exercise mapper, and on each get it resolves both and builds a new course mapper, while
 * newDbToCourseMapper takes ready instances.
 */
package com.pelbeza.android.database.mapper;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DbToCourseMapper_Factory implements Factory<DbToCourseMapper> {
  private final Provider<TranslationMapper> translationMapperProvider;

  private final Provider<DatabaseExerciseMapper> databaseExerciseMapperProvider;

  public DbToCourseMapper_Factory(Provider<TranslationMapper> translationMapperProvider,
      Provider<DatabaseExerciseMapper> databaseExerciseMapperProvider) {
    this.translationMapperProvider = translationMapperProvider;
    this.databaseExerciseMapperProvider = databaseExerciseMapperProvider;
  }

  @Override
  public DbToCourseMapper get() {
    return provideInstance(translationMapperProvider, databaseExerciseMapperProvider);
  }

  public static DbToCourseMapper provideInstance(
      Provider<TranslationMapper> translationMapperProvider,
      Provider<DatabaseExerciseMapper> databaseExerciseMapperProvider) {
    // Arguments follow the constructor's order, translation mapper first; swapping them would not
    // compile because the types differ.
    return new DbToCourseMapper(translationMapperProvider.get(), databaseExerciseMapperProvider.get());
  }

  public static DbToCourseMapper_Factory create(
      Provider<TranslationMapper> translationMapperProvider,
      Provider<DatabaseExerciseMapper> databaseExerciseMapperProvider) {
    // Each create call yields a separate factory bound to the given providers, and nothing is
    // resolved until get runs.
    return new DbToCourseMapper_Factory(translationMapperProvider, databaseExerciseMapperProvider);
  }

  public static DbToCourseMapper newDbToCourseMapper(TranslationMapper translationMapper,
      DatabaseExerciseMapper databaseExerciseMapper) {
    return new DbToCourseMapper(translationMapper, databaseExerciseMapper);
  }
}
