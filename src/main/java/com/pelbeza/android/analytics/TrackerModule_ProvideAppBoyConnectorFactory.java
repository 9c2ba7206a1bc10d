/*
 * Dagger Factory that supplies AppBoyConnector. It fetches an AppBoyConnectorImpl from its
 * provider and passes it to TrackerModule.provideAppBoyConnector, which returns that same object
 * typed as the interface.
 */
package com.pelbeza.android.analytics;

import com.pelbeza.android.analytics.appboy.AppBoyConnector;
import com.pelbeza.android.analytics.appboy.AppBoyConnectorImpl;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class TrackerModule_ProvideAppBoyConnectorFactory implements Factory<AppBoyConnector> {

  private final TrackerModule module;

  /**
   * Supplies the concrete connector. Whatever this provider returns is exactly what callers of
   * get() receive.
   */
  private final Provider<AppBoyConnectorImpl> implProvider;

  public TrackerModule_ProvideAppBoyConnectorFactory(TrackerModule module,
      Provider<AppBoyConnectorImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public AppBoyConnector get() {
    return provideInstance(module, implProvider);
  }

  public static AppBoyConnector provideInstance(TrackerModule module,
      Provider<AppBoyConnectorImpl> implProvider) {
    return proxyProvideAppBoyConnector(module, implProvider.get());
  }

  public static TrackerModule_ProvideAppBoyConnectorFactory create(TrackerModule module,
      Provider<AppBoyConnectorImpl> implProvider) {
    return new TrackerModule_ProvideAppBoyConnectorFactory(module, implProvider);
  }

  public static AppBoyConnector proxyProvideAppBoyConnector(TrackerModule instance,
      AppBoyConnectorImpl impl) {
    // Rejects a null result from the module with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideAppBoyConnector(impl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
