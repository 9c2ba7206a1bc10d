/*
 * Dagger factory for the converter that parses an error ResponseBody into
 * login.model.ApiResponseError. get resolves a Retrofit from the provider, hands it to
 * ApiModule.provideErrorConverter and rejects a null result, so the converter comes from whichever
 * converter factories that Retrofit was built with.
 */
package com.pelbeza.android.api;

import retrofit2.Converter;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import dagger.internal.Factory;
import okhttp3.ResponseBody;
import retrofit2.Retrofit;

public final class ApiModule_ProvideErrorConverterFactory implements Factory<Converter<ResponseBody, com.pelbeza.android.api.login.model.ApiResponseError>> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideErrorConverterFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public Converter<ResponseBody, com.pelbeza.android.api.login.model.ApiResponseError> get() {
    return provideInstance(module, retrofitProvider);
  }

  public static Converter<ResponseBody, com.pelbeza.android.api.login.model.ApiResponseError> provideInstance(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    // Retrofit is resolved on every get, so the converter follows the Retrofit the provider
    // returns at that moment.
    return proxyProvideErrorConverter(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideErrorConverterFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideErrorConverterFactory(module, retrofitProvider);
  }

  public static Converter<ResponseBody, com.pelbeza.android.api.login.model.ApiResponseError> proxyProvideErrorConverter(ApiModule instance,
      Retrofit retrofit) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideErrorConverter(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
