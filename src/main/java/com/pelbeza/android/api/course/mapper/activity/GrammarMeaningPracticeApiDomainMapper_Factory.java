/*
 * Dagger factory for GrammarMeaningPracticeApiDomainMapper: get builds a new mapper each time from
 * the parser the provider returns, create wraps a provider, and the static new method takes a
 * ready parser.
 */
package com.pelbeza.android.api.course.mapper.activity;

import com.pelbeza.android.api.GsonParser;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class GrammarMeaningPracticeApiDomainMapper_Factory implements Factory<GrammarMeaningPracticeApiDomainMapper> {
  private final Provider<GsonParser> gsonParserProvider;

  public GrammarMeaningPracticeApiDomainMapper_Factory(Provider<GsonParser> gsonParserProvider) {
    this.gsonParserProvider = gsonParserProvider;
  }

  @Override
  public GrammarMeaningPracticeApiDomainMapper get() {
    return provideInstance(gsonParserProvider);
  }

  public static GrammarMeaningPracticeApiDomainMapper provideInstance(
      Provider<GsonParser> gsonParserProvider) {
    // The provider is queried per mapper, so two get calls yield two mappers that share a parser
    // only if the provider returns the same one.
    return new GrammarMeaningPracticeApiDomainMapper(gsonParserProvider.get());
  }

  public static GrammarMeaningPracticeApiDomainMapper_Factory create(
      Provider<GsonParser> gsonParserProvider) {
    return new GrammarMeaningPracticeApiDomainMapper_Factory(gsonParserProvider);
  }

  public static GrammarMeaningPracticeApiDomainMapper newGrammarMeaningPracticeApiDomainMapper(
      GsonParser gsonParser) {
    return new GrammarMeaningPracticeApiDomainMapper(gsonParser);
  }
}
