/*
 * Dagger factory that builds SocialApiDataSourceImpl from four providers. get delegates to
 * provideInstance, which pulls one object from each provider when it is called, so each get builds
 * a new data source and queries the providers again. Whether the dependencies themselves are
 * shared depends on how those providers are scoped. create wraps the providers in a new factory,
 * while newSocialApiDataSourceImpl builds directly from objects that are already resolved.
 */
package com.pelbeza.android.api.help_others.data_source;

import com.pelbeza.android.api.PelbezaApiService;
import com.pelbeza.android.api.course.mapper.language.LanguageApiDomainListMapper;
import com.pelbeza.android.api.help_others.mapper.SocialExerciseDetailsApiDomainMapper;
import com.pelbeza.android.api.help_others.mapper.SocialExerciseSummaryListApiDomainMapper;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SocialApiDataSourceImpl_Factory
    implements Factory<SocialApiDataSourceImpl> {
  /**
   * Providers are stored unresolved; nothing is fetched from them until get runs.
   */
  private final Provider<PelbezaApiService> serviceProvider;

  private final Provider<SocialExerciseDetailsApiDomainMapper> detailsMapperProvider;

  private final Provider<LanguageApiDomainListMapper> languageMapperProvider;

  private final Provider<SocialExerciseSummaryListApiDomainMapper> summaryListMapperProvider;

  public SocialApiDataSourceImpl_Factory(
      Provider<PelbezaApiService> serviceProvider,
      Provider<SocialExerciseDetailsApiDomainMapper> detailsMapperProvider,
      Provider<LanguageApiDomainListMapper> languageMapperProvider,
      Provider<SocialExerciseSummaryListApiDomainMapper> summaryListMapperProvider) {
    this.serviceProvider = serviceProvider;
    this.detailsMapperProvider = detailsMapperProvider;
    this.languageMapperProvider = languageMapperProvider;
    this.summaryListMapperProvider = summaryListMapperProvider;
  }

  @Override
  public SocialApiDataSourceImpl get() {
    return provideInstance(
        serviceProvider, detailsMapperProvider, languageMapperProvider, summaryListMapperProvider);
  }

  public static SocialApiDataSourceImpl provideInstance(
      Provider<PelbezaApiService> serviceProvider,
      Provider<SocialExerciseDetailsApiDomainMapper> detailsMapperProvider,
      Provider<LanguageApiDomainListMapper> languageMapperProvider,
      Provider<SocialExerciseSummaryListApiDomainMapper> summaryListMapperProvider) {
    // The arguments follow the constructor's parameter order: service, details mapper, language
    // mapper, summary list mapper. Changing that constructor's order requires the same change
    // here.
    return new SocialApiDataSourceImpl(
        serviceProvider.get(),
        detailsMapperProvider.get(),
        languageMapperProvider.get(),
        summaryListMapperProvider.get());
  }

  /**
   * Each call allocates a new factory; unlike the vote-result mapper factory, no instance is
   * shared, because each factory holds its own providers.
   */
  public static SocialApiDataSourceImpl_Factory create(
      Provider<PelbezaApiService> serviceProvider,
      Provider<SocialExerciseDetailsApiDomainMapper> detailsMapperProvider,
      Provider<LanguageApiDomainListMapper> languageMapperProvider,
      Provider<SocialExerciseSummaryListApiDomainMapper> summaryListMapperProvider) {
    return new SocialApiDataSourceImpl_Factory(
        serviceProvider, detailsMapperProvider, languageMapperProvider, summaryListMapperProvider);
  }

  /**
   * Bypasses providers entirely; the caller supplies dependencies it has already resolved.
   */
  public static SocialApiDataSourceImpl newSocialApiDataSourceImpl(
      PelbezaApiService service,
      SocialExerciseDetailsApiDomainMapper exerciseDetailsMapper,
      LanguageApiDomainListMapper languageMapper,
      SocialExerciseSummaryListApiDomainMapper exerciseSummaryListMapper) {
    return new SocialApiDataSourceImpl(
        service, exerciseDetailsMapper, languageMapper, exerciseSummaryListMapper);
  }
}
