/*
 * Supplies SocialExerciseRatingApiDomainMapper objects to Dagger. The mapper has no dependencies,
 * so one static factory serves all callers, while get() still creates a new mapper on each call.
 */
package com.pelbeza.android.api.help_others.mapper;

import dagger.internal.Factory;

public final class SocialExerciseRatingApiDomainMapper_Factory implements Factory<SocialExerciseRatingApiDomainMapper> {
  /**
   * The factory holds no state, so create() can safely return this single instance.
   */
  private static final SocialExerciseRatingApiDomainMapper_Factory instance = new SocialExerciseRatingApiDomainMapper_Factory();

  @Override
  public SocialExerciseRatingApiDomainMapper get() {  
    return provideInstance();
  }

  public static SocialExerciseRatingApiDomainMapper provideInstance() {  
    return new SocialExerciseRatingApiDomainMapper();  
  }

  public static SocialExerciseRatingApiDomainMapper_Factory create() {  
    return instance;
  }

  public static SocialExerciseRatingApiDomainMapper newSocialExerciseRatingApiDomainMapper() {  
    return new SocialExerciseRatingApiDomainMapper();  
  }
}
