package unnamed;

import android.app.Application;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;

import com.pelbeza.android.data.storage.ResourceIOException;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;

public class ResourceLoader implements ResourceStorage {

    public final File contentDir;
    public final List<File> externalFiles;
    public final Resources resources;

    public ResourceLoader(Application application) {
        contentDir = new File(application.getFilesDir(), ContentFoldersKt.folderForLearningContent());
        // The list of external storage files is captured once, at construction, and later used by
        // emptyExternalStorage.
        externalFiles = ExternalStorageFilesKt.getAllExternalStorageFiles(application);
        resources = application.getResources();
    }

    public final BitmapDrawable loadBitmapDrawable(URL url) throws ResourceIOException {
        FileInputStream is = openInputStream(url);

        BitmapFactory.Options opt = new BitmapFactory.Options();
        // RGB_565 uses 2 bytes per pixel and has no alpha channel.
        opt.inPreferredConfig = Bitmap.Config.RGB_565;
        Bitmap bitmap;
        try {
            bitmap = BitmapFactory.decodeStream(is, null, opt);
        } finally {
            try {
                is.close();
            } catch (IOException e) {
                Timber.d(e.getMessage(), e);
            }
        }

        return new BitmapDrawable(resources, bitmap);
    }

    public final File getFileForUrl(URL url) {
        String path = toPathString(url);
        return new File(contentDir, path);
    }

    public static String toPathString(URL url) {
        return url.toString().replaceFirst("://", "/");
    }

    public final FileInputStream openInputStream(URL imageUrl) throws ResourceIOException {
        try {
            File imageFile = getFileForUrl(imageUrl);
            // A missing file is reported with its URL. Other IO failures below fall into the
            // generic message.
            if (!imageFile.exists()) {
                throw new ResourceIOException("File does not exist: " + imageUrl);
            }

            return new FileInputStream(imageFile);
        } catch (IOException e) {
            throw new ResourceIOException("Problem opening input stream");
        }
    }

    @Override
    public void emptyExternalStorage() {
        ExternalStorageFilesKt.deleteExternalStorageFiles(externalFiles);
    }

    @Override
    public BitmapDrawable getDrawable(String imageUrl) throws ResourceIOException {
        try {
            return loadBitmapDrawable(new URL(imageUrl));
        } catch (MalformedURLException e) {
            throw new ResourceIOException("Problem getting drawable " + imageUrl);
        }
    }

    @Override
    public String getLocalFilePath(String url) {
        try {
            return getFileForUrl(new URL(url)).getPath();
        } catch (MalformedURLException e) {
            // A malformed URL is logged and turned into a null return, not an exception.
            Timber.d(e.getMessage(), e);
        }
        return null;
    }

    @Override
    public FileDescriptor loadMedia(String url) {
        try {
            String path = getLocalFilePath(url);
            // Covers the malformed-URL case from getLocalFilePath. A file that is missing or can't
            // be opened instead raises an IOException, which is logged and also yields null.
            if (path == null) {
                return null;
            }
            FileInputStream inputStream = new FileInputStream(path);
            return inputStream.getFD();
        } catch (IOException e) {
            Timber.e(e, "Problem getting media to play");
            return null;
        }
    }
}
