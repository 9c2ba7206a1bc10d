/*
 * Dagger factory that supplies GrammarHighlighterUIDomainMapper instances backed by a provider of
 * the expression mapper.
 */
package com.pelbeza.android.exercises.mapper;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class GrammarHighlighterUIDomainMapper_Factory implements Factory<GrammarHighlighterUIDomainMapper> {
  private final Provider<ExpressionUIDomainMapper> expressionMapperProvider;

  public GrammarHighlighterUIDomainMapper_Factory(
      Provider<ExpressionUIDomainMapper> expressionMapperProvider) {
    this.expressionMapperProvider = expressionMapperProvider;
  }

  @Override
  public GrammarHighlighterUIDomainMapper get() {
    // Goes through provideInstance, so each get() resolves the provider again and constructs a new
    // mapper. Nothing is cached here, and any sharing of the expression mapper is up to the
    // provider.
    return provideInstance(expressionMapperProvider);
  }

  public static GrammarHighlighterUIDomainMapper provideInstance(
      Provider<ExpressionUIDomainMapper> expressionMapperProvider) {
    return new GrammarHighlighterUIDomainMapper(expressionMapperProvider.get());
  }

  public static GrammarHighlighterUIDomainMapper_Factory create(
      Provider<ExpressionUIDomainMapper> expressionMapperProvider) {
    return new GrammarHighlighterUIDomainMapper_Factory(expressionMapperProvider);
  }

  /**
   * Direct construction path that takes an already resolved expression mapper and skips the
   * provider.
   */
  public static GrammarHighlighterUIDomainMapper newGrammarHighlighterUIDomainMapper(
      ExpressionUIDomainMapper expressionMapper) {
    return new GrammarHighlighterUIDomainMapper(expressionMapper);
  }
}
