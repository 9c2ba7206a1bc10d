/*
 * Dagger Factory for CrashlyticsCore. It has no inputs and calls
 * TrackerModule.provideCrashlyticsCore, which constructs a new CrashlyticsCore each time it is
 * invoked.
 */
package com.pelbeza.android.analytics;

import com.crashlytics.android.core.CrashlyticsCore;
import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class TrackerModule_ProvideCrashlyticsCoreFactory implements Factory<CrashlyticsCore> {

  private final TrackerModule module;

  public TrackerModule_ProvideCrashlyticsCoreFactory(TrackerModule module) {
    this.module = module;
  }

  @Override
  public CrashlyticsCore get() {
    return provideInstance(module);
  }

  public static CrashlyticsCore provideInstance(TrackerModule module) {
    return proxyProvideCrashlyticsCore(module);
  }

  public static TrackerModule_ProvideCrashlyticsCoreFactory create(TrackerModule module) {
    return new TrackerModule_ProvideCrashlyticsCoreFactory(module);
  }

  public static CrashlyticsCore proxyProvideCrashlyticsCore(TrackerModule instance) {
    // A null return from the module method becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideCrashlyticsCore(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
