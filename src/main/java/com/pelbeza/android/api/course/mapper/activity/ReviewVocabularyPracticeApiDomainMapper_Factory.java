/*
 * Dagger factory that creates ReviewVocabularyPracticeApiDomainMapper instances on demand, taking
 * a GsonParser from the provider for each one.
 */
package com.pelbeza.android.api.course.mapper.activity;

import com.pelbeza.android.api.GsonParser;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ReviewVocabularyPracticeApiDomainMapper_Factory implements Factory<ReviewVocabularyPracticeApiDomainMapper> {
  private final Provider<GsonParser> gsonParserProvider;

  public ReviewVocabularyPracticeApiDomainMapper_Factory(Provider<GsonParser> gsonParserProvider) {
    this.gsonParserProvider = gsonParserProvider;
  }

  @Override
  public ReviewVocabularyPracticeApiDomainMapper get() {
    // Every get yields a new mapper; nothing is cached in the factory.
    return provideInstance(gsonParserProvider);
  }

  public static ReviewVocabularyPracticeApiDomainMapper provideInstance(
      Provider<GsonParser> gsonParserProvider) {
    return new ReviewVocabularyPracticeApiDomainMapper(gsonParserProvider.get());
  }

  public static ReviewVocabularyPracticeApiDomainMapper_Factory create(
      Provider<GsonParser> gsonParserProvider) {
    // Wraps a provider without calling it, so no parser is requested until get runs.
    return new ReviewVocabularyPracticeApiDomainMapper_Factory(gsonParserProvider);
  }

  public static ReviewVocabularyPracticeApiDomainMapper newReviewVocabularyPracticeApiDomainMapper(
      GsonParser gsonParser) {
    // Skips the provider and builds a mapper from a parser the caller supplies.
    return new ReviewVocabularyPracticeApiDomainMapper(gsonParser);
  }
}
