/*
 * Supplies SocialExerciseSummaryListApiDomainMapper objects to Dagger from a single provider of
 * SocialSummaryApiDomainMapper. get() resolves that provider through provideInstance. create wraps
 * a provider in a new factory. The static constructor method skips providers entirely.
 */
package com.pelbeza.android.api.help_others.mapper;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class SocialExerciseSummaryListApiDomainMapper_Factory implements Factory<SocialExerciseSummaryListApiDomainMapper> {
  /**
   * The provider is stored unresolved, so the summary mapper is not looked up until get() runs.
   */
  private final Provider<SocialSummaryApiDomainMapper> summaryMapper;

  public SocialExerciseSummaryListApiDomainMapper_Factory(
      Provider<SocialSummaryApiDomainMapper> summaryMapperProvider) {  
    this.summaryMapper = summaryMapperProvider;
  }

  @Override
  public SocialExerciseSummaryListApiDomainMapper get() {  
    // Each call constructs a new list mapper and asks the provider again for its element mapper.
    return provideInstance(summaryMapper);
  }

  public static SocialExerciseSummaryListApiDomainMapper provideInstance(
      Provider<SocialSummaryApiDomainMapper> summaryMapperProvider) {  
    // Whether list mappers share one element mapper depends on the provider's scoping, not on this
    // factory.
    return new SocialExerciseSummaryListApiDomainMapper(summaryMapperProvider.get());  
  }

  public static SocialExerciseSummaryListApiDomainMapper_Factory create(
      Provider<SocialSummaryApiDomainMapper> summaryMapperProvider) {  
    // Returns a new factory on every call because the factory holds the given provider.
    return new SocialExerciseSummaryListApiDomainMapper_Factory(summaryMapperProvider);
  }

  public static SocialExerciseSummaryListApiDomainMapper newSocialExerciseSummaryListApiDomainMapper(
      SocialSummaryApiDomainMapper summaryMapper) {  
    // For callers that already have a SocialSummaryApiDomainMapper and do not need a provider.
    return new SocialExerciseSummaryListApiDomainMapper(summaryMapper);
  }
}
