/*
 * Implements the asset probe with Android's AssetManager, adding a fixed folder prefix to every
 * name.
 */
package com.pelbeza.android.data.storage;

import android.content.res.AssetManager;

import java.io.IOException;

public class AssetsFolderStorageManagerImpl implements AssetsFolderStorageManager {
    private final AssetManager assetManager;

    public AssetsFolderStorageManagerImpl(AssetManager assetManager) {
        this.assetManager = assetManager;
    }

    @Override
    public void openFd(String url) throws IOException {
        // Opens content/<url> and closes the descriptor at once, so a normal return means the
        // asset could be opened; otherwise openFd throws, for example when the asset is missing.
        assetManager.openFd("content/" + url).close();
    }
}
