package com.pelbeza.android.analytics;

import unnamed.Crashlytics;
import unnamed.Preconditions;
import unnamed.ProviderFactory;

/**
 * Provider for the Crashlytics object that CrashlyticsSender wraps. It has no dependencies.
 */
public final class TrackerModule_ProvideCrashlyticsCoreFactory implements ProviderFactory<Crashlytics> {

  private final TrackerModule module;

  public TrackerModule_ProvideCrashlyticsCoreFactory(TrackerModule module) {
    this.module = module;
  }

  @Override
  public Crashlytics get() {
    return provideInstance(module);
  }

  public static Crashlytics provideInstance(TrackerModule module) {
    return proxyProvideCrashlyticsCore(module);
  }

  public static TrackerModule_ProvideCrashlyticsCoreFactory create(TrackerModule module) {
    return new TrackerModule_ProvideCrashlyticsCoreFactory(module);
  }

  public static Crashlytics proxyProvideCrashlyticsCore(TrackerModule instance) {
    // Each call yields a new Crashlytics from the module, and a null is rejected.
    return Preconditions.checkNotNull(instance.provideCrashlyticsCore(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
