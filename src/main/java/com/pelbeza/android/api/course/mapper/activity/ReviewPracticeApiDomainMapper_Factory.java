/*
 * Dagger factory producing ReviewPracticeApiDomainMapper objects, each given the GsonParser that
 * the provider returns when get runs.
 */
package com.pelbeza.android.api.course.mapper.activity;

import com.pelbeza.android.api.GsonParser;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ReviewPracticeApiDomainMapper_Factory implements Factory<ReviewPracticeApiDomainMapper> {
  private final Provider<GsonParser> gsonParserProvider;

  public ReviewPracticeApiDomainMapper_Factory(Provider<GsonParser> gsonParserProvider) {
    this.gsonParserProvider = gsonParserProvider;
  }

  @Override
  public ReviewPracticeApiDomainMapper get() {
    // Routes through provideInstance so the injected path matches the static one; each call yields
    // a new mapper.
    return provideInstance(gsonParserProvider);
  }

  public static ReviewPracticeApiDomainMapper provideInstance(
      Provider<GsonParser> gsonParserProvider) {
    return new ReviewPracticeApiDomainMapper(gsonParserProvider.get());
  }

  public static ReviewPracticeApiDomainMapper_Factory create(
      Provider<GsonParser> gsonParserProvider) {
    // Only stores the provider; nothing is built until get is called.
    return new ReviewPracticeApiDomainMapper_Factory(gsonParserProvider);
  }

  public static ReviewPracticeApiDomainMapper newReviewPracticeApiDomainMapper(
      GsonParser gsonParser) {
    // Builds a mapper from an existing parser without a provider.
    return new ReviewPracticeApiDomainMapper(gsonParser);
  }
}
