/*
 * Supplies SocialExerciseVotesMapper objects to Dagger. One shared factory is used, and get()
 * builds a new, dependency-free mapper each time.
 */
package com.pelbeza.android.api.help_others.mapper;

import dagger.internal.Factory;

public final class SocialExerciseVotesMapper_Factory implements Factory<SocialExerciseVotesMapper> {
  /**
   * The factory has no fields, so a single static instance is returned by every create().
   */
  private static final SocialExerciseVotesMapper_Factory instance = new SocialExerciseVotesMapper_Factory();

  @Override
  public SocialExerciseVotesMapper get() {  
    return provideInstance();
  }

  public static SocialExerciseVotesMapper provideInstance() {  
    return new SocialExerciseVotesMapper();  
  }

  public static SocialExerciseVotesMapper_Factory create() {  
    return instance;
  }

  public static SocialExerciseVotesMapper newSocialExerciseVotesMapper() {  
    return new SocialExerciseVotesMapper();  
  }
}
