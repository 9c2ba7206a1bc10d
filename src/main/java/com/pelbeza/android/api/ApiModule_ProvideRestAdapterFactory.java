/*
 * Dagger factory for the Retrofit instance. get resolves the endpoint, converter factory and
 * client providers, in that order, and passes the three values to ApiModule.provideRestAdapter
 * through proxyProvideRestAdapter, which rejects a null result.
 */
package com.pelbeza.android.api;

import retrofit2.converter.gson.GsonConverterFactory;
import okhttp3.OkHttpClient;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import dagger.internal.Factory;
import retrofit2.Retrofit;

public final class ApiModule_ProvideRestAdapterFactory implements Factory<Retrofit> {
  private final ApiModule module;

  private final Provider<String> endpointProvider;

  private final Provider<GsonConverterFactory> gsonFactoryProvider;

  private final Provider<OkHttpClient> clientProvider;

  public ApiModule_ProvideRestAdapterFactory(ApiModule module, Provider<String> endpointProvider,
      Provider<GsonConverterFactory> gsonFactoryProvider, Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.endpointProvider = endpointProvider;
    this.gsonFactoryProvider = gsonFactoryProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public Retrofit get() {
    return provideInstance(module, endpointProvider, gsonFactoryProvider, clientProvider);
  }

  public static Retrofit provideInstance(ApiModule module, Provider<String> endpointProvider,
      Provider<GsonConverterFactory> gsonFactoryProvider, Provider<OkHttpClient> clientProvider) {
    // All three providers are resolved on every get; nothing is cached in this class, so each call
    // builds a new Retrofit.
    return proxyProvideRestAdapter(module, endpointProvider.get(), gsonFactoryProvider.get(), clientProvider.get());
  }

  public static ApiModule_ProvideRestAdapterFactory create(ApiModule module,
      Provider<String> endpointProvider, Provider<GsonConverterFactory> gsonFactoryProvider,
      Provider<OkHttpClient> clientProvider) {
    return new ApiModule_ProvideRestAdapterFactory(module, endpointProvider, gsonFactoryProvider, clientProvider);
  }

  public static Retrofit proxyProvideRestAdapter(ApiModule instance, String endpoint,
      GsonConverterFactory factory, OkHttpClient client) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideRestAdapter(endpoint, factory, client), "Cannot return null from a non-@Nullable @Provides method");
  }
}
