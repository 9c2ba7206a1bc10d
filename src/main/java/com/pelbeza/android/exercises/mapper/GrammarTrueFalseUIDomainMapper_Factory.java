/*
 * Dagger factory that creates GrammarTrueFalseUIDomainMapper instances from a provider of the
 * expression mapper.
 */
package com.pelbeza.android.exercises.mapper;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class GrammarTrueFalseUIDomainMapper_Factory implements Factory<GrammarTrueFalseUIDomainMapper> {
  private final Provider<ExpressionUIDomainMapper> expressionMapperProvider;

  public GrammarTrueFalseUIDomainMapper_Factory(
      Provider<ExpressionUIDomainMapper> expressionMapperProvider) {
    this.expressionMapperProvider = expressionMapperProvider;
  }

  @Override
  public GrammarTrueFalseUIDomainMapper get() {
    // Delegates to provideInstance, so every get() resolves the provider again and returns a new
    // mapper. Any sharing of the expression mapper follows the provider's scope, not this factory.
    return provideInstance(expressionMapperProvider);
  }

  public static GrammarTrueFalseUIDomainMapper provideInstance(
      Provider<ExpressionUIDomainMapper> expressionMapperProvider) {
    return new GrammarTrueFalseUIDomainMapper(expressionMapperProvider.get());
  }

  public static GrammarTrueFalseUIDomainMapper_Factory create(
      Provider<ExpressionUIDomainMapper> expressionMapperProvider) {
    return new GrammarTrueFalseUIDomainMapper_Factory(expressionMapperProvider);
  }

  /**
   * Builds the mapper directly from an expression mapper already in hand, without touching a
   * provider.
   */
  public static GrammarTrueFalseUIDomainMapper newGrammarTrueFalseUIDomainMapper(
      ExpressionUIDomainMapper expressionMapper) {
    return new GrammarTrueFalseUIDomainMapper(expressionMapper);
  }
}
