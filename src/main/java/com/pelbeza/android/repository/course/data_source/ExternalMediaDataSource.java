/*
 * Declares storage of media files under a path supplied by the caller, along with a wipe of all
 * media and a folder size query. Saving, deleting and size reads can throw StorageException, but
 * the presence check cannot.
 */
package com.pelbeza.android.repository.course.data_source;

import com.pelbeza.android.common.course.model.Media;
import com.pelbeza.android.common.data_exception.StorageException;

public interface ExternalMediaDataSource {

    void saveMedia(Media media, String path) throws StorageException;

    boolean isMediaDownloaded(Media media, String path);

    void deleteMedia(Media media, String path) throws StorageException;

    void deleteAllMedia() throws StorageException;

    long getMediaFolderSize() throws StorageException;

}
