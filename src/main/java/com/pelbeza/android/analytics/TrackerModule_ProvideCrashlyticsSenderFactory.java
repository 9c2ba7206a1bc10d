/*
 * Dagger Factory for CrashlyticsSender. It pulls a CrashlyticsCore and a UserMetadataRetriever
 * from their providers and passes both to TrackerModule.provideCrashlyticsSender. The sender
 * produced here is the one provideAnalyticsSender receives, and that method skips it when
 * Platform.isUnderTest() is true.
 */
package com.pelbeza.android.analytics;

import com.pelbeza.android.analytics.crashlytics.CrashlyticsSender;

import com.crashlytics.android.core.CrashlyticsCore;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class TrackerModule_ProvideCrashlyticsSenderFactory implements Factory<CrashlyticsSender> {

  private final TrackerModule module;

  private final Provider<CrashlyticsCore> crashlyticsProvider;

  private final Provider<UserMetadataRetriever> userMetadataRetrieverProvider;

  public TrackerModule_ProvideCrashlyticsSenderFactory(TrackerModule module,
      Provider<CrashlyticsCore> crashlyticsProvider,
      Provider<UserMetadataRetriever> userMetadataRetrieverProvider) {
    this.module = module;
    this.crashlyticsProvider = crashlyticsProvider;
    this.userMetadataRetrieverProvider = userMetadataRetrieverProvider;
  }

  @Override
  public CrashlyticsSender get() {
    return provideInstance(module, crashlyticsProvider, userMetadataRetrieverProvider);
  }

  public static CrashlyticsSender provideInstance(TrackerModule module,
      Provider<CrashlyticsCore> crashlyticsProvider,
      Provider<UserMetadataRetriever> userMetadataRetrieverProvider) {
    // CrashlyticsCore is fetched first and the retriever second. The order matches the module's
    // parameters, and both are resolved anew on each call.
    return proxyProvideCrashlyticsSender(module, crashlyticsProvider.get(), userMetadataRetrieverProvider.get());
  }

  public static TrackerModule_ProvideCrashlyticsSenderFactory create(TrackerModule module,
      Provider<CrashlyticsCore> crashlyticsProvider,
      Provider<UserMetadataRetriever> userMetadataRetrieverProvider) {
    return new TrackerModule_ProvideCrashlyticsSenderFactory(module, crashlyticsProvider, userMetadataRetrieverProvider);
  }

  public static CrashlyticsSender proxyProvideCrashlyticsSender(TrackerModule instance,
      CrashlyticsCore crashlytics, UserMetadataRetriever userMetadataRetriever) {
    // Throws a NullPointerException with the given message if provideCrashlyticsSender returns
    // null, so callers never get a null sender.
    return Preconditions.checkNotNull(instance.provideCrashlyticsSender(crashlytics, userMetadataRetriever), "Cannot return null from a non-@Nullable @Provides method");
  }
}
