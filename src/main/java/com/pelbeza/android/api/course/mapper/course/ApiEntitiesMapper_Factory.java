/*
 * Dagger Factory that builds ApiEntitiesMapper around a TranslationMapApiDomainMapper from a
 * Provider: get() and provideInstance query the provider and construct a new mapper on each call,
 * create() wraps the provider in a new factory, and newApiEntitiesMapper takes an existing
 * translation mapper.
 */
package com.pelbeza.android.api.course.mapper.course;

import com.pelbeza.android.api.course.mapper.translations.TranslationMapApiDomainMapper;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ApiEntitiesMapper_Factory implements Factory<ApiEntitiesMapper> {
  private final Provider<TranslationMapApiDomainMapper> translationMapperProvider;

  public ApiEntitiesMapper_Factory(Provider<TranslationMapApiDomainMapper> translationMapperProvider) {
    this.translationMapperProvider = translationMapperProvider;
  }

  @Override
  public ApiEntitiesMapper get() {
    return provideInstance(translationMapperProvider);
  }

  public static ApiEntitiesMapper provideInstance(
      Provider<TranslationMapApiDomainMapper> translationMapperProvider) {
    // The translation mapper is fetched when the mapper is built, so each mapper gets whatever
    // instance the provider returns on that call.
    return new ApiEntitiesMapper(translationMapperProvider.get());
  }

  public static ApiEntitiesMapper_Factory create(
      Provider<TranslationMapApiDomainMapper> translationMapperProvider) {
    return new ApiEntitiesMapper_Factory(translationMapperProvider);
  }

  public static ApiEntitiesMapper newApiEntitiesMapper(
      TranslationMapApiDomainMapper translationMapper) {
    return new ApiEntitiesMapper(translationMapper);
  }
}
