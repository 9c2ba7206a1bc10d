/*
 * Supplies SpeechRecognitionExerciseUIDomainMapper instances to Dagger. get creates a new mapper
 * on every call, resolving the expression mapper from the stored provider each time. create wraps
 * a provider, and newSpeechRecognitionExerciseUIDomainMapper builds one directly from an
 * expression mapper already in hand.
 */
package com.pelbeza.android.exercises.mapper;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class SpeechRecognitionExerciseUIDomainMapper_Factory implements Factory<SpeechRecognitionExerciseUIDomainMapper> {
  private final Provider<ExpressionUIDomainMapper> expressionMapperProvider;

  public SpeechRecognitionExerciseUIDomainMapper_Factory(Provider<ExpressionUIDomainMapper> expressionMapperProvider) {
    this.expressionMapperProvider = expressionMapperProvider;
  }

  @Override
  public SpeechRecognitionExerciseUIDomainMapper get() {
    return provideInstance(expressionMapperProvider);
  }

  public static SpeechRecognitionExerciseUIDomainMapper provideInstance(Provider<ExpressionUIDomainMapper> expressionMapperProvider) {
    // The provider is resolved here rather than in the constructor, so the expression mapper is
    // fetched once for each mapper built, not once for each factory.
    return new SpeechRecognitionExerciseUIDomainMapper(expressionMapperProvider.get());
  }

  public static SpeechRecognitionExerciseUIDomainMapper_Factory create(
      Provider<ExpressionUIDomainMapper> expressionMapperProvider) {
    return new SpeechRecognitionExerciseUIDomainMapper_Factory(expressionMapperProvider);
  }

  public static SpeechRecognitionExerciseUIDomainMapper newSpeechRecognitionExerciseUIDomainMapper(
      ExpressionUIDomainMapper expressionMapper) {
    return new SpeechRecognitionExerciseUIDomainMapper(expressionMapper);
  }
}
