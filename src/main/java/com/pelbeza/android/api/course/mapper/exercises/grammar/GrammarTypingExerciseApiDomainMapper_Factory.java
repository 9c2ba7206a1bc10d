/*
 * Supplies GrammarTypingExerciseApiDomainMapper instances through Dagger's Factory interface. It
 * holds Providers for the parser and the translation mapper. Each get() resolves both and passes
 * them, parser first, to the mapper constructor.
 */
package com.pelbeza.android.api.course.mapper.exercises.grammar;

import com.pelbeza.android.api.GsonParser;
import com.pelbeza.android.api.course.mapper.translations.TranslationMapApiDomainMapper;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class GrammarTypingExerciseApiDomainMapper_Factory implements Factory<GrammarTypingExerciseApiDomainMapper> {
  private final Provider<GsonParser> gsonParserProvider;

  private final Provider<TranslationMapApiDomainMapper> translationMapperProvider;

  /**
   * Providers are stored as given, and none is resolved during construction.
   */
  public GrammarTypingExerciseApiDomainMapper_Factory(Provider<GsonParser> gsonParserProvider,
      Provider<TranslationMapApiDomainMapper> translationMapperProvider) {  
    this.gsonParserProvider = gsonParserProvider;
    this.translationMapperProvider = translationMapperProvider;
  }

  @Override
  public GrammarTypingExerciseApiDomainMapper get() {  
    // Delegates to provideInstance so the instance and static paths build the mapper the same way.
    return provideInstance(gsonParserProvider, translationMapperProvider);
  }

  public static GrammarTypingExerciseApiDomainMapper provideInstance(Provider<GsonParser> gsonParserProvider, Provider<TranslationMapApiDomainMapper> translationMapperProvider) {  
    // A new mapper is made on every call. Whether its dependencies are shared is up to the
    // Providers.
    return new GrammarTypingExerciseApiDomainMapper(gsonParserProvider.get(), translationMapperProvider.get());
  }

  public static GrammarTypingExerciseApiDomainMapper_Factory create(Provider<GsonParser> gsonParserProvider, Provider<TranslationMapApiDomainMapper> translationMapperProvider) {  
    return new GrammarTypingExerciseApiDomainMapper_Factory(gsonParserProvider, translationMapperProvider);
  }

  /**
   * Direct construction from already-resolved dependencies, parser first.
   */
  public static GrammarTypingExerciseApiDomainMapper newGrammarTypingExerciseApiDomainMapper(GsonParser gsonParser, TranslationMapApiDomainMapper translationMapApiDomainMapper) {  
    return new GrammarTypingExerciseApiDomainMapper(gsonParser, translationMapApiDomainMapper);
  }
}
