/*
 * Dagger factory for the Retrofit Gson converter factory: get resolves a Gson from the provider
 * and passes it to ApiModule.provideGsonFactory, so the converters carry that Gson's registered
 * deserializers.
 */
package com.pelbeza.android.api;

import com.google.gson.Gson;

import retrofit2.converter.gson.GsonConverterFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class ApiModule_ProvideGsonFactoryFactory implements Factory<GsonConverterFactory> {
  private final ApiModule module;

  private final Provider<Gson> gsonProvider;

  public ApiModule_ProvideGsonFactoryFactory(ApiModule module, Provider<Gson> gsonProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public GsonConverterFactory get() {
    return provideInstance(module, gsonProvider);
  }

  public static GsonConverterFactory provideInstance(ApiModule module, Provider<Gson> gsonProvider) {
    // The Gson is resolved on each get; nothing is cached in this factory.
    return proxyProvideGsonFactory(module, gsonProvider.get());
  }

  public static ApiModule_ProvideGsonFactoryFactory create(ApiModule module,
      Provider<Gson> gsonProvider) {
    return new ApiModule_ProvideGsonFactoryFactory(module, gsonProvider);
  }

  public static GsonConverterFactory proxyProvideGsonFactory(ApiModule instance,
      Gson gson) {
    return Preconditions.checkNotNull(instance.provideGsonFactory(gson), "Cannot return null from a non-@Nullable @Provides method");
  }
}
