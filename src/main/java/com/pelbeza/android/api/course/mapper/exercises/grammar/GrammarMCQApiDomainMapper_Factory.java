/*
 * Supplies GrammarMCQApiDomainMapper instances through Dagger's Factory interface. Three
 * javax.inject Providers are captured at construction. Each get() asks every Provider for a value
 * and hands the results to the mapper's constructor in this order: entities mapper, translation
 * mapper, parser. The static create builds the factory itself, and newGrammarMCQApiDomainMapper
 * builds a mapper from dependencies already in hand.
 */
package com.pelbeza.android.api.course.mapper.exercises.grammar;

import com.pelbeza.android.api.GsonParser;
import com.pelbeza.android.api.course.mapper.course.ApiEntitiesMapper;
import com.pelbeza.android.api.course.mapper.translations.TranslationMapApiDomainMapper;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class GrammarMCQApiDomainMapper_Factory implements Factory<GrammarMCQApiDomainMapper> {
  private final Provider<ApiEntitiesMapper> entitiesMapperProvider;

  private final Provider<TranslationMapApiDomainMapper> translationMapperProvider;

  private final Provider<GsonParser> gsonParserProvider;

  public GrammarMCQApiDomainMapper_Factory(Provider<ApiEntitiesMapper> entitiesMapperProvider,
      Provider<TranslationMapApiDomainMapper> translationMapperProvider,
      Provider<GsonParser> gsonParserProvider) {  
    this.entitiesMapperProvider = entitiesMapperProvider;
    this.translationMapperProvider = translationMapperProvider;
    this.gsonParserProvider = gsonParserProvider;
  }

  @Override
  public GrammarMCQApiDomainMapper get() {  
    // Routes through the static provideInstance, so the instance path and the static path
    // construct the mapper the same way. A new mapper object is created on every call.
    return provideInstance(entitiesMapperProvider, translationMapperProvider, gsonParserProvider);
  }

  /**
   * Each Provider is resolved only now, left to right. Whether a dependency is shared or fresh is
   * therefore decided by that Provider, not here.
   */
  public static GrammarMCQApiDomainMapper provideInstance(Provider<ApiEntitiesMapper> entitiesMapperProvider, Provider<TranslationMapApiDomainMapper> translationMapperProvider, Provider<GsonParser> gsonParserProvider) {  
    return new GrammarMCQApiDomainMapper(entitiesMapperProvider.get(), translationMapperProvider.get(), gsonParserProvider.get());
  }

  public static GrammarMCQApiDomainMapper_Factory create(Provider<ApiEntitiesMapper> entitiesMapperProvider, Provider<TranslationMapApiDomainMapper> translationMapperProvider, Provider<GsonParser> gsonParserProvider) {  
    return new GrammarMCQApiDomainMapper_Factory(entitiesMapperProvider, translationMapperProvider, gsonParserProvider);
  }

  /**
   * Skips Providers for callers that already hold the dependencies. The argument order mirrors the
   * mapper constructor.
   */
  public static GrammarMCQApiDomainMapper newGrammarMCQApiDomainMapper(ApiEntitiesMapper apiEntitiesMapper, TranslationMapApiDomainMapper translationMapApiDomainMapper, GsonParser gsonParser) {  
    return new GrammarMCQApiDomainMapper(apiEntitiesMapper, translationMapApiDomainMapper, gsonParser);
  }
}
