/*
 * Reads images and audio for learning content from files under one fixed folder of the app's
 * external files directory, mapping each resource URL to a relative path inside it. getDrawable
 * decodes an image into a BitmapDrawable and turns URL errors into ResourceIOException. loadAudio
 * opens a raw stream and reports failure by logging and returning null.
 */
package com.pelbeza.android.data.storage;

import android.app.Application;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;

import timber.log.Timber;

public class FileSystemBasedResourceDataSource implements ResourceDataSource {
    private final File learningContentDir;
    private final Resources mResources;

    public FileSystemBasedResourceDataSource(Application app) {
        // Resolved once at construction, unlike the course image source, which recomputes its
        // folder on every call.
        this.learningContentDir = new File(app.getExternalFilesDir(null), FolderKt.folderForLearningContent());
        this.mResources = app.getResources();
    }

    @Override
    public BitmapDrawable getDrawable(String resource) throws ResourceIOException {
        try {
            return loadDrawable(new URL(resource));
        } catch (MalformedURLException e) {
            throw new ResourceIOException("Problem getting drawable " + resource);
        }
    }

    @Override
    public FileInputStream loadAudio(String url) {
        try {
            // Any IOException, including a malformed URL or a FileNotFoundException for a missing
            // file, is logged and yields null, so callers must check for null. On success the
            // caller must close the stream.
            return new FileInputStream(resolveFile(new URL(url)));
        } catch (IOException e) {
            Timber.e(e, "Problem getting media to play");
            return null;
        }
    }

    private BitmapDrawable loadDrawable(URL url) throws ResourceIOException {
        FileInputStream openStream = openStream(url);
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // RGB_565 halves the memory per pixel; no sample size is set, so images decode at full
            // size.
            options.inPreferredConfig = Bitmap.Config.RGB_565;
            return new BitmapDrawable(this.mResources, BitmapFactory.decodeStream(openStream, null, options));
        } finally {
            try {
                openStream.close();
            } catch (IOException e) {
                // A failure to close is only logged, so it can't replace the decode result.
                Timber.w(e, "Problem closing image stream");
            }
        }
    }

    private FileInputStream openStream(URL url) throws ResourceIOException {
        try {
            File resolveFile = resolveFile(url);
            if (resolveFile.exists()) {
                return new FileInputStream(resolveFile);
            }
            throw new ResourceIOException("File does not exist: " + url);
        } catch (ResourceIOException e) {
            throw e;
        } catch (IOException e) {
            throw new ResourceIOException("Problem opening input stream");
        }
    }

    private File resolveFile(URL url) {
        return new File(this.learningContentDir, toRelativePath(url));
    }

    private static String toRelativePath(URL url) {
        return url.toString().replaceFirst("://", "/");
    }
}
