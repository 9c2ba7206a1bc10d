/*
 * Supplies DialogueListenExerciseApiDomainMapper instances through Dagger's Factory interface. It
 * keeps a provider for the Gson parser and one for the translation mapper. get hands them to
 * provideInstance, which takes one value from each provider and passes both to the mapper's
 * constructor. create only wraps the providers. newDialogueListenExerciseApiDomainMapper builds a
 * mapper from dependencies that are already resolved.
 */
package com.pelbeza.android.api.course.mapper.exercises.dialogue;

import com.pelbeza.android.api.GsonParser;
import com.pelbeza.android.api.course.mapper.translations.TranslationMapApiDomainMapper;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class DialogueListenExerciseApiDomainMapper_Factory
    implements Factory<DialogueListenExerciseApiDomainMapper> {
  private final Provider<GsonParser> gsonParserProvider;

  private final Provider<TranslationMapApiDomainMapper> translationMapMapperProvider;

  public DialogueListenExerciseApiDomainMapper_Factory(
      Provider<GsonParser> gsonParserProvider,
      Provider<TranslationMapApiDomainMapper> translationMapMapperProvider) {
    this.gsonParserProvider = gsonParserProvider;
    this.translationMapMapperProvider = translationMapMapperProvider;
  }

  @Override
  public DialogueListenExerciseApiDomainMapper get() {
    // Nothing is cached here: each call builds a new mapper and asks both providers for a value
    // again.
    return provideInstance(gsonParserProvider, translationMapMapperProvider);
  }

  public static DialogueListenExerciseApiDomainMapper provideInstance(
      Provider<GsonParser> gsonParserProvider,
      Provider<TranslationMapApiDomainMapper> translationMapMapperProvider) {
    return new DialogueListenExerciseApiDomainMapper(
        gsonParserProvider.get(), translationMapMapperProvider.get());
  }

  public static DialogueListenExerciseApiDomainMapper_Factory create(
      Provider<GsonParser> gsonParserProvider,
      Provider<TranslationMapApiDomainMapper> translationMapMapperProvider) {
    // Stores the providers without calling them; resolution waits until get.
    return new DialogueListenExerciseApiDomainMapper_Factory(
        gsonParserProvider, translationMapMapperProvider);
  }

  public static DialogueListenExerciseApiDomainMapper newDialogueListenExerciseApiDomainMapper(
      GsonParser gsonParser, TranslationMapApiDomainMapper translationMapApiMapper) {
    return new DialogueListenExerciseApiDomainMapper(gsonParser, translationMapApiMapper);
  }
}
