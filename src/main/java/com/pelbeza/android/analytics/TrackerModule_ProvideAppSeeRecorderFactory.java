/*
 * Dagger Factory for AppSeeScreenRecorder. On each request it takes a SessionPreferencesDataSource
 * from its provider and passes it to TrackerModule.provideAppSeeRecorder. The result is typed as
 * the recorder interface, not the AppSeeScreenScreenRecorderImpl the module creates.
 */
package com.pelbeza.android.analytics;

import com.pelbeza.android.repository.profile.data_source.SessionPreferencesDataSource;
import com.pelbeza.android.repository.tracker.AppSeeScreenRecorder;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class TrackerModule_ProvideAppSeeRecorderFactory implements Factory<AppSeeScreenRecorder> {

  private final TrackerModule module;

  private final Provider<SessionPreferencesDataSource> sessionPreferencesDataSourceProvider;

  public TrackerModule_ProvideAppSeeRecorderFactory(TrackerModule module,
      Provider<SessionPreferencesDataSource> sessionPreferencesDataSourceProvider) {
    this.module = module;
    this.sessionPreferencesDataSourceProvider = sessionPreferencesDataSourceProvider;
  }

  @Override
  public AppSeeScreenRecorder get() {
    return provideInstance(module, sessionPreferencesDataSourceProvider);
  }

  public static AppSeeScreenRecorder provideInstance(TrackerModule module,
      Provider<SessionPreferencesDataSource> sessionPreferencesDataSourceProvider) {
    // The data source is resolved only here, so the factory can exist before any session
    // preferences are available.
    return proxyProvideAppSeeRecorder(module, sessionPreferencesDataSourceProvider.get());
  }

  public static TrackerModule_ProvideAppSeeRecorderFactory create(TrackerModule module,
      Provider<SessionPreferencesDataSource> sessionPreferencesDataSourceProvider) {
    return new TrackerModule_ProvideAppSeeRecorderFactory(module, sessionPreferencesDataSourceProvider);
  }

  public static AppSeeScreenRecorder proxyProvideAppSeeRecorder(TrackerModule instance,
      SessionPreferencesDataSource sessionPreferencesDataSource) {
    // Guards against a null from provideAppSeeRecorder by throwing a NullPointerException with
    // this message.
    return Preconditions.checkNotNull(instance.provideAppSeeRecorder(sessionPreferencesDataSource), "Cannot return null from a non-@Nullable @Provides method");
  }
}
