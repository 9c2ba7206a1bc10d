/*
 * Supplies GrammarTipApiDomainMapper instances through Dagger's Factory interface. It holds
 * Providers for the translation mapper and the parser. Each get() resolves both and passes them,
 * in that order, to the mapper constructor.
 */
package com.pelbeza.android.api.course.mapper.exercises.grammar;

import com.pelbeza.android.api.GsonParser;
import com.pelbeza.android.api.course.mapper.translations.TranslationMapApiDomainMapper;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class GrammarTipApiDomainMapper_Factory implements Factory<GrammarTipApiDomainMapper> {
  private final Provider<TranslationMapApiDomainMapper> translationMapperProvider;

  private final Provider<GsonParser> gsonParserProvider;

  /**
   * The Providers are kept as given and are not resolved during construction.
   */
  public GrammarTipApiDomainMapper_Factory(
      Provider<TranslationMapApiDomainMapper> translationMapperProvider,
      Provider<GsonParser> gsonParserProvider) {  
    this.translationMapperProvider = translationMapperProvider;
    this.gsonParserProvider = gsonParserProvider;
  }

  @Override
  public GrammarTipApiDomainMapper get() {  
    // Shares provideInstance with static callers, so both paths build a new mapper in the same
    // way.
    return provideInstance(translationMapperProvider, gsonParserProvider);
  }

  public static GrammarTipApiDomainMapper provideInstance(Provider<TranslationMapApiDomainMapper> translationMapperProvider, Provider<GsonParser> gsonParserProvider) {  
    // Providers are resolved only at this point, translation mapper first.
    return new GrammarTipApiDomainMapper(translationMapperProvider.get(), gsonParserProvider.get());
  }

  public static GrammarTipApiDomainMapper_Factory create(Provider<TranslationMapApiDomainMapper> translationMapperProvider, Provider<GsonParser> gsonParserProvider) {  
    return new GrammarTipApiDomainMapper_Factory(translationMapperProvider, gsonParserProvider);
  }

  /**
   * Builds the mapper directly from resolved dependencies, without any Provider.
   */
  public static GrammarTipApiDomainMapper newGrammarTipApiDomainMapper(TranslationMapApiDomainMapper translationMapApiDomainMapper, GsonParser gsonParser) {  
    return new GrammarTipApiDomainMapper(translationMapApiDomainMapper, gsonParser);
  }
}
