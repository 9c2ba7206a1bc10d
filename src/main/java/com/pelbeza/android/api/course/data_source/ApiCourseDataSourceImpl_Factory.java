/*
 * Dagger factory that builds ApiCourseDataSourceImpl from nine providers, one per constructor
 * argument. An instance only holds the providers. get() delegates to provideInstance, which calls
 * get() on each provider in constructor-parameter order and passes the results to the constructor,
 * so every call builds a new data source. create() is the static way to obtain the factory, while
 * newApiCourseDataSourceImpl builds a data source directly from dependencies that are already
 * resolved.
 */
package com.pelbeza.android.api.course.data_source;

import com.pelbeza.android.api.PelbezaApiService;
import com.pelbeza.android.api.course.mapper.course.ComponentApiDomainMapper;
import com.pelbeza.android.api.course.mapper.course.EntityListApiDomainMapper;
import com.pelbeza.android.api.course.mapper.course.LevelApiDomainMapper;
import com.pelbeza.android.api.course.mapper.language.LanguageApiDomainListMapper;
import com.pelbeza.android.api.course.mapper.language.LanguageApiDomainMapper;
import com.pelbeza.android.api.course.mapper.placement_test.PlacementTestApiDomainMapper;
import com.pelbeza.android.api.course.mapper.placement_test.PlacementTestProgressListApiDomainMapper;
import com.pelbeza.android.api.course.mapper.translations.TranslationListApiDomainMapper;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class ApiCourseDataSourceImpl_Factory implements Factory<ApiCourseDataSourceImpl> {
  /**
   * Providers are held unresolved; nothing is fetched from them until get() runs, so dependency
   * lookup happens once per built instance.
   */
  private final Provider<PelbezaApiService> apiServiceProvider;

  private final Provider<LanguageApiDomainMapper> languageMapperProvider;

  private final Provider<LanguageApiDomainListMapper> languageListMapperProvider;

  private final Provider<LevelApiDomainMapper> levelMapperProvider;

  private final Provider<ComponentApiDomainMapper> componentMapperProvider;

  private final Provider<TranslationListApiDomainMapper> translationListMapperProvider;

  private final Provider<PlacementTestApiDomainMapper> placementTestMapperProvider;

  private final Provider<PlacementTestProgressListApiDomainMapper> placementTestProgressListMapperProvider;

  private final Provider<EntityListApiDomainMapper> entityListMapperProvider;

  /**
   * Only stores the providers and resolves none of them, so constructing the factory has no side
   * effects on the dependency graph.
   */
  public ApiCourseDataSourceImpl_Factory(Provider<PelbezaApiService> apiServiceProvider,
      Provider<LanguageApiDomainMapper> languageMapperProvider,
      Provider<LanguageApiDomainListMapper> languageListMapperProvider,
      Provider<LevelApiDomainMapper> levelMapperProvider,
      Provider<ComponentApiDomainMapper> componentMapperProvider,
      Provider<TranslationListApiDomainMapper> translationListMapperProvider,
      Provider<PlacementTestApiDomainMapper> placementTestMapperProvider,
      Provider<PlacementTestProgressListApiDomainMapper> placementTestProgressListMapperProvider,
      Provider<EntityListApiDomainMapper> entityListMapperProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.languageMapperProvider = languageMapperProvider;
    this.languageListMapperProvider = languageListMapperProvider;
    this.levelMapperProvider = levelMapperProvider;
    this.componentMapperProvider = componentMapperProvider;
    this.translationListMapperProvider = translationListMapperProvider;
    this.placementTestMapperProvider = placementTestMapperProvider;
    this.placementTestProgressListMapperProvider = placementTestProgressListMapperProvider;
    this.entityListMapperProvider = entityListMapperProvider;
  }

  /**
   * Each call returns a new ApiCourseDataSourceImpl. Whether its dependencies are shared with
   * earlier instances depends only on what each provider returns.
   */
  @Override
  public ApiCourseDataSourceImpl get() {
    return provideInstance(apiServiceProvider, languageMapperProvider, languageListMapperProvider,
        levelMapperProvider, componentMapperProvider, translationListMapperProvider,
        placementTestMapperProvider, placementTestProgressListMapperProvider,
        entityListMapperProvider);
  }

  /**
   * Calls each provider's get() once and passes the results positionally, so the order must match
   * the constructor's parameters. For example, two calls to get() on the factory make eighteen
   * provider lookups and two distinct data sources.
   */
  public static ApiCourseDataSourceImpl provideInstance(
      Provider<PelbezaApiService> apiServiceProvider,
      Provider<LanguageApiDomainMapper> languageMapperProvider,
      Provider<LanguageApiDomainListMapper> languageListMapperProvider,
      Provider<LevelApiDomainMapper> levelMapperProvider,
      Provider<ComponentApiDomainMapper> componentMapperProvider,
      Provider<TranslationListApiDomainMapper> translationListMapperProvider,
      Provider<PlacementTestApiDomainMapper> placementTestMapperProvider,
      Provider<PlacementTestProgressListApiDomainMapper> placementTestProgressListMapperProvider,
      Provider<EntityListApiDomainMapper> entityListMapperProvider) {
    return new ApiCourseDataSourceImpl(apiServiceProvider.get(), languageMapperProvider.get(),
        languageListMapperProvider.get(), levelMapperProvider.get(), componentMapperProvider.get(), translationListMapperProvider.get(), placementTestMapperProvider.get(), placementTestProgressListMapperProvider.get(), entityListMapperProvider.get());
  }

  /**
   * Static entry point that only wraps the nine providers in a new factory; no dependency is
   * resolved here.
   */
  public static ApiCourseDataSourceImpl_Factory create(
      Provider<PelbezaApiService> apiServiceProvider,
      Provider<LanguageApiDomainMapper> languageMapperProvider,
      Provider<LanguageApiDomainListMapper> languageListMapperProvider,
      Provider<LevelApiDomainMapper> levelMapperProvider,
      Provider<ComponentApiDomainMapper> componentMapperProvider,
      Provider<TranslationListApiDomainMapper> translationListMapperProvider,
      Provider<PlacementTestApiDomainMapper> placementTestMapperProvider,
      Provider<PlacementTestProgressListApiDomainMapper> placementTestProgressListMapperProvider,
      Provider<EntityListApiDomainMapper> entityListMapperProvider) {
    return new ApiCourseDataSourceImpl_Factory(apiServiceProvider, languageMapperProvider, languageListMapperProvider, levelMapperProvider, componentMapperProvider, translationListMapperProvider, placementTestMapperProvider, placementTestProgressListMapperProvider, entityListMapperProvider);
  }

  /**
   * Bypasses the providers and constructs the data source straight from the given instances, in
   * the same argument order as the constructor.
   */
  public static ApiCourseDataSourceImpl newApiCourseDataSourceImpl(PelbezaApiService apiService,
      LanguageApiDomainMapper languageMapper, LanguageApiDomainListMapper languageListMapper,
      LevelApiDomainMapper levelMapper, ComponentApiDomainMapper componentMapper,
      TranslationListApiDomainMapper translationListMapper,
      PlacementTestApiDomainMapper placementTestMapper,
      PlacementTestProgressListApiDomainMapper placementTestProgressListMapper,
      EntityListApiDomainMapper entityListMapper) {
    return new ApiCourseDataSourceImpl(apiService, languageMapper, languageListMapper, levelMapper, componentMapper, translationListMapper, placementTestMapper, placementTestProgressListMapper, entityListMapper);
  }
}
