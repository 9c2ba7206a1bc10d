/*
 * Supplies TypingExerciseUIDomainMapper instances to Dagger. get builds a new mapper on every call
 * with an expression mapper taken fresh from the stored provider. create wraps a provider, and
 * newTypingExerciseUIDomainMapper builds one from an expression mapper the caller already has.
 */
package com.pelbeza.android.exercises.mapper;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class TypingExerciseUIDomainMapper_Factory implements Factory<TypingExerciseUIDomainMapper> {
  private final Provider<ExpressionUIDomainMapper> expressionMapperProvider;

  public TypingExerciseUIDomainMapper_Factory(
      Provider<ExpressionUIDomainMapper> expressionMapperProvider) {
    this.expressionMapperProvider = expressionMapperProvider;
  }

  @Override
  public TypingExerciseUIDomainMapper get() {
    return provideInstance(expressionMapperProvider);
  }

  public static TypingExerciseUIDomainMapper provideInstance(
      Provider<ExpressionUIDomainMapper> expressionMapperProvider) {
    // The provider is resolved here on each call, so a provider that hands out new instances gives
    // each mapper its own expression mapper.
    return new TypingExerciseUIDomainMapper(expressionMapperProvider.get());
  }

  public static TypingExerciseUIDomainMapper_Factory create(
      Provider<ExpressionUIDomainMapper> expressionMapperProvider) {
    return new TypingExerciseUIDomainMapper_Factory(expressionMapperProvider);
  }

  public static TypingExerciseUIDomainMapper newTypingExerciseUIDomainMapper(
      ExpressionUIDomainMapper expressionMapper) {
    return new TypingExerciseUIDomainMapper(expressionMapper);
  }
}
