/*
 * Dependency-injection factory that builds AssetStorageDataSourceImpl from a Provider of
 * AssetsFolderStorageManager. get asks the provider for a manager on every call and constructs a
 * new data source, so this class keeps no instance between calls. create wraps a provider in a
 * factory, and newAssetStorageDataSourceImpl builds the data source directly from a manager the
 * caller already has.
 */
package com.pelbeza.android.data.storage.data_source;

import com.pelbeza.android.data.storage.AssetsFolderStorageManager;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class AssetStorageDataSourceImpl_Factory implements Factory<AssetStorageDataSourceImpl> {
  private final Provider<AssetsFolderStorageManager> assetsFolderStorageManagerProvider;

  public AssetStorageDataSourceImpl_Factory(
      Provider<AssetsFolderStorageManager> assetsFolderStorageManagerProvider) {
    this.assetsFolderStorageManagerProvider = assetsFolderStorageManagerProvider;
  }

  @Override
  public AssetStorageDataSourceImpl get() {
    return provideInstance(assetsFolderStorageManagerProvider);
  }

  /**
   * Shared by get and by callers that hold only a provider; it calls the provider exactly once for
   * each data source it builds.
   */
  public static AssetStorageDataSourceImpl provideInstance(
      Provider<AssetsFolderStorageManager> assetsFolderStorageManagerProvider) {
    return new AssetStorageDataSourceImpl(assetsFolderStorageManagerProvider.get());
  }

  public static AssetStorageDataSourceImpl_Factory create(
      Provider<AssetsFolderStorageManager> assetsFolderStorageManagerProvider) {
    return new AssetStorageDataSourceImpl_Factory(assetsFolderStorageManagerProvider);
  }

  public static AssetStorageDataSourceImpl newAssetStorageDataSourceImpl(
      AssetsFolderStorageManager assetsFolderStorageManager) {
    return new AssetStorageDataSourceImpl(assetsFolderStorageManager);
  }
}
