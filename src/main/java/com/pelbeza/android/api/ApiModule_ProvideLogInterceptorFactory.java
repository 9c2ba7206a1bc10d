/*
 * Dagger factory for the HTTP logging interceptor: each get calls ApiModule.provideLogInterceptor,
 * which builds a new interceptor set to BASIC.
 */
package com.pelbeza.android.api;

import okhttp3.logging.HttpLoggingInterceptor;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class ApiModule_ProvideLogInterceptorFactory implements Factory<HttpLoggingInterceptor> {
  private final ApiModule module;

  public ApiModule_ProvideLogInterceptorFactory(ApiModule module) {
    this.module = module;
  }

  @Override
  public HttpLoggingInterceptor get() {
    return provideInstance(module);
  }

  public static HttpLoggingInterceptor provideInstance(ApiModule module) {
    return proxyProvideLogInterceptor(module);
  }

  public static ApiModule_ProvideLogInterceptorFactory create(ApiModule module) {
    return new ApiModule_ProvideLogInterceptorFactory(module);
  }

  /**
   * Throws NullPointerException with this message if the module returns null.
   */
  public static HttpLoggingInterceptor proxyProvideLogInterceptor(ApiModule instance) {
    return Preconditions.checkNotNull(instance.provideLogInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
