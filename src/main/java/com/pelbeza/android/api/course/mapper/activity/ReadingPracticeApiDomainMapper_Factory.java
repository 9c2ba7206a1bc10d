/*
 * Dagger factory that builds a ReadingPracticeApiDomainMapper from a GsonParser: get creates a new
 * mapper from the parser the provider returns at that call, create wraps a provider, and the
 * static new method takes a parser directly.
 */
package com.pelbeza.android.api.course.mapper.activity;

import com.pelbeza.android.api.GsonParser;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ReadingPracticeApiDomainMapper_Factory implements Factory<ReadingPracticeApiDomainMapper> {
  private final Provider<GsonParser> gsonParserProvider;

  public ReadingPracticeApiDomainMapper_Factory(Provider<GsonParser> gsonParserProvider) {
    this.gsonParserProvider = gsonParserProvider;
  }

  @Override
  public ReadingPracticeApiDomainMapper get() {
    return provideInstance(gsonParserProvider);
  }

  public static ReadingPracticeApiDomainMapper provideInstance(
      Provider<GsonParser> gsonParserProvider) {
    // The parser is looked up again for each mapper, so sharing one parser relies on the
    // provider's scope.
    return new ReadingPracticeApiDomainMapper(gsonParserProvider.get());
  }

  public static ReadingPracticeApiDomainMapper_Factory create(
      Provider<GsonParser> gsonParserProvider) {
    return new ReadingPracticeApiDomainMapper_Factory(gsonParserProvider);
  }

  public static ReadingPracticeApiDomainMapper newReadingPracticeApiDomainMapper(
      GsonParser gsonParser) {
    return new ReadingPracticeApiDomainMapper(gsonParser);
  }
}
