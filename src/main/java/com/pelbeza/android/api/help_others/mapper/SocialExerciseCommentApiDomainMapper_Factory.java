/*
 * Dagger factory for SocialExerciseCommentApiDomainMapper, holding one provider for each
 * constructor argument: author mapper, reply mapper, votes mapper, session preferences and voice
 * audio mapper. Each get goes through provideInstance, which resolves all five providers and
 * builds a new mapper, so every call returns a fresh instance unless the surrounding graph caches
 * it. create builds a new factory from providers; newSocialExerciseCommentApiDomainMapper skips
 * providers and takes resolved objects.
 */
package com.pelbeza.android.api.help_others.mapper;

import com.pelbeza.android.api.user.mapper.AuthorApiDomainMapper;
import com.pelbeza.android.api.vote.mapper.SocialVoiceAudioMapper;
import com.pelbeza.android.repository.profile.data_source.SessionPreferencesDataSource;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SocialExerciseCommentApiDomainMapper_Factory
    implements Factory<SocialExerciseCommentApiDomainMapper> {
  /**
   * Providers are stored unresolved; nothing is fetched from them until get runs.
   */
  private final Provider<AuthorApiDomainMapper> authorMapperProvider;

  private final Provider<SocialExerciseReplyApiDomainMapper> replyMapperProvider;

  private final Provider<SocialExerciseVotesMapper> votesMapperProvider;

  private final Provider<SessionPreferencesDataSource> sessionPreferencesProvider;

  private final Provider<SocialVoiceAudioMapper> voiceAudioMapperProvider;

  public SocialExerciseCommentApiDomainMapper_Factory(
      Provider<AuthorApiDomainMapper> authorMapperProvider,
      Provider<SocialExerciseReplyApiDomainMapper> replyMapperProvider,
      Provider<SocialExerciseVotesMapper> votesMapperProvider,
      Provider<SessionPreferencesDataSource> sessionPreferencesProvider,
      Provider<SocialVoiceAudioMapper> voiceAudioMapperProvider) {
    this.authorMapperProvider = authorMapperProvider;
    this.replyMapperProvider = replyMapperProvider;
    this.votesMapperProvider = votesMapperProvider;
    this.sessionPreferencesProvider = sessionPreferencesProvider;
    this.voiceAudioMapperProvider = voiceAudioMapperProvider;
  }

  @Override
  public SocialExerciseCommentApiDomainMapper get() {
    return provideInstance(
        authorMapperProvider,
        replyMapperProvider,
        votesMapperProvider,
        sessionPreferencesProvider,
        voiceAudioMapperProvider);
  }

  public static SocialExerciseCommentApiDomainMapper provideInstance(
      Provider<AuthorApiDomainMapper> authorMapperProvider,
      Provider<SocialExerciseReplyApiDomainMapper> replyMapperProvider,
      Provider<SocialExerciseVotesMapper> votesMapperProvider,
      Provider<SessionPreferencesDataSource> sessionPreferencesProvider,
      Provider<SocialVoiceAudioMapper> voiceAudioMapperProvider) {
    // The argument order must match the mapper constructor: author, reply, votes, session
    // preferences, voice audio. The session preferences resolved here become the source of the
    // logged-user id checked during mapping.
    return new SocialExerciseCommentApiDomainMapper(
        authorMapperProvider.get(),
        replyMapperProvider.get(),
        votesMapperProvider.get(),
        sessionPreferencesProvider.get(),
        voiceAudioMapperProvider.get());
  }

  /**
   * Each call allocates a new factory; no instance is cached here.
   */
  public static SocialExerciseCommentApiDomainMapper_Factory create(
      Provider<AuthorApiDomainMapper> authorMapperProvider,
      Provider<SocialExerciseReplyApiDomainMapper> replyMapperProvider,
      Provider<SocialExerciseVotesMapper> votesMapperProvider,
      Provider<SessionPreferencesDataSource> sessionPreferencesProvider,
      Provider<SocialVoiceAudioMapper> voiceAudioMapperProvider) {
    return new SocialExerciseCommentApiDomainMapper_Factory(
        authorMapperProvider,
        replyMapperProvider,
        votesMapperProvider,
        sessionPreferencesProvider,
        voiceAudioMapperProvider);
  }

  /**
   * Direct construction for callers that already hold the five dependencies; no Provider is
   * involved.
   */
  public static SocialExerciseCommentApiDomainMapper newSocialExerciseCommentApiDomainMapper(
      AuthorApiDomainMapper authorMapper,
      SocialExerciseReplyApiDomainMapper replyMapper,
      SocialExerciseVotesMapper votesMapper,
      SessionPreferencesDataSource sessionPreferences,
      SocialVoiceAudioMapper voiceAudioMapper) {
    return new SocialExerciseCommentApiDomainMapper(
        authorMapper, replyMapper, votesMapper, sessionPreferences, voiceAudioMapper);
  }
}
