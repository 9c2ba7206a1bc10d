/*
 * Builds ProgressApiDomainMapper from the provider of its certificate result list mapper, which is
 * resolved only when get is called.
 */
package com.pelbeza.android.api.progress;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Each get() builds a new ProgressApiDomainMapper from the provider.
 */
public final class ProgressApiDomainMapper_Factory implements Factory<ProgressApiDomainMapper> {
  private final Provider<CertificateResultListApiDomainMapper> certificateResultListMapperProvider;

  public ProgressApiDomainMapper_Factory(Provider<CertificateResultListApiDomainMapper> certificateResultListMapperProvider) {
    this.certificateResultListMapperProvider = certificateResultListMapperProvider;
  }

  @Override
  public ProgressApiDomainMapper get() {
    // A new mapper on each call, with the list mapper the provider gives at that time.
    return new ProgressApiDomainMapper(certificateResultListMapperProvider.get());
  }

  public static ProgressApiDomainMapper_Factory create(Provider<CertificateResultListApiDomainMapper> certificateResultListMapperProvider) {
    return new ProgressApiDomainMapper_Factory(certificateResultListMapperProvider);
  }
}
