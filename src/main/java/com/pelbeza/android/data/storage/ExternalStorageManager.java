/*
 * Contract for file access in external app storage: building a file path, opening a file for
 * writing, and opening a stream from a URL.
 */
package com.pelbeza.android.data.storage;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public interface ExternalStorageManager {
    FileOutputStream getFileOutputStream(File file) throws FileNotFoundException;

    InputStream getInputStream(String url) throws IOException;

    File openFile(String fileName, String folder);
}
