/*
 * Dagger Factory for ApptimizeSender. It reads a UserMetadataRetriever from its provider each time
 * an instance is requested and passes it into TrackerModule.provideApptimizeSender.
 */
package com.pelbeza.android.analytics;

import com.pelbeza.android.analytics.apptimize.ApptimizeSender;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class TrackerModule_ProvideApptimizeSenderFactory implements Factory<ApptimizeSender> {

  private final TrackerModule module;

  private final Provider<UserMetadataRetriever> userMetadataRetrieverProvider;

  public TrackerModule_ProvideApptimizeSenderFactory(TrackerModule module,
      Provider<UserMetadataRetriever> userMetadataRetrieverProvider) {
    this.module = module;
    this.userMetadataRetrieverProvider = userMetadataRetrieverProvider;
  }

  @Override
  public ApptimizeSender get() {
    return provideInstance(module, userMetadataRetrieverProvider);
  }

  public static ApptimizeSender provideInstance(TrackerModule module,
      Provider<UserMetadataRetriever> userMetadataRetrieverProvider) {
    // The retriever is fetched lazily here, so constructing or creating the factory does not touch
    // the retriever provider.
    return proxyProvideApptimizeSender(module, userMetadataRetrieverProvider.get());
  }

  public static TrackerModule_ProvideApptimizeSenderFactory create(TrackerModule module,
      Provider<UserMetadataRetriever> userMetadataRetrieverProvider) {
    return new TrackerModule_ProvideApptimizeSenderFactory(module, userMetadataRetrieverProvider);
  }

  public static ApptimizeSender proxyProvideApptimizeSender(TrackerModule instance,
      UserMetadataRetriever userMetadataRetriever) {
    // checkNotNull throws a NullPointerException with this message whenever provideApptimizeSender
    // gives back null.
    return Preconditions.checkNotNull(instance.provideApptimizeSender(userMetadataRetriever), "Cannot return null from a non-@Nullable @Provides method");
  }
}
