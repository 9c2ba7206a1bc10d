/*
 * Dagger Factory for AppBoyDataManager. It takes the Application from its provider on each request
 * and has TrackerModule.provideAppBoyDataManager build the manager from it.
 */
package com.pelbeza.android.analytics;

import android.app.Application;

import com.pelbeza.android.repository.tracker.AppBoyDataManager;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class TrackerModule_ProvideAppBoyDataManagerFactory implements Factory<AppBoyDataManager> {

  private final TrackerModule module;

  private final Provider<Application> applicationProvider;

  public TrackerModule_ProvideAppBoyDataManagerFactory(TrackerModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AppBoyDataManager get() {
    return provideInstance(module, applicationProvider);
  }

  public static AppBoyDataManager provideInstance(TrackerModule module,
      Provider<Application> applicationProvider) {
    // The Application is fetched here, at request time, not when the factory is constructed.
    return proxyProvideAppBoyDataManager(module, applicationProvider.get());
  }

  public static TrackerModule_ProvideAppBoyDataManagerFactory create(TrackerModule module,
      Provider<Application> applicationProvider) {
    return new TrackerModule_ProvideAppBoyDataManagerFactory(module, applicationProvider);
  }

  public static AppBoyDataManager proxyProvideAppBoyDataManager(TrackerModule instance,
      Application application) {
    // If the module returns null, checkNotNull throws a NullPointerException with this message
    // instead of handing null onward.
    return Preconditions.checkNotNull(instance.provideAppBoyDataManager(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
