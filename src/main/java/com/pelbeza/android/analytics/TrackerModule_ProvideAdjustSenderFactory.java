/*
 * Dagger Factory that yields an AdjustSender. It pulls a UserMetadataRetriever from its provider
 * and passes it to TrackerModule.provideAdjustSender. get(), provideInstance and the static proxy
 * form a chain, and each link adds one step.
 */
package com.pelbeza.android.analytics;

import com.pelbeza.android.analytics.adjust.AdjustSender;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class TrackerModule_ProvideAdjustSenderFactory implements Factory<AdjustSender> {

  private final TrackerModule module;

  private final Provider<UserMetadataRetriever> userMetadataRetrieverProvider;

  public TrackerModule_ProvideAdjustSenderFactory(TrackerModule module,
      Provider<UserMetadataRetriever> userMetadataRetrieverProvider) {
    this.module = module;
    this.userMetadataRetrieverProvider = userMetadataRetrieverProvider;
  }

  @Override
  public AdjustSender get() {
    return provideInstance(module, userMetadataRetrieverProvider);
  }

  /**
   * The retriever is requested from its provider only when an instance is asked for, so each get()
   * uses whatever that provider returns at that moment.
   */
  public static AdjustSender provideInstance(TrackerModule module,
      Provider<UserMetadataRetriever> userMetadataRetrieverProvider) {
    return proxyProvideAdjustSender(module, userMetadataRetrieverProvider.get());
  }

  public static TrackerModule_ProvideAdjustSenderFactory create(TrackerModule module,
      Provider<UserMetadataRetriever> userMetadataRetrieverProvider) {
    return new TrackerModule_ProvideAdjustSenderFactory(module, userMetadataRetrieverProvider);
  }

  public static AdjustSender proxyProvideAdjustSender(TrackerModule instance,
      UserMetadataRetriever userMetadataRetriever) {
    // Preconditions.checkNotNull throws a NullPointerException with this message if the module
    // method returns null.
    return Preconditions.checkNotNull(instance.provideAdjustSender(userMetadataRetriever), "Cannot return null from a non-@Nullable @Provides method");
  }
}
