/*
 * Dagger factory for the API base URL: each get calls ApiModule.provideEndpoint through
 * proxyProvideEndpoint, which throws if the module returns null.
 */
package com.pelbeza.android.api;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class ApiModule_ProvideEndpointFactory implements Factory<String> {
  private final ApiModule module;

  public ApiModule_ProvideEndpointFactory(ApiModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideInstance(module);
  }

  public static String provideInstance(ApiModule module) {
    return proxyProvideEndpoint(module);
  }

  public static ApiModule_ProvideEndpointFactory create(ApiModule module) {
    return new ApiModule_ProvideEndpointFactory(module);
  }

  /**
   * Static, so it can be called with just a module and no factory instance.
   */
  public static String proxyProvideEndpoint(ApiModule instance) {
    return Preconditions.checkNotNull(instance.provideEndpoint(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
