/*
 * Creates SessionPreferencesDataSourceImpl instances for dagger from Providers of LocalPreferences
 * and Clock. get and provideInstance resolve both providers on each call and pass the results to a
 * new data source. newSessionPreferencesDataSourceImpl takes values that are already resolved, and
 * create builds a new factory around the two providers.
 */
package com.pelbeza.android.data.preferences.session.data_source;

import com.pelbeza.android.data.preferences.LocalPreferences;
import com.pelbeza.android.repository.time.Clock;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class SessionPreferencesDataSourceImpl_Factory implements Factory<SessionPreferencesDataSourceImpl> {
  /**
   * Both providers are stored unresolved, so neither dependency is fetched until a data source is
   * requested.
   */
  private final Provider<LocalPreferences> localPreferencesProvider;

  private final Provider<Clock> clockProvider;

  public SessionPreferencesDataSourceImpl_Factory(
      Provider<LocalPreferences> localPreferencesProvider,
      Provider<Clock> clockProvider) {
    this.localPreferencesProvider = localPreferencesProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public SessionPreferencesDataSourceImpl get() {
    return provideInstance(localPreferencesProvider, clockProvider);
  }

  public static SessionPreferencesDataSourceImpl provideInstance(
      Provider<LocalPreferences> localPreferencesProvider, Provider<Clock> clockProvider) {
    // Argument order matters: the constructor takes the preferences first, then the clock.
    return new SessionPreferencesDataSourceImpl(localPreferencesProvider.get(), clockProvider.get());
  }

  public static SessionPreferencesDataSourceImpl_Factory create(
      Provider<LocalPreferences> localPreferencesProvider,
      Provider<Clock> clockProvider) {
    return new SessionPreferencesDataSourceImpl_Factory(localPreferencesProvider, clockProvider);
  }

  public static SessionPreferencesDataSourceImpl newSessionPreferencesDataSourceImpl(
      LocalPreferences localPreferences, Clock clock) {
    return new SessionPreferencesDataSourceImpl(localPreferences, clock);
  }
}
