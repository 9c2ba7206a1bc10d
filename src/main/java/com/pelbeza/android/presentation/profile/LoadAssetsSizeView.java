package com.pelbeza.android.presentation.profile;

/**
 * Receives the size of downloaded assets once it has been loaded.
 */
public interface LoadAssetsSizeView {
    void onAssetsSizeLoaded(Long assetsSize);
}
