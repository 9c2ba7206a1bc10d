/*
 * Supplies GrammarTypingExerciseUIDomainMapper instances to Dagger by pulling both collaborators
 * from their Providers each time a mapper is built. create wraps a pair of Providers in a factory,
 * get and provideInstance build a mapper from Providers, and
 * newGrammarTypingExerciseUIDomainMapper builds one from collaborators already in hand.
 */
package com.pelbeza.android.exercises.mapper;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class GrammarTypingExerciseUIDomainMapper_Factory implements Factory<GrammarTypingExerciseUIDomainMapper> {
  private final Provider<TranslationMapUIDomainMapper> translationMapUIDomainMapperProvider;

  private final Provider<ExpressionUIDomainMapper> expressionUIDomainMapperProvider;

  public GrammarTypingExerciseUIDomainMapper_Factory(
      Provider<TranslationMapUIDomainMapper> translationMapUIDomainMapperProvider,
      Provider<ExpressionUIDomainMapper> expressionUIDomainMapperProvider) {
    this.translationMapUIDomainMapperProvider = translationMapUIDomainMapperProvider;
    this.expressionUIDomainMapperProvider = expressionUIDomainMapperProvider;
  }

  /**
   * Each call delegates to provideInstance, so both Providers are asked again and a new mapper is
   * built every time; whether the collaborators are shared depends on how the Providers are
   * scoped.
   */
  @Override
  public GrammarTypingExerciseUIDomainMapper get() {
    return provideInstance(translationMapUIDomainMapperProvider, expressionUIDomainMapperProvider);
  }

  public static GrammarTypingExerciseUIDomainMapper provideInstance(
      Provider<TranslationMapUIDomainMapper> translationMapUIDomainMapperProvider,
      Provider<ExpressionUIDomainMapper> expressionUIDomainMapperProvider) {
    // Java evaluates the arguments left to right, so the translation map mapper is resolved before
    // the expression mapper, in constructor parameter order.
    return new GrammarTypingExerciseUIDomainMapper(translationMapUIDomainMapperProvider.get(), expressionUIDomainMapperProvider.get());
  }

  public static GrammarTypingExerciseUIDomainMapper_Factory create(
      Provider<TranslationMapUIDomainMapper> translationMapUIDomainMapperProvider,
      Provider<ExpressionUIDomainMapper> expressionUIDomainMapperProvider) {
    // Only stores the Providers; nothing is resolved and no mapper exists until get is called.
    return new GrammarTypingExerciseUIDomainMapper_Factory(translationMapUIDomainMapperProvider, expressionUIDomainMapperProvider);
  }

  public static GrammarTypingExerciseUIDomainMapper newGrammarTypingExerciseUIDomainMapper(
      TranslationMapUIDomainMapper translationMapUIDomainMapper,
      ExpressionUIDomainMapper expressionUIDomainMapper) {
    return new GrammarTypingExerciseUIDomainMapper(translationMapUIDomainMapper, expressionUIDomainMapper);
  }
}
