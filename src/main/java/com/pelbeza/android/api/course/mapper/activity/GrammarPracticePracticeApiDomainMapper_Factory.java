/*
 * Dagger factory that constructs GrammarPracticePracticeApiDomainMapper objects on demand, taking
 * the GsonParser from its provider for each new mapper.
 */
package com.pelbeza.android.api.course.mapper.activity;

import com.pelbeza.android.api.GsonParser;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class GrammarPracticePracticeApiDomainMapper_Factory implements Factory<GrammarPracticePracticeApiDomainMapper> {
  private final Provider<GsonParser> gsonParserProvider;

  public GrammarPracticePracticeApiDomainMapper_Factory(Provider<GsonParser> gsonParserProvider) {
    this.gsonParserProvider = gsonParserProvider;
  }

  @Override
  public GrammarPracticePracticeApiDomainMapper get() {
    // Nothing is cached here: every get returns a new mapper.
    return provideInstance(gsonParserProvider);
  }

  public static GrammarPracticePracticeApiDomainMapper provideInstance(
      Provider<GsonParser> gsonParserProvider) {
    return new GrammarPracticePracticeApiDomainMapper(gsonParserProvider.get());
  }

  /**
   * Wraps the given provider in a new factory; the provider is not called until get runs.
   */
  public static GrammarPracticePracticeApiDomainMapper_Factory create(
      Provider<GsonParser> gsonParserProvider) {
    return new GrammarPracticePracticeApiDomainMapper_Factory(gsonParserProvider);
  }

  /**
   * Constructs a mapper directly from a parser, skipping the provider.
   */
  public static GrammarPracticePracticeApiDomainMapper newGrammarPracticePracticeApiDomainMapper(
      GsonParser gsonParser) {
    return new GrammarPracticePracticeApiDomainMapper(gsonParser);
  }
}
