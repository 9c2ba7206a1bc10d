/*
 * Dagger factory yielding GrammarTipTableUIDomainMapper instances from a provider of the
 * expression mapper.
 */
package com.pelbeza.android.exercises.mapper;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class GrammarTipTableUIDomainMapper_Factory implements Factory<GrammarTipTableUIDomainMapper> {
  private final Provider<ExpressionUIDomainMapper> expressionMapperProvider;

  public GrammarTipTableUIDomainMapper_Factory(
      Provider<ExpressionUIDomainMapper> expressionMapperProvider) {
    this.expressionMapperProvider = expressionMapperProvider;
  }

  @Override
  public GrammarTipTableUIDomainMapper get() {
    // Passes through provideInstance, so each call asks the provider again and returns a new
    // mapper; no instance is kept by this factory.
    return provideInstance(expressionMapperProvider);
  }

  public static GrammarTipTableUIDomainMapper provideInstance(
      Provider<ExpressionUIDomainMapper> expressionMapperProvider) {
    return new GrammarTipTableUIDomainMapper(expressionMapperProvider.get());
  }

  public static GrammarTipTableUIDomainMapper_Factory create(
      Provider<ExpressionUIDomainMapper> expressionMapperProvider) {
    return new GrammarTipTableUIDomainMapper_Factory(expressionMapperProvider);
  }

  /**
   * Builds the mapper from an expression mapper already resolved, bypassing any provider.
   */
  public static GrammarTipTableUIDomainMapper newGrammarTipTableUIDomainMapper(
      ExpressionUIDomainMapper expressionMapper) {
    return new GrammarTipTableUIDomainMapper(expressionMapper);
  }
}
