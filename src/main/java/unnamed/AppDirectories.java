/*
 * Gives access to the app's cache, database, download, external, files and temp directories.
 */
package unnamed;

import java.io.File;

public interface AppDirectories {
    File getCacheDir();

    File getDatabaseDir();

    File getDownloadsDir();

    File getExternalCacheDir();

    File getExternalFilesDir();

    File getFilesDir();

    File getTempDir();
}
