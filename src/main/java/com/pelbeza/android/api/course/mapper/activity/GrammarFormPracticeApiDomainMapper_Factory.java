/*
 * Dagger factory producing GrammarFormPracticeApiDomainMapper instances, each built with a
 * GsonParser fetched from the injected provider at the time of the call.
 */
package com.pelbeza.android.api.course.mapper.activity;

import com.pelbeza.android.api.GsonParser;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class GrammarFormPracticeApiDomainMapper_Factory implements Factory<GrammarFormPracticeApiDomainMapper> {
  private final Provider<GsonParser> gsonParserProvider;

  public GrammarFormPracticeApiDomainMapper_Factory(Provider<GsonParser> gsonParserProvider) {
    this.gsonParserProvider = gsonParserProvider;
  }

  @Override
  public GrammarFormPracticeApiDomainMapper get() {
    // Delegates to the static provideInstance, so injected and manual creation share one
    // construction path.
    return provideInstance(gsonParserProvider);
  }

  public static GrammarFormPracticeApiDomainMapper provideInstance(
      Provider<GsonParser> gsonParserProvider) {
    return new GrammarFormPracticeApiDomainMapper(gsonParserProvider.get());
  }

  public static GrammarFormPracticeApiDomainMapper_Factory create(
      Provider<GsonParser> gsonParserProvider) {
    return new GrammarFormPracticeApiDomainMapper_Factory(gsonParserProvider);
  }

  /**
   * Builds a mapper from a parser already obtained, without any provider or factory.
   */
  public static GrammarFormPracticeApiDomainMapper newGrammarFormPracticeApiDomainMapper(
      GsonParser gsonParser) {
    return new GrammarFormPracticeApiDomainMapper(gsonParser);
  }
}
