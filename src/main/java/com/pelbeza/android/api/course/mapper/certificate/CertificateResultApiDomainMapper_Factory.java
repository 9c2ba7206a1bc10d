/*
 * Dagger Factory that supplies CertificateResultApiDomainMapper with its grade mapper from a
 * Provider. get() routes through provideInstance, which pulls one grade mapper from the provider
 * and builds a new result mapper on every call; create() wraps a provider, and
 * newCertificateResultApiDomainMapper takes a grade mapper the caller already holds.
 */
package com.pelbeza.android.api.course.mapper.certificate;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CertificateResultApiDomainMapper_Factory implements Factory<CertificateResultApiDomainMapper> {
  private final Provider<CertificateGradeApiDomainMapper> gradeMapperProvider;

  public CertificateResultApiDomainMapper_Factory(
      Provider<CertificateGradeApiDomainMapper> gradeMapperProvider) {
    this.gradeMapperProvider = gradeMapperProvider;
  }

  @Override
  public CertificateResultApiDomainMapper get() {
    return provideInstance(gradeMapperProvider);
  }

  public static CertificateResultApiDomainMapper provideInstance(
      Provider<CertificateGradeApiDomainMapper> gradeMapperProvider) {
    // The provider is queried here, once for each mapper built, and not when the factory itself is
    // constructed.
    return new CertificateResultApiDomainMapper(gradeMapperProvider.get());
  }

  public static CertificateResultApiDomainMapper_Factory create(
      Provider<CertificateGradeApiDomainMapper> gradeMapperProvider) {
    return new CertificateResultApiDomainMapper_Factory(gradeMapperProvider);
  }

  public static CertificateResultApiDomainMapper newCertificateResultApiDomainMapper(
      CertificateGradeApiDomainMapper gradeMapper) {
    return new CertificateResultApiDomainMapper(gradeMapper);
  }
}
