/*
 * Dagger factory that builds EnvironmentApiDataSourceImpl from two providers. Each get() delegates
 * to provideInstance, so every call constructs a new data source from whatever the providers
 * return at that moment. The create() method only wraps the providers, and
 * newEnvironmentApiDataSourceImpl builds from dependencies the caller already holds.
 */
package com.pelbeza.android.api.environment;

import com.pelbeza.android.api.PelbezaApiService;
import com.pelbeza.android.api.environment.mapper.EnvironmentsHolderApiDomainMapper;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class EnvironmentApiDataSourceImpl_Factory implements Factory<EnvironmentApiDataSourceImpl> {
  private final Provider<PelbezaApiService> apiServiceProvider;
  private final Provider<EnvironmentsHolderApiDomainMapper> environmentsHolderMapperProvider;

  public EnvironmentApiDataSourceImpl_Factory(Provider<PelbezaApiService> apiServiceProvider,
      Provider<EnvironmentsHolderApiDomainMapper> environmentsHolderMapperProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.environmentsHolderMapperProvider = environmentsHolderMapperProvider;
  }

  @Override
  public EnvironmentApiDataSourceImpl get() {
    return provideInstance(apiServiceProvider, environmentsHolderMapperProvider);
  }

  /**
   * Resolves the service before the mapper, matching the constructor's argument order; nothing is
   * cached here.
   */
  public static EnvironmentApiDataSourceImpl provideInstance(
      Provider<PelbezaApiService> apiServiceProvider,
      Provider<EnvironmentsHolderApiDomainMapper> environmentsHolderMapperProvider) {
    return new EnvironmentApiDataSourceImpl(
        apiServiceProvider.get(),
        environmentsHolderMapperProvider.get()
    );
  }

  /**
   * Only stores the providers; no dependency is resolved until get() is called.
   */
  public static EnvironmentApiDataSourceImpl_Factory create(Provider<PelbezaApiService> apiServiceProvider,
      Provider<EnvironmentsHolderApiDomainMapper> environmentsHolderMapperProvider) {
    return new EnvironmentApiDataSourceImpl_Factory(apiServiceProvider, environmentsHolderMapperProvider);
  }

  /**
   * Bypasses the providers entirely, for callers that already hold both dependencies.
   */
  public static EnvironmentApiDataSourceImpl newEnvironmentApiDataSourceImpl(PelbezaApiService apiService,
      EnvironmentsHolderApiDomainMapper environmentsHolderApiDomainMapper) {
    return new EnvironmentApiDataSourceImpl(apiService, environmentsHolderApiDomainMapper);
  }
}
