/*
 * Implements the storage contract with plain java.io and java.net calls against the app's external
 * files directory.
 */
package com.pelbeza.android.data.storage;

import android.content.Context;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public class ExternalStorageManagerImpl implements ExternalStorageManager {
    private final Context mContext;

    public ExternalStorageManagerImpl(Context context) {
        this.mContext = context;
    }

    @Override
    public File openFile(String fileToBeExtracted, String language) {
        File file = new File(this.mContext.getExternalFilesDir(null), language);
        return new File(file, fileToBeExtracted);
    }

    @Override
    public FileOutputStream getFileOutputStream(File outFile) throws FileNotFoundException {
        // Creates the file or truncates an existing one; throws FileNotFoundException if the
        // parent folder is missing.
        return new FileOutputStream(outFile);
    }

    @Override
    public InputStream getInputStream(String url) throws IOException {
        // Opens any scheme that URL supports, network included; the caller owns the stream and
        // must close it.
        return new URL(url).openStream();
    }
}
