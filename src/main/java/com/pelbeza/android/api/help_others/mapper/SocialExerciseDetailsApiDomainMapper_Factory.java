/*
 * Builds SocialExerciseDetailsApiDomainMapper objects for Dagger from six providers: translation,
 * author, comment, language, rating and voice-audio mappers. get() hands the stored providers to
 * provideInstance, which asks each provider for an instance and passes the results to the mapper's
 * constructor. create wraps a set of providers in a new factory.
 * newSocialExerciseDetailsApiDomainMapper skips the providers and builds directly from mappers
 * that are already resolved.
 */
package com.pelbeza.android.api.help_others.mapper;

import com.pelbeza.android.api.course.mapper.exercises.CommunityExerciseTranslationApiDomainMapper;
import com.pelbeza.android.api.course.mapper.language.LanguageApiDomainMapper;
import com.pelbeza.android.api.user.mapper.AuthorApiDomainMapper;
import com.pelbeza.android.api.vote.mapper.SocialVoiceAudioMapper;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class SocialExerciseDetailsApiDomainMapper_Factory implements Factory<SocialExerciseDetailsApiDomainMapper> {
  /**
   * Each field holds a provider, not a mapper, so no dependency is looked up until get() runs.
   */
  private final Provider<CommunityExerciseTranslationApiDomainMapper> communityExerciseTranslationMapper;

  private final Provider<AuthorApiDomainMapper> authorMapper;

  private final Provider<SocialExerciseCommentApiDomainMapper> commentMapper;

  private final Provider<LanguageApiDomainMapper> languageMapper;

  private final Provider<SocialExerciseRatingApiDomainMapper> ratingMapper;

  private final Provider<SocialVoiceAudioMapper> voiceAudioMapper;

  public SocialExerciseDetailsApiDomainMapper_Factory(
      Provider<CommunityExerciseTranslationApiDomainMapper> communityExerciseTranslationMapperProvider,
      Provider<AuthorApiDomainMapper> authorMapperProvider,
      Provider<SocialExerciseCommentApiDomainMapper> commentMapperProvider,
      Provider<LanguageApiDomainMapper> languageMapperProvider,
      Provider<SocialExerciseRatingApiDomainMapper> ratingMapperProvider,
      Provider<SocialVoiceAudioMapper> voiceAudioMapperProvider) {  
    this.communityExerciseTranslationMapper = communityExerciseTranslationMapperProvider;
    this.authorMapper = authorMapperProvider;
    this.commentMapper = commentMapperProvider;
    this.languageMapper = languageMapperProvider;
    this.ratingMapper = ratingMapperProvider;
    this.voiceAudioMapper = voiceAudioMapperProvider;
  }

  @Override
  public SocialExerciseDetailsApiDomainMapper get() {  
    // Each call builds a new mapper and queries all six providers again. Whether the nested
    // mappers are shared between results depends on how those providers are scoped.
    return provideInstance(communityExerciseTranslationMapper, authorMapper, commentMapper, languageMapper, ratingMapper, voiceAudioMapper);
  }

  public static SocialExerciseDetailsApiDomainMapper provideInstance(
      Provider<CommunityExerciseTranslationApiDomainMapper> communityExerciseTranslationMapperProvider,
      Provider<AuthorApiDomainMapper> authorMapperProvider,
      Provider<SocialExerciseCommentApiDomainMapper> commentMapperProvider,
      Provider<LanguageApiDomainMapper> languageMapperProvider,
      Provider<SocialExerciseRatingApiDomainMapper> ratingMapperProvider,
      Provider<SocialVoiceAudioMapper> voiceAudioMapperProvider) {  
    // The providers are read left to right in the constructor's parameter order: translation,
    // author, comment, language, rating, voice audio. A provider that fails stops construction
    // before the mapper exists.
    return new SocialExerciseDetailsApiDomainMapper(communityExerciseTranslationMapperProvider.get(), authorMapperProvider.get(), commentMapperProvider.get(), languageMapperProvider.get(), ratingMapperProvider.get(), voiceAudioMapperProvider.get());  
  }

  /**
   * Allocates a new factory on every call because each factory carries its own providers. The
   * no-argument factories reuse one static instance instead.
   */
  public static SocialExerciseDetailsApiDomainMapper_Factory create(
      Provider<CommunityExerciseTranslationApiDomainMapper> communityExerciseTranslationMapperProvider,
      Provider<AuthorApiDomainMapper> authorMapperProvider,
      Provider<SocialExerciseCommentApiDomainMapper> commentMapperProvider,
      Provider<LanguageApiDomainMapper> languageMapperProvider,
      Provider<SocialExerciseRatingApiDomainMapper> ratingMapperProvider,
      Provider<SocialVoiceAudioMapper> voiceAudioMapperProvider) {  
    return new SocialExerciseDetailsApiDomainMapper_Factory(communityExerciseTranslationMapperProvider, authorMapperProvider, commentMapperProvider, languageMapperProvider, ratingMapperProvider, voiceAudioMapperProvider);
  }

  /**
   * Lets callers such as tests build the mapper from concrete mappers without wrapping them in
   * providers.
   */
  public static SocialExerciseDetailsApiDomainMapper newSocialExerciseDetailsApiDomainMapper(
      CommunityExerciseTranslationApiDomainMapper communityExerciseTranslationMapper,
      AuthorApiDomainMapper authorMapper,
      SocialExerciseCommentApiDomainMapper commentMapper,
      LanguageApiDomainMapper languageMapper,
      SocialExerciseRatingApiDomainMapper ratingMapper,
      SocialVoiceAudioMapper voiceAudioMapper) {  
    return new SocialExerciseDetailsApiDomainMapper(communityExerciseTranslationMapper, authorMapper, commentMapper, languageMapper, ratingMapper, voiceAudioMapper);
  }
}
