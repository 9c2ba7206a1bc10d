/*
 * Dagger factory for InteractivePracticeApiDomainMapper that creates a new mapper on every get,
 * passing it the GsonParser its provider supplies at that moment. create offers construction from
 * a provider and the static new method builds directly from a parser.
 */
package com.pelbeza.android.api.course.mapper.activity;

import com.pelbeza.android.api.GsonParser;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class InteractivePracticeApiDomainMapper_Factory implements Factory<InteractivePracticeApiDomainMapper> {
  private final Provider<GsonParser> gsonParserProvider;

  public InteractivePracticeApiDomainMapper_Factory(Provider<GsonParser> gsonParserProvider) {
    this.gsonParserProvider = gsonParserProvider;
  }

  @Override
  public InteractivePracticeApiDomainMapper get() {
    return provideInstance(gsonParserProvider);
  }

  public static InteractivePracticeApiDomainMapper provideInstance(
      Provider<GsonParser> gsonParserProvider) {
    // The provider is called here rather than in the factory's constructor, so no parser is
    // requested until a mapper is asked for.
    return new InteractivePracticeApiDomainMapper(gsonParserProvider.get());
  }

  public static InteractivePracticeApiDomainMapper_Factory create(
      Provider<GsonParser> gsonParserProvider) {
    return new InteractivePracticeApiDomainMapper_Factory(gsonParserProvider);
  }

  public static InteractivePracticeApiDomainMapper newInteractivePracticeApiDomainMapper(
      GsonParser gsonParser) {
    return new InteractivePracticeApiDomainMapper(gsonParser);
  }
}
