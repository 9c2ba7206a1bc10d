/*
 * Dagger factory that builds TranslationListApiDomainMapper from a Provider of
 * TranslationMapApiDomainMapper. create wraps the provider in a new factory. Each get then pulls a
 * map mapper from the provider and passes it to a new list mapper, while
 * newTranslationListApiDomainMapper takes an existing map mapper directly.
 */
package com.pelbeza.android.api.course.mapper.translations;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class TranslationListApiDomainMapper_Factory implements Factory<TranslationListApiDomainMapper> {
  private final Provider<TranslationMapApiDomainMapper> translationMapMapperProvider;

  public TranslationListApiDomainMapper_Factory(Provider<TranslationMapApiDomainMapper> translationMapMapperProvider) {
    this.translationMapMapperProvider = translationMapMapperProvider;
  }

  @Override
  public TranslationListApiDomainMapper get() {
    return provideInstance(translationMapMapperProvider);
  }

  public static TranslationListApiDomainMapper provideInstance(Provider<TranslationMapApiDomainMapper> translationMapMapperProvider) {
    // The provider is called once per list mapper built, and its scoping decides whether map
    // mappers are shared.
    return new TranslationListApiDomainMapper(translationMapMapperProvider.get());
  }

  public static TranslationListApiDomainMapper_Factory create(Provider<TranslationMapApiDomainMapper> translationMapMapperProvider) {
    return new TranslationListApiDomainMapper_Factory(translationMapMapperProvider);
  }

  public static TranslationListApiDomainMapper newTranslationListApiDomainMapper(TranslationMapApiDomainMapper translationMapMapper) {
    return new TranslationListApiDomainMapper(translationMapMapper);
  }
}
