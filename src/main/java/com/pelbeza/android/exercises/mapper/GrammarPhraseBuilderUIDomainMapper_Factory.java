/*
 * Dagger factory that builds GrammarPhraseBuilderUIDomainMapper instances from providers of its
 * entity mapper and expression mapper.
 */
package com.pelbeza.android.exercises.mapper;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class GrammarPhraseBuilderUIDomainMapper_Factory implements Factory<GrammarPhraseBuilderUIDomainMapper> {
  private final Provider<EntityUIDomainMapper> entityMapperProvider;

  private final Provider<ExpressionUIDomainMapper> expressionMapperProvider;

  public GrammarPhraseBuilderUIDomainMapper_Factory(
      Provider<EntityUIDomainMapper> entityMapperProvider,
      Provider<ExpressionUIDomainMapper> expressionMapperProvider) {
    this.entityMapperProvider = entityMapperProvider;
    this.expressionMapperProvider = expressionMapperProvider;
  }

  @Override
  public GrammarPhraseBuilderUIDomainMapper get() {
    // Delegates to provideInstance, so every get() resolves both providers again and constructs a
    // new mapper. Whether the two dependencies are shared between mappers is decided by the
    // providers, not here.
    return provideInstance(entityMapperProvider, expressionMapperProvider);
  }

  public static GrammarPhraseBuilderUIDomainMapper provideInstance(
      Provider<EntityUIDomainMapper> entityMapperProvider,
      Provider<ExpressionUIDomainMapper> expressionMapperProvider) {
    // Providers are resolved in constructor order, entity mapper first and then expression mapper,
    // matching the constructor's parameter order.
    return new GrammarPhraseBuilderUIDomainMapper(entityMapperProvider.get(), expressionMapperProvider.get());
  }

  public static GrammarPhraseBuilderUIDomainMapper_Factory create(
      Provider<EntityUIDomainMapper> entityMapperProvider,
      Provider<ExpressionUIDomainMapper> expressionMapperProvider) {
    return new GrammarPhraseBuilderUIDomainMapper_Factory(entityMapperProvider, expressionMapperProvider);
  }

  /**
   * Direct construction path that takes both dependencies already resolved and performs no
   * provider lookup.
   */
  public static GrammarPhraseBuilderUIDomainMapper newGrammarPhraseBuilderUIDomainMapper(
      EntityUIDomainMapper entityMapper, ExpressionUIDomainMapper expressionMapper) {
    return new GrammarPhraseBuilderUIDomainMapper(entityMapper, expressionMapper);
  }
}
