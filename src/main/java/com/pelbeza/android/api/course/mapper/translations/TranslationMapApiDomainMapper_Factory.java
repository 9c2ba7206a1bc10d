/*
 * Dagger factory that assembles TranslationMapApiDomainMapper from two providers, one for the
 * language mapper and one for the translation mapper. create stores both providers in a new
 * factory. Each get then resolves both and passes them to a new mapper in constructor order:
 * language first, translation second. newTranslationMapApiDomainMapper does the same with
 * instances the caller already holds.
 */
package com.pelbeza.android.api.course.mapper.translations;

import com.pelbeza.android.api.course.mapper.language.LanguageApiDomainMapper;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class TranslationMapApiDomainMapper_Factory implements Factory<TranslationMapApiDomainMapper> {
  private final Provider<LanguageApiDomainMapper> languageMapperProvider;

  private final Provider<TranslationApiDomainMapper> translationMapperProvider;

  public TranslationMapApiDomainMapper_Factory(Provider<LanguageApiDomainMapper> languageMapperProvider, Provider<TranslationApiDomainMapper> translationMapperProvider) {
    this.languageMapperProvider = languageMapperProvider;
    this.translationMapperProvider = translationMapperProvider;
  }

  @Override
  public TranslationMapApiDomainMapper get() {
    return provideInstance(languageMapperProvider, translationMapperProvider);
  }

  public static TranslationMapApiDomainMapper provideInstance(Provider<LanguageApiDomainMapper> languageMapperProvider, Provider<TranslationApiDomainMapper> translationMapperProvider) {
    // Both providers are called again on every get, so each mapper receives whatever instances
    // their scopes hand out.
    return new TranslationMapApiDomainMapper(languageMapperProvider.get(), translationMapperProvider.get());
  }

  public static TranslationMapApiDomainMapper_Factory create(Provider<LanguageApiDomainMapper> languageMapperProvider, Provider<TranslationApiDomainMapper> translationMapperProvider) {
    return new TranslationMapApiDomainMapper_Factory(languageMapperProvider, translationMapperProvider);
  }

  public static TranslationMapApiDomainMapper newTranslationMapApiDomainMapper(LanguageApiDomainMapper languageMapper, TranslationApiDomainMapper translationMapper) {
    return new TranslationMapApiDomainMapper(languageMapper, translationMapper);
  }
}
