/*
 * Dagger factory creating GrammarTipUIDomainMapper instances from a provider of the expression
 * mapper.
 */
package com.pelbeza.android.exercises.mapper;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class GrammarTipUIDomainMapper_Factory implements Factory<GrammarTipUIDomainMapper> {
  private final Provider<ExpressionUIDomainMapper> expressionMapperProvider;

  public GrammarTipUIDomainMapper_Factory(
      Provider<ExpressionUIDomainMapper> expressionMapperProvider) {
    this.expressionMapperProvider = expressionMapperProvider;
  }

  @Override
  public GrammarTipUIDomainMapper get() {
    // Each get() goes through provideInstance, which queries the provider and builds a new mapper
    // every time; caching, if any, belongs to the provider.
    return provideInstance(expressionMapperProvider);
  }

  public static GrammarTipUIDomainMapper provideInstance(
      Provider<ExpressionUIDomainMapper> expressionMapperProvider) {
    return new GrammarTipUIDomainMapper(expressionMapperProvider.get());
  }

  public static GrammarTipUIDomainMapper_Factory create(
      Provider<ExpressionUIDomainMapper> expressionMapperProvider) {
    return new GrammarTipUIDomainMapper_Factory(expressionMapperProvider);
  }

  /**
   * Creates the mapper from a ready expression mapper, skipping provider lookup.
   */
  public static GrammarTipUIDomainMapper newGrammarTipUIDomainMapper(
      ExpressionUIDomainMapper expressionMapper) {
    return new GrammarTipUIDomainMapper(expressionMapper);
  }
}
