/*
 * Builds ProgressApiDataSourceImpl from five providers, one per constructor parameter. The
 * providers are kept rather than their values, so nothing is resolved until get is called, and
 * each instance receives whatever the providers hand out at that moment.
 */
package com.pelbeza.android.api.progress;

import com.pelbeza.android.api.PelbezaApiService;
import com.pelbeza.android.api.course.mapper.certificate.CertificateResultApiDomainMapper;
import com.pelbeza.android.api.course.mapper.language.LanguageApiDomainMapper;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Each get() builds a new ProgressApiDataSourceImpl from the providers.
 */
public final class ProgressApiDataSourceImpl_Factory implements Factory<ProgressApiDataSourceImpl> {
  /**
   * Held unresolved; building the factory asks nothing of the graph.
   */
  private final Provider<PelbezaApiService> apiServiceProvider;
  private final Provider<ProgressApiDomainMapper> progressMapperProvider;
  private final Provider<UserEventListApiDomainMapper> userEventListMapperProvider;
  private final Provider<CertificateResultApiDomainMapper> certificateResultMapperProvider;
  private final Provider<LanguageApiDomainMapper> languageMapperProvider;

  public ProgressApiDataSourceImpl_Factory(Provider<PelbezaApiService> apiServiceProvider, Provider<ProgressApiDomainMapper> progressMapperProvider, Provider<UserEventListApiDomainMapper> userEventListMapperProvider, Provider<CertificateResultApiDomainMapper> certificateResultMapperProvider, Provider<LanguageApiDomainMapper> languageMapperProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.progressMapperProvider = progressMapperProvider;
    this.userEventListMapperProvider = userEventListMapperProvider;
    this.certificateResultMapperProvider = certificateResultMapperProvider;
    this.languageMapperProvider = languageMapperProvider;
  }

  @Override
  public ProgressApiDataSourceImpl get() {
    // Arguments go in the constructor's order: service, progress mapper, event list mapper,
    // certificate mapper, language mapper.
    return new ProgressApiDataSourceImpl(apiServiceProvider.get(), progressMapperProvider.get(), userEventListMapperProvider.get(), certificateResultMapperProvider.get(), languageMapperProvider.get());
  }

  public static ProgressApiDataSourceImpl_Factory create(Provider<PelbezaApiService> apiServiceProvider, Provider<ProgressApiDomainMapper> progressMapperProvider, Provider<UserEventListApiDomainMapper> userEventListMapperProvider, Provider<CertificateResultApiDomainMapper> certificateResultMapperProvider, Provider<LanguageApiDomainMapper> languageMapperProvider) {
    // Gives the same factory as calling the constructor with these providers.
    return new ProgressApiDataSourceImpl_Factory(apiServiceProvider, progressMapperProvider, userEventListMapperProvider, certificateResultMapperProvider, languageMapperProvider);
  }
}
