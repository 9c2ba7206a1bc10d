/*
 * Provides MatchupExerciseUIDomainMapper instances to Dagger by resolving the expression mapper
 * Provider whenever a mapper is built. create wraps the Provider, get and provideInstance build
 * from it, and newMatchupExerciseUIDomainMapper takes an instance directly.
 */
package com.pelbeza.android.exercises.mapper;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class MatchupExerciseUIDomainMapper_Factory implements Factory<MatchupExerciseUIDomainMapper> {
  private final Provider<ExpressionUIDomainMapper> expressionUIDomainMapperProvider;

  public MatchupExerciseUIDomainMapper_Factory(
      Provider<ExpressionUIDomainMapper> expressionUIDomainMapperProvider) {
    this.expressionUIDomainMapperProvider = expressionUIDomainMapperProvider;
  }

  /**
   * Each call builds a new mapper; nothing is cached in the factory.
   */
  @Override
  public MatchupExerciseUIDomainMapper get() {
    return provideInstance(expressionUIDomainMapperProvider);
  }

  public static MatchupExerciseUIDomainMapper provideInstance(
      Provider<ExpressionUIDomainMapper> expressionUIDomainMapperProvider) {
    // The Provider is asked for the expression mapper on every call.
    return new MatchupExerciseUIDomainMapper(expressionUIDomainMapperProvider.get());
  }

  public static MatchupExerciseUIDomainMapper_Factory create(
      Provider<ExpressionUIDomainMapper> expressionUIDomainMapperProvider) {
    // Only keeps the Provider, so nothing is resolved until get runs.
    return new MatchupExerciseUIDomainMapper_Factory(expressionUIDomainMapperProvider);
  }

  public static MatchupExerciseUIDomainMapper newMatchupExerciseUIDomainMapper(
      ExpressionUIDomainMapper expressionUIDomainMapper) {
    return new MatchupExerciseUIDomainMapper(expressionUIDomainMapper);
  }
}
