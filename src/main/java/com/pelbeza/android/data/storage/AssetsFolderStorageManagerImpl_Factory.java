/*
 * Dagger factory that builds AssetsFolderStorageManagerImpl from a provider of AssetManager.
 */
package com.pelbeza.android.data.storage;

import android.content.res.AssetManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AssetsFolderStorageManagerImpl_Factory implements Factory<AssetsFolderStorageManagerImpl> {
    private final Provider<AssetManager> assetManagerProvider;

    @Override
    public final AssetsFolderStorageManagerImpl get() {
        // Each get call builds a new instance; this factory caches nothing.
        return provideInstance(this.assetManagerProvider);
    }

    public AssetsFolderStorageManagerImpl_Factory(Provider<AssetManager> assetManagerProvider) {
        this.assetManagerProvider = assetManagerProvider;
    }

    /**
     * Asks the provider for an AssetManager at call time, so the provider's own scoping decides
     * whether the manager is shared.
     */
    public static AssetsFolderStorageManagerImpl provideInstance(Provider<AssetManager> assetManagerProvider) {
        return new AssetsFolderStorageManagerImpl(assetManagerProvider.get());
    }

    /**
     * Only wraps the provider; no instance is built until get is called.
     */
    public static AssetsFolderStorageManagerImpl_Factory create(Provider<AssetManager> assetManagerProvider) {
        return new AssetsFolderStorageManagerImpl_Factory(assetManagerProvider);
    }

    /**
     * Builds directly from a given AssetManager without going through a provider.
     */
    public static AssetsFolderStorageManagerImpl newAssetsFolderStorageManagerImpl(AssetManager assetManager) {
        return new AssetsFolderStorageManagerImpl(assetManager);
    }
}
