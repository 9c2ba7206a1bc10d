/*
 * Dagger Factory that builds VocabularyPracticeApiDomainMapper from a GsonParser Provider: get()
 * and provideInstance ask the provider for a parser and construct a new mapper on each call,
 * create() wraps a provider in a new factory, and newVocabularyPracticeApiDomainMapper takes a
 * parser directly without any provider.
 */
package com.pelbeza.android.api.course.mapper.activity;

import com.pelbeza.android.api.GsonParser;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class VocabularyPracticeApiDomainMapper_Factory implements Factory<VocabularyPracticeApiDomainMapper> {
  private final Provider<GsonParser> gsonParserProvider;

  public VocabularyPracticeApiDomainMapper_Factory(Provider<GsonParser> gsonParserProvider) {
    this.gsonParserProvider = gsonParserProvider;
  }

  @Override
  public VocabularyPracticeApiDomainMapper get() {
    // No instance is cached here, so every call yields a separate mapper.
    return provideInstance(gsonParserProvider);
  }

  public static VocabularyPracticeApiDomainMapper provideInstance(
      Provider<GsonParser> gsonParserProvider) {
    return new VocabularyPracticeApiDomainMapper(gsonParserProvider.get());
  }

  public static VocabularyPracticeApiDomainMapper_Factory create(
      Provider<GsonParser> gsonParserProvider) {
    return new VocabularyPracticeApiDomainMapper_Factory(gsonParserProvider);
  }

  public static VocabularyPracticeApiDomainMapper newVocabularyPracticeApiDomainMapper(
      GsonParser gsonParser) {
    return new VocabularyPracticeApiDomainMapper(gsonParser);
  }
}
