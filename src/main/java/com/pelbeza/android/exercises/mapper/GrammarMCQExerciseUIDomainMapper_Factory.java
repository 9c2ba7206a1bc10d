/*
 * Dagger factory producing GrammarMCQExerciseUIDomainMapper instances from a provider of the
 * expression mapper.
 */
package com.pelbeza.android.exercises.mapper;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class GrammarMCQExerciseUIDomainMapper_Factory implements Factory<GrammarMCQExerciseUIDomainMapper> {
  private final Provider<ExpressionUIDomainMapper> expressionMapperProvider;

  public GrammarMCQExerciseUIDomainMapper_Factory(
      Provider<ExpressionUIDomainMapper> expressionMapperProvider) {
    this.expressionMapperProvider = expressionMapperProvider;
  }

  @Override
  public GrammarMCQExerciseUIDomainMapper get() {
    // Every get() delegates to provideInstance, which queries the provider again and builds a new
    // mapper. This factory holds no instance of its own, so sharing is decided by the provider.
    return provideInstance(expressionMapperProvider);
  }

  public static GrammarMCQExerciseUIDomainMapper provideInstance(
      Provider<ExpressionUIDomainMapper> expressionMapperProvider) {
    return new GrammarMCQExerciseUIDomainMapper(expressionMapperProvider.get());
  }

  public static GrammarMCQExerciseUIDomainMapper_Factory create(
      Provider<ExpressionUIDomainMapper> expressionMapperProvider) {
    return new GrammarMCQExerciseUIDomainMapper_Factory(expressionMapperProvider);
  }

  /**
   * Creates the mapper from an expression mapper already in hand, with no provider involved.
   */
  public static GrammarMCQExerciseUIDomainMapper newGrammarMCQExerciseUIDomainMapper(
      ExpressionUIDomainMapper expressionMapper) {
    return new GrammarMCQExerciseUIDomainMapper(expressionMapper);
  }
}
