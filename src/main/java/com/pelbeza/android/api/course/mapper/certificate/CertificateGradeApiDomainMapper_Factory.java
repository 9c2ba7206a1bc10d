/*
 * Dagger Factory for the dependency-free CertificateGradeApiDomainMapper: create() hands back the
 * one shared factory held in INSTANCE, while get(), provideInstance and
 * newCertificateGradeApiDomainMapper each construct a fresh mapper.
 */
package com.pelbeza.android.api.course.mapper.certificate;

import dagger.internal.Factory;

public final class CertificateGradeApiDomainMapper_Factory implements Factory<CertificateGradeApiDomainMapper> {
  /**
   * A single factory can serve all callers because it holds no state.
   */
  private static final CertificateGradeApiDomainMapper_Factory INSTANCE = new CertificateGradeApiDomainMapper_Factory();

  @Override
  public CertificateGradeApiDomainMapper get() {
    return provideInstance();
  }

  public static CertificateGradeApiDomainMapper provideInstance() {
    return new CertificateGradeApiDomainMapper();
  }

  public static CertificateGradeApiDomainMapper_Factory create() {
    return INSTANCE;
  }

  public static CertificateGradeApiDomainMapper newCertificateGradeApiDomainMapper() {
    return new CertificateGradeApiDomainMapper();
  }
}
