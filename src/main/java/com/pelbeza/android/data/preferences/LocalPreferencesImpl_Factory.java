/*
 * Creates LocalPreferencesImpl instances for dagger around a SharedPreferences supplied by a
 * Provider. get and provideInstance fetch the SharedPreferences on each call and wrap it in a new
 * LocalPreferencesImpl. newLocalPreferencesImpl takes one that is already resolved.
 */
package com.pelbeza.android.data.preferences;

import android.content.SharedPreferences;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class LocalPreferencesImpl_Factory implements Factory<LocalPreferencesImpl> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public LocalPreferencesImpl_Factory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public LocalPreferencesImpl get() {
    return provideInstance(sharedPreferencesProvider);
  }

  public static LocalPreferencesImpl provideInstance(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    // Calling get twice gives two wrappers; whether they share one SharedPreferences depends on
    // the Provider.
    return new LocalPreferencesImpl(sharedPreferencesProvider.get());
  }

  public static LocalPreferencesImpl_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    // Each create call returns a new factory.
    return new LocalPreferencesImpl_Factory(sharedPreferencesProvider);
  }

  public static LocalPreferencesImpl newLocalPreferencesImpl(
      SharedPreferences sharedPreferences) {
    return new LocalPreferencesImpl(sharedPreferences);
  }
}
