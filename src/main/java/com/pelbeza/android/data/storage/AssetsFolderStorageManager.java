/*
 * Declares a probe that opens a named bundled asset and signals failure by throwing IOException.
 */
package com.pelbeza.android.data.storage;

import java.io.IOException;

public interface AssetsFolderStorageManager {
    void openFd(String url) throws IOException;
}
