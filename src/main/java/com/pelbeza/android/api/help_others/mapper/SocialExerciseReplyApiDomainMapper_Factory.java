/*
 * Gives Dagger SocialExerciseReplyApiDomainMapper objects built from three providers: author,
 * votes and voice audio. get() forwards the stored providers to provideInstance, which resolves
 * each one and constructs a new mapper. create wraps providers in a fresh factory.
 * newSocialExerciseReplyApiDomainMapper builds from mappers that are already resolved.
 */
package com.pelbeza.android.api.help_others.mapper;

import com.pelbeza.android.api.user.mapper.AuthorApiDomainMapper;
import com.pelbeza.android.api.vote.mapper.SocialVoiceAudioMapper;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class SocialExerciseReplyApiDomainMapper_Factory implements Factory<SocialExerciseReplyApiDomainMapper> {
  /**
   * The providers are kept unresolved so that each get() can obtain its dependencies at call time.
   */
  private final Provider<AuthorApiDomainMapper> authorMapper;

  private final Provider<SocialExerciseVotesMapper> votesMapper;

  private final Provider<SocialVoiceAudioMapper> voiceAudioMapper;

  public SocialExerciseReplyApiDomainMapper_Factory(
      Provider<AuthorApiDomainMapper> authorMapperProvider,
      Provider<SocialExerciseVotesMapper> votesMapperProvider,
      Provider<SocialVoiceAudioMapper> voiceAudioMapperProvider) {  
    this.authorMapper = authorMapperProvider;
    this.votesMapper = votesMapperProvider;
    this.voiceAudioMapper = voiceAudioMapperProvider;
  }

  @Override
  public SocialExerciseReplyApiDomainMapper get() {  
    // Every call returns a new mapper. Whether the author, votes and voice mappers are shared
    // between results depends on the providers' own scoping.
    return provideInstance(authorMapper, votesMapper, voiceAudioMapper);
  }

  public static SocialExerciseReplyApiDomainMapper provideInstance(
      Provider<AuthorApiDomainMapper> authorMapperProvider,
      Provider<SocialExerciseVotesMapper> votesMapperProvider,
      Provider<SocialVoiceAudioMapper> voiceAudioMapperProvider) {  
    // The arguments follow the constructor's order: author, votes, voice audio. Each provider is
    // queried once per build.
    return new SocialExerciseReplyApiDomainMapper(authorMapperProvider.get(), votesMapperProvider.get(), voiceAudioMapperProvider.get());  
  }

  public static SocialExerciseReplyApiDomainMapper_Factory create(
      Provider<AuthorApiDomainMapper> authorMapperProvider,
      Provider<SocialExerciseVotesMapper> votesMapperProvider,
      Provider<SocialVoiceAudioMapper> voiceAudioMapperProvider) {  
    // Unlike SocialExerciseVotesMapper_Factory, this allocates a new factory each time, because
    // the factory stores its providers.
    return new SocialExerciseReplyApiDomainMapper_Factory(authorMapperProvider, votesMapperProvider, voiceAudioMapperProvider);
  }

  public static SocialExerciseReplyApiDomainMapper newSocialExerciseReplyApiDomainMapper(
      AuthorApiDomainMapper authorMapper,
      SocialExerciseVotesMapper votesMapper,
      SocialVoiceAudioMapper voiceAudioMapper) {  
    // Bypasses the providers, for callers that already hold the three mappers.
    return new SocialExerciseReplyApiDomainMapper(authorMapper, votesMapper, voiceAudioMapper);
  }
}
