/*
 * Provides MatchingExerciseUIDomainMapper instances to Dagger by resolving the expression mapper
 * Provider each time a mapper is built. create wraps the Provider, get and provideInstance build
 * from it, and newMatchingExerciseUIDomainMapper takes an instance directly.
 */
package com.pelbeza.android.exercises.mapper;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class MatchingExerciseUIDomainMapper_Factory implements Factory<MatchingExerciseUIDomainMapper> {
  private final Provider<ExpressionUIDomainMapper> expressionUIDomainMapperProvider;

  public MatchingExerciseUIDomainMapper_Factory(
      Provider<ExpressionUIDomainMapper> expressionUIDomainMapperProvider) {
    this.expressionUIDomainMapperProvider = expressionUIDomainMapperProvider;
  }

  /**
   * Each call builds a new mapper; the factory holds no built instance.
   */
  @Override
  public MatchingExerciseUIDomainMapper get() {
    return provideInstance(expressionUIDomainMapperProvider);
  }

  public static MatchingExerciseUIDomainMapper provideInstance(
      Provider<ExpressionUIDomainMapper> expressionUIDomainMapperProvider) {
    // The Provider is resolved on every call, once for the single constructor argument.
    return new MatchingExerciseUIDomainMapper(expressionUIDomainMapperProvider.get());
  }

  public static MatchingExerciseUIDomainMapper_Factory create(
      Provider<ExpressionUIDomainMapper> expressionUIDomainMapperProvider) {
    // Stores the Provider only; no mapper exists until get is called.
    return new MatchingExerciseUIDomainMapper_Factory(expressionUIDomainMapperProvider);
  }

  public static MatchingExerciseUIDomainMapper newMatchingExerciseUIDomainMapper(
      ExpressionUIDomainMapper expressionUIDomainMapper) {
    return new MatchingExerciseUIDomainMapper(expressionUIDomainMapper);
  }
}
