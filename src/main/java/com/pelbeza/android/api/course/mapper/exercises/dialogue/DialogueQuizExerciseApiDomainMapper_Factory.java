/*
 * Supplies DialogueQuizExerciseApiDomainMapper instances through Dagger's Factory interface. It
 * keeps a provider for the Gson parser and one for the translation mapper. get hands them to
 * provideInstance, which resolves each provider once and passes both results to the mapper's
 * constructor. create only wraps the providers. newDialogueQuizExerciseApiDomainMapper builds a
 * mapper from dependencies that are already resolved.
 */
package com.pelbeza.android.api.course.mapper.exercises.dialogue;

import com.pelbeza.android.api.GsonParser;
import com.pelbeza.android.api.course.mapper.translations.TranslationMapApiDomainMapper;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class DialogueQuizExerciseApiDomainMapper_Factory
    implements Factory<DialogueQuizExerciseApiDomainMapper> {
  private final Provider<GsonParser> gsonParserProvider;

  private final Provider<TranslationMapApiDomainMapper> translationMapMapperProvider;

  public DialogueQuizExerciseApiDomainMapper_Factory(
      Provider<GsonParser> gsonParserProvider,
      Provider<TranslationMapApiDomainMapper> translationMapMapperProvider) {
    this.gsonParserProvider = gsonParserProvider;
    this.translationMapMapperProvider = translationMapMapperProvider;
  }

  @Override
  public DialogueQuizExerciseApiDomainMapper get() {
    // Each call builds a new mapper; whether the parser and translation mapper are shared depends
    // only on the providers supplied.
    return provideInstance(gsonParserProvider, translationMapMapperProvider);
  }

  public static DialogueQuizExerciseApiDomainMapper provideInstance(
      Provider<GsonParser> gsonParserProvider,
      Provider<TranslationMapApiDomainMapper> translationMapMapperProvider) {
    return new DialogueQuizExerciseApiDomainMapper(
        gsonParserProvider.get(), translationMapMapperProvider.get());
  }

  public static DialogueQuizExerciseApiDomainMapper_Factory create(
      Provider<GsonParser> gsonParserProvider,
      Provider<TranslationMapApiDomainMapper> translationMapMapperProvider) {
    return new DialogueQuizExerciseApiDomainMapper_Factory(
        gsonParserProvider, translationMapMapperProvider);
  }

  public static DialogueQuizExerciseApiDomainMapper newDialogueQuizExerciseApiDomainMapper(
      GsonParser gsonParser, TranslationMapApiDomainMapper translationMapApiMapper) {
    // Skips the providers entirely, so the caller owns creating both dependencies.
    return new DialogueQuizExerciseApiDomainMapper(gsonParser, translationMapApiMapper);
  }
}
