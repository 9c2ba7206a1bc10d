/*
 * Dagger Factory for AppSeeSender. It resolves a UserMetadataRetriever from its provider when
 * asked and hands it to TrackerModule.provideAppseeSender, the module method with the lowercase
 * "see" spelling.
 */
package com.pelbeza.android.analytics;

import com.pelbeza.android.analytics.appsee.AppSeeSender;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class TrackerModule_ProvideAppseeSenderFactory implements Factory<AppSeeSender> {

  private final TrackerModule module;

  private final Provider<UserMetadataRetriever> userMetadataRetrieverProvider;

  public TrackerModule_ProvideAppseeSenderFactory(TrackerModule module,
      Provider<UserMetadataRetriever> userMetadataRetrieverProvider) {
    this.module = module;
    this.userMetadataRetrieverProvider = userMetadataRetrieverProvider;
  }

  @Override
  public AppSeeSender get() {
    return provideInstance(module, userMetadataRetrieverProvider);
  }

  public static AppSeeSender provideInstance(TrackerModule module,
      Provider<UserMetadataRetriever> userMetadataRetrieverProvider) {
    // The retriever is pulled from the provider on every call, not once in the constructor.
    return proxyProvideAppseeSender(module, userMetadataRetrieverProvider.get());
  }

  public static TrackerModule_ProvideAppseeSenderFactory create(TrackerModule module,
      Provider<UserMetadataRetriever> userMetadataRetrieverProvider) {
    return new TrackerModule_ProvideAppseeSenderFactory(module, userMetadataRetrieverProvider);
  }

  public static AppSeeSender proxyProvideAppseeSender(TrackerModule instance,
      UserMetadataRetriever userMetadataRetriever) {
    // Turns a null module result into a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideAppseeSender(userMetadataRetriever), "Cannot return null from a non-@Nullable @Provides method");
  }
}
