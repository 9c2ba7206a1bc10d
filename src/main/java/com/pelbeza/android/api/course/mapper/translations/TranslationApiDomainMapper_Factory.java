/*
 * Dagger factory for TranslationApiDomainMapper, which has no dependencies; create returns one
 * static factory, and every get builds a new mapper through provideInstance.
 */
package com.pelbeza.android.api.course.mapper.translations;

import dagger.internal.Factory;

public final class TranslationApiDomainMapper_Factory implements Factory<TranslationApiDomainMapper> {
  private static final TranslationApiDomainMapper_Factory INSTANCE = new TranslationApiDomainMapper_Factory();

  @Override
  public TranslationApiDomainMapper get() {
    return provideInstance();
  }

  public static TranslationApiDomainMapper provideInstance() {
    return new TranslationApiDomainMapper();
  }

  public static TranslationApiDomainMapper_Factory create() {
    return INSTANCE;
  }

  /**
   * Builds a mapper directly, without going through a factory instance.
   */
  public static TranslationApiDomainMapper newTranslationApiDomainMapper() {
    return new TranslationApiDomainMapper();
  }
}
