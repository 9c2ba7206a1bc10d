/*
 * Supplies PhraseBuilderUIDomainMapper instances to Dagger. get builds a new mapper on every call,
 * taking the expression mapper from the stored provider at that moment. create wraps a provider in
 * a factory, and newPhraseBuilderUIDomainMapper skips providers when the dependency is already in
 * hand.
 */
package com.pelbeza.android.exercises.mapper;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class PhraseBuilderUIDomainMapper_Factory implements Factory<PhraseBuilderUIDomainMapper> {
  private final Provider<ExpressionUIDomainMapper> expressionMapperProvider;

  public PhraseBuilderUIDomainMapper_Factory(Provider<ExpressionUIDomainMapper> expressionMapperProvider) {
    this.expressionMapperProvider = expressionMapperProvider;
  }

  @Override
  public PhraseBuilderUIDomainMapper get() {
    return provideInstance(expressionMapperProvider);
  }

  public static PhraseBuilderUIDomainMapper provideInstance(Provider<ExpressionUIDomainMapper> expressionMapperProvider) {
    return new PhraseBuilderUIDomainMapper(expressionMapperProvider.get());
  }

  public static PhraseBuilderUIDomainMapper_Factory create(
      Provider<ExpressionUIDomainMapper> expressionMapperProvider) {
    return new PhraseBuilderUIDomainMapper_Factory(expressionMapperProvider);
  }

  public static PhraseBuilderUIDomainMapper newPhraseBuilderUIDomainMapper(
      ExpressionUIDomainMapper expressionMapper) {
    return new PhraseBuilderUIDomainMapper(expressionMapper);
  }
}
