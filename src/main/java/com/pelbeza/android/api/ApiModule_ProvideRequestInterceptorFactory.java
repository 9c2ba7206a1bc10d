/*
 * Dagger factory for the URL-rewriting interceptor: get resolves a Context and passes it to
 * ApiModule.provideRequestInterceptor, rejecting a null result.
 */
package com.pelbeza.android.api;

import android.content.Context;

import okhttp3.Interceptor;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class ApiModule_ProvideRequestInterceptorFactory implements Factory<Interceptor> {
  private final ApiModule module;

  private final Provider<Context> contextProvider;

  public ApiModule_ProvideRequestInterceptorFactory(ApiModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Interceptor get() {
    return provideInstance(module, contextProvider);
  }

  public static Interceptor provideInstance(ApiModule module,
      Provider<Context> contextProvider) {
    // The Context is resolved once per get and kept by the new interceptor for its whole life;
    // buildQueryParameters reads its package name on every request.
    return proxyProvideRequestInterceptor(module, contextProvider.get());
  }

  public static ApiModule_ProvideRequestInterceptorFactory create(ApiModule module,
      Provider<Context> contextProvider) {
    return new ApiModule_ProvideRequestInterceptorFactory(module, contextProvider);
  }

  public static Interceptor proxyProvideRequestInterceptor(ApiModule instance,
      Context ctx) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideRequestInterceptor(ctx), "Cannot return null from a non-@Nullable @Provides method");
  }
}
