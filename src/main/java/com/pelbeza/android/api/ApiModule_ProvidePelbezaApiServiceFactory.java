/*
 * Dagger factory wiring a Retrofit provider to ApiModule.providePelbezaApiService. create and the
 * constructor only store the module and provider, while the static provideInstance and proxy
 * methods run the same steps without a factory instance.
 */
package com.pelbeza.android.api;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import dagger.internal.Factory;
import retrofit2.Retrofit;

/**
 * Supplies PelbezaApiService. Each get() asks the provider for a Retrofit and creates a new service
 * proxy from it.
 */
public final class ApiModule_ProvidePelbezaApiServiceFactory implements Factory<PelbezaApiService> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvidePelbezaApiServiceFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PelbezaApiService get() {
    return provideInstance(module, retrofitProvider);
  }

  public static PelbezaApiService provideInstance(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    // The provider is resolved before the module is called, so a failure building Retrofit
    // surfaces here.
    return proxyProvidePelbezaApiService(module, retrofitProvider.get());
  }

  public static ApiModule_ProvidePelbezaApiServiceFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvidePelbezaApiServiceFactory(module, retrofitProvider);
  }

  public static PelbezaApiService proxyProvidePelbezaApiService(ApiModule instance,
      Retrofit retrofit) {
    // Preconditions.checkNotNull throws NullPointerException with this message if the module
    // returns null.
    return Preconditions.checkNotNull(instance.providePelbezaApiService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
