/*
 * Supplies GrammarTipTableExerciseApiDomainMapper instances through Dagger's Factory interface. It
 * holds Providers for the translation mapper and the parser. Each get() resolves both and passes
 * them, in that order, to the mapper constructor.
 */
package com.pelbeza.android.api.course.mapper.exercises.grammar;

import com.pelbeza.android.api.GsonParser;
import com.pelbeza.android.api.course.mapper.translations.TranslationMapApiDomainMapper;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class GrammarTipTableExerciseApiDomainMapper_Factory implements Factory<GrammarTipTableExerciseApiDomainMapper> {
  private final Provider<TranslationMapApiDomainMapper> translationMapperProvider;

  private final Provider<GsonParser> gsonParserProvider;

  /**
   * Stores the Providers without resolving them, so dependencies are fetched on each get() call.
   */
  public GrammarTipTableExerciseApiDomainMapper_Factory(
      Provider<TranslationMapApiDomainMapper> translationMapperProvider,
      Provider<GsonParser> gsonParserProvider) {  
    this.translationMapperProvider = translationMapperProvider;
    this.gsonParserProvider = gsonParserProvider;
  }

  @Override
  public GrammarTipTableExerciseApiDomainMapper get() {  
    // Routes through the static method so the instance and static paths build mappers the same
    // way.
    return provideInstance(translationMapperProvider, gsonParserProvider);
  }

  public static GrammarTipTableExerciseApiDomainMapper provideInstance(Provider<TranslationMapApiDomainMapper> translationMapperProvider, Provider<GsonParser> gsonParserProvider) {  
    // Creates a new mapper on every call. Whether dependencies are shared is left to the
    // Providers.
    return new GrammarTipTableExerciseApiDomainMapper(translationMapperProvider.get(), gsonParserProvider.get());
  }

  public static GrammarTipTableExerciseApiDomainMapper_Factory create(Provider<TranslationMapApiDomainMapper> translationMapperProvider, Provider<GsonParser> gsonParserProvider) {  
    return new GrammarTipTableExerciseApiDomainMapper_Factory(translationMapperProvider, gsonParserProvider);
  }

  /**
   * Direct construction for callers that already hold both dependencies.
   */
  public static GrammarTipTableExerciseApiDomainMapper newGrammarTipTableExerciseApiDomainMapper(TranslationMapApiDomainMapper translationMapApiDomainMapper, GsonParser gsonParser) {  
    return new GrammarTipTableExerciseApiDomainMapper(translationMapApiDomainMapper, gsonParser);
  }
}
