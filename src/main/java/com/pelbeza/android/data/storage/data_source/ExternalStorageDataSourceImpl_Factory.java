/*
 * Dependency-injection factory for ExternalStorageDataSourceImpl. get takes an
 * ExternalStorageManager from the stored Provider on every call and wraps it in a new data source,
 * so each call yields a distinct instance. create builds the factory from a provider, and
 * newExternalStorageDataSourceImpl skips the provider when a manager is already at hand.
 */
package com.pelbeza.android.data.storage.data_source;

import com.pelbeza.android.data.storage.ExternalStorageManager;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class ExternalStorageDataSourceImpl_Factory implements Factory<ExternalStorageDataSourceImpl> {
  private final Provider<ExternalStorageManager> externalStorageManagerProvider;

  public ExternalStorageDataSourceImpl_Factory(
      Provider<ExternalStorageManager> externalStorageManagerProvider) {
    this.externalStorageManagerProvider = externalStorageManagerProvider;
  }

  @Override
  public ExternalStorageDataSourceImpl get() {
    return provideInstance(externalStorageManagerProvider);
  }

  /**
   * The single path used by get and by callers that hold only a provider; it calls the provider
   * once for each data source built.
   */
  public static ExternalStorageDataSourceImpl provideInstance(
      Provider<ExternalStorageManager> externalStorageManagerProvider) {
    return new ExternalStorageDataSourceImpl(externalStorageManagerProvider.get());
  }

  public static ExternalStorageDataSourceImpl_Factory create(
      Provider<ExternalStorageManager> externalStorageManagerProvider) {
    return new ExternalStorageDataSourceImpl_Factory(externalStorageManagerProvider);
  }

  public static ExternalStorageDataSourceImpl newExternalStorageDataSourceImpl(
      ExternalStorageManager externalStorageManager) {
    return new ExternalStorageDataSourceImpl(externalStorageManager);
  }
}
