/*
 * Dagger factory supplying PlacementTestPracticeApiDomainMapper instances, each built from the
 * GsonParser its provider returns when get is called.
 */
package com.pelbeza.android.api.course.mapper.activity;

import com.pelbeza.android.api.GsonParser;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PlacementTestPracticeApiDomainMapper_Factory implements Factory<PlacementTestPracticeApiDomainMapper> {
  private final Provider<GsonParser> gsonParserProvider;

  public PlacementTestPracticeApiDomainMapper_Factory(Provider<GsonParser> gsonParserProvider) {
    this.gsonParserProvider = gsonParserProvider;
  }

  @Override
  public PlacementTestPracticeApiDomainMapper get() {
    // Each get creates a separate mapper; the factory holds only the provider and no mapper.
    return provideInstance(gsonParserProvider);
  }

  public static PlacementTestPracticeApiDomainMapper provideInstance(
      Provider<GsonParser> gsonParserProvider) {
    return new PlacementTestPracticeApiDomainMapper(gsonParserProvider.get());
  }

  public static PlacementTestPracticeApiDomainMapper_Factory create(
      Provider<GsonParser> gsonParserProvider) {
    // The provider is stored, not called, so building the factory does not request a parser.
    return new PlacementTestPracticeApiDomainMapper_Factory(gsonParserProvider);
  }

  public static PlacementTestPracticeApiDomainMapper newPlacementTestPracticeApiDomainMapper(
      GsonParser gsonParser) {
    // Builds a mapper directly from a parser the caller already has.
    return new PlacementTestPracticeApiDomainMapper(gsonParser);
  }
}
