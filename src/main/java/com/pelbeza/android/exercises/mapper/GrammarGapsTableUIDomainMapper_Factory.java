/*
 * Dagger factory that builds GrammarGapsTableUIDomainMapper instances from a provider of their
 * expression mapper.
 */
package com.pelbeza.android.exercises.mapper;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class GrammarGapsTableUIDomainMapper_Factory implements Factory<GrammarGapsTableUIDomainMapper> {
  private final Provider<ExpressionUIDomainMapper> expressionMapperProvider;

  public GrammarGapsTableUIDomainMapper_Factory(
      Provider<ExpressionUIDomainMapper> expressionMapperProvider) {
    this.expressionMapperProvider = expressionMapperProvider;
  }

  @Override
  public GrammarGapsTableUIDomainMapper get() {
    // Routes through provideInstance, so every get() queries the provider again and returns a new
    // mapper rather than a cached one. Whether the expression mapper is shared depends on the
    // provider's scope.
    return provideInstance(expressionMapperProvider);
  }

  public static GrammarGapsTableUIDomainMapper provideInstance(
      Provider<ExpressionUIDomainMapper> expressionMapperProvider) {
    return new GrammarGapsTableUIDomainMapper(expressionMapperProvider.get());
  }

  public static GrammarGapsTableUIDomainMapper_Factory create(
      Provider<ExpressionUIDomainMapper> expressionMapperProvider) {
    return new GrammarGapsTableUIDomainMapper_Factory(expressionMapperProvider);
  }

  /**
   * Builds the mapper from an expression mapper already in hand, without any provider lookup.
   */
  public static GrammarGapsTableUIDomainMapper newGrammarGapsTableUIDomainMapper(
      ExpressionUIDomainMapper expressionMapper) {
    return new GrammarGapsTableUIDomainMapper(expressionMapper);
  }
}
