/*
 * Dagger Factory for AppBoySender. It combines two dependencies, an AppBoyConnector and a
 * UserMetadataRetriever, each fetched from its own Provider. Both are passed to
 * TrackerModule.provideAppBoySender. The connector provider is expected to route through
 * provideAppBoyConnector, though this class only sees a Provider of the interface.
 */
package com.pelbeza.android.analytics;

import com.pelbeza.android.analytics.appboy.AppBoyConnector;
import com.pelbeza.android.analytics.appboy.AppBoySender;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class TrackerModule_ProvideAppBoySenderFactory implements Factory<AppBoySender> {

  private final TrackerModule module;

  private final Provider<AppBoyConnector> appBoyConnectorProvider;

  private final Provider<UserMetadataRetriever> userMetadataRetrieverProvider;

  public TrackerModule_ProvideAppBoySenderFactory(TrackerModule module,
      Provider<AppBoyConnector> appBoyConnectorProvider,
      Provider<UserMetadataRetriever> userMetadataRetrieverProvider) {
    this.module = module;
    this.appBoyConnectorProvider = appBoyConnectorProvider;
    this.userMetadataRetrieverProvider = userMetadataRetrieverProvider;
  }

  @Override
  public AppBoySender get() {
    return provideInstance(module, appBoyConnectorProvider, userMetadataRetrieverProvider);
  }

  public static AppBoySender provideInstance(TrackerModule module,
      Provider<AppBoyConnector> appBoyConnectorProvider,
      Provider<UserMetadataRetriever> userMetadataRetrieverProvider) {
    // The connector provider is called before the retriever provider, matching the parameter order
    // of proxyProvideAppBoySender and of the module method.
    return proxyProvideAppBoySender(module, appBoyConnectorProvider.get(), userMetadataRetrieverProvider.get());
  }

  public static TrackerModule_ProvideAppBoySenderFactory create(TrackerModule module,
      Provider<AppBoyConnector> appBoyConnectorProvider,
      Provider<UserMetadataRetriever> userMetadataRetrieverProvider) {
    return new TrackerModule_ProvideAppBoySenderFactory(module, appBoyConnectorProvider, userMetadataRetrieverProvider);
  }

  public static AppBoySender proxyProvideAppBoySender(TrackerModule instance,
      AppBoyConnector appBoyConnector, UserMetadataRetriever userMetadataRetriever) {
    // A null AppBoySender from the module causes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideAppBoySender(appBoyConnector, userMetadataRetriever), "Cannot return null from a non-@Nullable @Provides method");
  }
}
