/*
 * Dagger factory for TokenInterceptor: get resolves a SessionPreferencesDataSource and passes it
 * to ApiModule.provideTokenInterceptor, which wraps it in a function read on each request.
 */
package com.pelbeza.android.api;

import com.pelbeza.android.repository.profile.data_source.SessionPreferencesDataSource;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class ApiModule_ProvideTokenInterceptorFactory implements Factory<TokenInterceptor> {
  private final ApiModule module;

  private final Provider<SessionPreferencesDataSource> dataSourceProvider;

  public ApiModule_ProvideTokenInterceptorFactory(ApiModule module,
      Provider<SessionPreferencesDataSource> dataSourceProvider) {
    this.module = module;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public TokenInterceptor get() {
    return provideInstance(module, dataSourceProvider);
  }

  public static TokenInterceptor provideInstance(ApiModule module,
      Provider<SessionPreferencesDataSource> dataSourceProvider) {
    // The data source is resolved once per get and kept by the new interceptor; the token itself
    // is read later, per request.
    return proxyProvideTokenInterceptor(module, dataSourceProvider.get());
  }

  public static ApiModule_ProvideTokenInterceptorFactory create(ApiModule module,
      Provider<SessionPreferencesDataSource> dataSourceProvider) {
    return new ApiModule_ProvideTokenInterceptorFactory(module, dataSourceProvider);
  }

  public static TokenInterceptor proxyProvideTokenInterceptor(ApiModule instance,
      SessionPreferencesDataSource dataSource) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideTokenInterceptor(dataSource), "Cannot return null from a non-@Nullable @Provides method");
  }
}
