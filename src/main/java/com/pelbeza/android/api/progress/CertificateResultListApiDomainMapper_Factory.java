/*
 * Gives Dagger a way to build CertificateResultListApiDomainMapper on demand from two providers.
 * create only stores the providers; nothing is built until get() is called, and each call builds a
 * new mapper.
 */
package com.pelbeza.android.api.progress;

import com.pelbeza.android.api.course.mapper.certificate.CertificateResultApiDomainMapper;
import com.pelbeza.android.api.course.mapper.language.LanguageApiDomainMapper;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Each get() builds a new CertificateResultListApiDomainMapper from the providers.
 */
public final class CertificateResultListApiDomainMapper_Factory implements Factory<CertificateResultListApiDomainMapper> {
  private final Provider<CertificateResultApiDomainMapper> certificateResultMapperProvider;
  private final Provider<LanguageApiDomainMapper> languageMapperProvider;

  public CertificateResultListApiDomainMapper_Factory(Provider<CertificateResultApiDomainMapper> certificateResultMapperProvider, Provider<LanguageApiDomainMapper> languageMapperProvider) {
    this.certificateResultMapperProvider = certificateResultMapperProvider;
    this.languageMapperProvider = languageMapperProvider;
  }

  @Override
  public CertificateResultListApiDomainMapper get() {
    // Asks both providers again on every call; whether the two mappers are shared between results
    // depends on how those providers are bound.
    return new CertificateResultListApiDomainMapper(certificateResultMapperProvider.get(), languageMapperProvider.get());
  }

  /**
   * Same as the constructor; it is kept as a static entry point for the component to call.
   */
  public static CertificateResultListApiDomainMapper_Factory create(Provider<CertificateResultApiDomainMapper> certificateResultMapperProvider, Provider<LanguageApiDomainMapper> languageMapperProvider) {
    return new CertificateResultListApiDomainMapper_Factory(certificateResultMapperProvider, languageMapperProvider);
  }
}
