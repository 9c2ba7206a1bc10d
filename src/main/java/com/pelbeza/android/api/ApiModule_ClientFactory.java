/*
 * Dagger factory that builds an OkHttpClient from three interceptor providers. get passes the
 * stored fields to provideInstance, which resolves each provider once and hands the values to
 * proxyClient, which calls ApiModule.client and rejects a null result. Nothing is cached in this
 * class, so each get call builds a new client.
 */
package com.pelbeza.android.api;

import okhttp3.logging.HttpLoggingInterceptor;

import okhttp3.OkHttpClient;
import okhttp3.Interceptor;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class ApiModule_ClientFactory implements Factory<OkHttpClient> {
  private final ApiModule module;

  private final Provider<Interceptor> requestInterceptorProvider;

  private final Provider<HttpLoggingInterceptor> logInterceptorProvider;

  private final Provider<TokenInterceptor> tokenInterceptorProvider;

  public ApiModule_ClientFactory(ApiModule module,
      Provider<Interceptor> requestInterceptorProvider,
      Provider<HttpLoggingInterceptor> logInterceptorProvider,
      Provider<TokenInterceptor> tokenInterceptorProvider) {
    this.module = module;
    this.requestInterceptorProvider = requestInterceptorProvider;
    this.logInterceptorProvider = logInterceptorProvider;
    this.tokenInterceptorProvider = tokenInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideInstance(module, requestInterceptorProvider, logInterceptorProvider, tokenInterceptorProvider);
  }

  public static OkHttpClient provideInstance(ApiModule module,
      Provider<Interceptor> requestInterceptorProvider,
      Provider<HttpLoggingInterceptor> logInterceptorProvider,
      Provider<TokenInterceptor> tokenInterceptorProvider) {
    // Argument order here (request, logging, token) follows client's signature, not the order
    // client adds the interceptors.
    return proxyClient(module, requestInterceptorProvider.get(), logInterceptorProvider.get(), tokenInterceptorProvider.get());
  }

  /**
   * Only stores the module and providers; nothing is resolved until get.
   */
  public static ApiModule_ClientFactory create(ApiModule module,
      Provider<Interceptor> requestInterceptorProvider,
      Provider<HttpLoggingInterceptor> logInterceptorProvider,
      Provider<TokenInterceptor> tokenInterceptorProvider) {
    return new ApiModule_ClientFactory(module, requestInterceptorProvider, logInterceptorProvider, tokenInterceptorProvider);
  }

  public static OkHttpClient proxyClient(ApiModule instance,
      Interceptor requestInterceptor, HttpLoggingInterceptor loggingInterceptor,
      TokenInterceptor tokenInterceptor) {
    // Preconditions.checkNotNull throws NullPointerException with this message if client returns
    // null.
    return Preconditions.checkNotNull(instance.client(requestInterceptor, loggingInterceptor, tokenInterceptor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
