/*
 * Supplies GrammarPhraseBuilderApiDomainMapper instances through Dagger's Factory interface. It
 * keeps one Provider per mapper dependency and, on each get(), resolves them and passes the
 * results to the mapper constructor. Unlike the MCQ factory, the order here is entities mapper,
 * parser, then translation mapper, which matches this mapper's constructor.
 */
package com.pelbeza.android.api.course.mapper.exercises.grammar;

import com.pelbeza.android.api.GsonParser;
import com.pelbeza.android.api.course.mapper.course.ApiEntitiesMapper;
import com.pelbeza.android.api.course.mapper.translations.TranslationMapApiDomainMapper;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class GrammarPhraseBuilderApiDomainMapper_Factory implements Factory<GrammarPhraseBuilderApiDomainMapper> {
  private final Provider<ApiEntitiesMapper> entitiesMapperProvider;

  private final Provider<GsonParser> gsonParserProvider;

  private final Provider<TranslationMapApiDomainMapper> translationMapperProvider;

  /**
   * Providers are stored unresolved, and nothing is fetched from them until get() runs.
   */
  public GrammarPhraseBuilderApiDomainMapper_Factory(
      Provider<ApiEntitiesMapper> entitiesMapperProvider,
      Provider<GsonParser> gsonParserProvider,
      Provider<TranslationMapApiDomainMapper> translationMapperProvider) {  
    this.entitiesMapperProvider = entitiesMapperProvider;
    this.gsonParserProvider = gsonParserProvider;
    this.translationMapperProvider = translationMapperProvider;
  }

  @Override
  public GrammarPhraseBuilderApiDomainMapper get() {  
    // Each call builds a new mapper via the static path, so a caller holding the factory gets a
    // distinct object per get().
    return provideInstance(entitiesMapperProvider, gsonParserProvider, translationMapperProvider);
  }

  public static GrammarPhraseBuilderApiDomainMapper provideInstance(Provider<ApiEntitiesMapper> entitiesMapperProvider, Provider<GsonParser> gsonParserProvider, Provider<TranslationMapApiDomainMapper> translationMapperProvider) {  
    // Resolves the Providers left to right. Swapping gsonParserProvider and
    // translationMapperProvider would not compile, because their types differ.
    return new GrammarPhraseBuilderApiDomainMapper(entitiesMapperProvider.get(), gsonParserProvider.get(), translationMapperProvider.get());
  }

  public static GrammarPhraseBuilderApiDomainMapper_Factory create(Provider<ApiEntitiesMapper> entitiesMapperProvider, Provider<GsonParser> gsonParserProvider, Provider<TranslationMapApiDomainMapper> translationMapperProvider) {  
    return new GrammarPhraseBuilderApiDomainMapper_Factory(entitiesMapperProvider, gsonParserProvider, translationMapperProvider);
  }

  /**
   * For callers that already hold the three dependencies and need no Providers.
   */
  public static GrammarPhraseBuilderApiDomainMapper newGrammarPhraseBuilderApiDomainMapper(ApiEntitiesMapper apiEntitiesMapper, GsonParser gsonParser, TranslationMapApiDomainMapper translationMapApiDomainMapper) {  
    return new GrammarPhraseBuilderApiDomainMapper(apiEntitiesMapper, gsonParser, translationMapApiDomainMapper);
  }
}
