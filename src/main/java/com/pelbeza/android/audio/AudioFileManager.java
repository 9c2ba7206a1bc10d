/*
 * Null-tolerant helpers for the recorded audio file: reading its path, deleting it, and building a
 * File under a root directory.
 */
package com.pelbeza.android.audio;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

public final class AudioFileManager {
    /**
     * Returns "" rather than null when the file is null or not on disk, so callers get a usable
     * string either way.
     */
    public static final String getFilePath(File file) {
        String path = "";
        if (file != null) {
            if (file.exists()) {
                path = file.getAbsolutePath();
                Intrinsics.checkNotNullExpressionValue(path, "file.absolutePath");
            }
        }
        return path;
    }

    public static final boolean deleteFile(File audioFile) {
        // Short-circuits, so the result is false for a null file, a missing file, or a delete that
        // fails.
        return audioFile != null && audioFile.exists() && audioFile.delete();
    }

    public static final File createFile(File root, String filename) {
        Intrinsics.checkNotNullParameter(root, "filesDir");
        Intrinsics.checkNotNullParameter(filename, "filename");
        return new File(root, filename);
    }
}
