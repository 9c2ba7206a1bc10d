/*
 * Supplies GrammarTrueFalseExerciseApiDomainMapper instances through Dagger's Factory interface.
 * Providers for the entities mapper, the translation mapper and the parser are held from
 * construction. Each get() resolves them in that order and passes the results to the mapper
 * constructor. The static create builds the factory itself, and
 * newGrammarTrueFalseExerciseApiDomainMapper builds a mapper from dependencies already in hand.
 */
package com.pelbeza.android.api.course.mapper.exercises.grammar;

import com.pelbeza.android.api.GsonParser;
import com.pelbeza.android.api.course.mapper.course.ApiEntitiesMapper;
import com.pelbeza.android.api.course.mapper.translations.TranslationMapApiDomainMapper;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class GrammarTrueFalseExerciseApiDomainMapper_Factory implements Factory<GrammarTrueFalseExerciseApiDomainMapper> {
  private final Provider<ApiEntitiesMapper> entitiesMapperProvider;

  private final Provider<TranslationMapApiDomainMapper> translationMapperProvider;

  private final Provider<GsonParser> gsonParserProvider;

  /**
   * Keeps the Providers unresolved, so nothing is fetched until get() is called.
   */
  public GrammarTrueFalseExerciseApiDomainMapper_Factory(
      Provider<ApiEntitiesMapper> entitiesMapperProvider,
      Provider<TranslationMapApiDomainMapper> translationMapperProvider,
      Provider<GsonParser> gsonParserProvider) {  
    this.entitiesMapperProvider = entitiesMapperProvider;
    this.translationMapperProvider = translationMapperProvider;
    this.gsonParserProvider = gsonParserProvider;
  }

  @Override
  public GrammarTrueFalseExerciseApiDomainMapper get() {  
    // Shares the static provideInstance path, giving a new mapper object per call.
    return provideInstance(entitiesMapperProvider, translationMapperProvider, gsonParserProvider);
  }

  public static GrammarTrueFalseExerciseApiDomainMapper provideInstance(Provider<ApiEntitiesMapper> entitiesMapperProvider, Provider<TranslationMapApiDomainMapper> translationMapperProvider, Provider<GsonParser> gsonParserProvider) {  
    // Resolution follows argument order, so a failing Provider stops construction before any later
    // one is asked.
    return new GrammarTrueFalseExerciseApiDomainMapper(entitiesMapperProvider.get(), translationMapperProvider.get(), gsonParserProvider.get());
  }

  public static GrammarTrueFalseExerciseApiDomainMapper_Factory create(Provider<ApiEntitiesMapper> entitiesMapperProvider, Provider<TranslationMapApiDomainMapper> translationMapperProvider, Provider<GsonParser> gsonParserProvider) {  
    return new GrammarTrueFalseExerciseApiDomainMapper_Factory(entitiesMapperProvider, translationMapperProvider, gsonParserProvider);
  }

  /**
   * Skips Providers; the argument order matches the mapper constructor.
   */
  public static GrammarTrueFalseExerciseApiDomainMapper newGrammarTrueFalseExerciseApiDomainMapper(ApiEntitiesMapper apiEntitiesMapper, TranslationMapApiDomainMapper translationMapApiDomainMapper, GsonParser gsonParser) {  
    return new GrammarTrueFalseExerciseApiDomainMapper(apiEntitiesMapper, translationMapApiDomainMapper, gsonParser);
  }
}
