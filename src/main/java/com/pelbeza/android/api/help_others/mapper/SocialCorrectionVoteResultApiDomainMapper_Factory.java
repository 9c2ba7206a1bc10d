/*
 * Dagger factory for the stateless vote-result mapper. create always returns the one shared
 * factory, while get and provideInstance build a new mapper on each call.
 */
package com.pelbeza.android.api.help_others.mapper;

import dagger.internal.Factory;

public final class SocialCorrectionVoteResultApiDomainMapper_Factory
    implements Factory<SocialCorrectionVoteResultApiDomainMapper> {
  /**
   * Created eagerly and shared because the factory holds no providers and no other state.
   */
  private static final SocialCorrectionVoteResultApiDomainMapper_Factory INSTANCE = 
      new SocialCorrectionVoteResultApiDomainMapper_Factory();

  @Override
  public SocialCorrectionVoteResultApiDomainMapper get() {
    return provideInstance();
  }

  public static SocialCorrectionVoteResultApiDomainMapper provideInstance() {
    return new SocialCorrectionVoteResultApiDomainMapper();
  }

  public static SocialCorrectionVoteResultApiDomainMapper_Factory create() {
    return INSTANCE;
  }

  public static SocialCorrectionVoteResultApiDomainMapper
      newSocialCorrectionVoteResultApiDomainMapper() {
    return new SocialCorrectionVoteResultApiDomainMapper();
  }
}
