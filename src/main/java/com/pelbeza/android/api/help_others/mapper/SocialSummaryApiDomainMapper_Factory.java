/*
 * Gives Dagger SocialSummaryApiDomainMapper objects built from four providers: author, language,
 * rating and voice audio. get() passes the stored providers to provideInstance, which resolves
 * each one and calls the constructor. create wraps providers in a new factory.
 * newSocialSummaryApiDomainMapper builds from mappers that are already resolved.
 */
package com.pelbeza.android.api.help_others.mapper;

import com.pelbeza.android.api.course.mapper.language.LanguageApiDomainMapper;
import com.pelbeza.android.api.user.mapper.AuthorApiDomainMapper;
import com.pelbeza.android.api.vote.mapper.SocialVoiceAudioMapper;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class SocialSummaryApiDomainMapper_Factory implements Factory<SocialSummaryApiDomainMapper> {
  /**
   * The providers are kept unresolved so that nested mappers are obtained only when get() builds a
   * summary mapper.
   */
  private final Provider<AuthorApiDomainMapper> authorMapper;

  private final Provider<LanguageApiDomainMapper> languageMapper;

  private final Provider<SocialExerciseRatingApiDomainMapper> ratingMapper;

  private final Provider<SocialVoiceAudioMapper> voiceAudioMapper;

  public SocialSummaryApiDomainMapper_Factory(
      Provider<AuthorApiDomainMapper> authorMapperProvider,
      Provider<LanguageApiDomainMapper> languageMapperProvider,
      Provider<SocialExerciseRatingApiDomainMapper> ratingMapperProvider,
      Provider<SocialVoiceAudioMapper> voiceAudioMapperProvider) {  
    this.authorMapper = authorMapperProvider;
    this.languageMapper = languageMapperProvider;
    this.ratingMapper = ratingMapperProvider;
    this.voiceAudioMapper = voiceAudioMapperProvider;
  }

  @Override
  public SocialSummaryApiDomainMapper get() {  
    // Each call creates a new summary mapper and queries all four providers again. Sharing of
    // nested mappers depends on the providers' scoping.
    return provideInstance(authorMapper, languageMapper, ratingMapper, voiceAudioMapper);
  }

  public static SocialSummaryApiDomainMapper provideInstance(
      Provider<AuthorApiDomainMapper> authorMapperProvider,
      Provider<LanguageApiDomainMapper> languageMapperProvider,
      Provider<SocialExerciseRatingApiDomainMapper> ratingMapperProvider,
      Provider<SocialVoiceAudioMapper> voiceAudioMapperProvider) {  
    // The providers are resolved in the constructor's parameter order: author, language, rating,
    // voice audio. The constructor stores the language mapper under its languageMapper field.
    return new SocialSummaryApiDomainMapper(authorMapperProvider.get(), languageMapperProvider.get(), ratingMapperProvider.get(), voiceAudioMapperProvider.get());  
  }

  public static SocialSummaryApiDomainMapper_Factory create(
      Provider<AuthorApiDomainMapper> authorMapperProvider,
      Provider<LanguageApiDomainMapper> languageMapperProvider,
      Provider<SocialExerciseRatingApiDomainMapper> ratingMapperProvider,
      Provider<SocialVoiceAudioMapper> voiceAudioMapperProvider) {  
    // Allocates a new factory per call because the providers are stored on the instance, unlike
    // the static singleton in SocialExerciseRatingApiDomainMapper_Factory.
    return new SocialSummaryApiDomainMapper_Factory(authorMapperProvider, languageMapperProvider, ratingMapperProvider, voiceAudioMapperProvider);
  }

  public static SocialSummaryApiDomainMapper newSocialSummaryApiDomainMapper(
      AuthorApiDomainMapper authorMapper,
      LanguageApiDomainMapper languageMapper,
      SocialExerciseRatingApiDomainMapper ratingMapper,
      SocialVoiceAudioMapper voiceAudioMapper) {  
    // Builds directly from concrete mappers for callers that do not go through providers.
    return new SocialSummaryApiDomainMapper(authorMapper, languageMapper, ratingMapper, voiceAudioMapper);
  }
}
