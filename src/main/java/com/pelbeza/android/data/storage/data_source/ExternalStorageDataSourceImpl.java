/*
 * Checks, saves, deletes and measures course media files in external storage. Each file is located
 * through ExternalStorageManager.openFile, using a name from
 * MediaStorageDomainMapper.upperToLowerLayer and a folder name. A null folder is replaced with the
 * learning-content folder by resolveFolder before any file is opened. The whole-store operations
 * cover the learning-content folder plus one course-content folder per Language value, so sizing
 * and wiping reach the same set of folders. Saving and deleting report failures as
 * StorageException, while the download check falls back to false and sizing falls back to zero.
 */
package com.pelbeza.android.data.storage.data_source;

import com.pelbeza.android.api.course.mapper.media.MediaStorageDomainMapper;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.common.course.model.Media;
import com.pelbeza.android.common.data_exception.StorageException;
import com.pelbeza.android.data.storage.ExternalStorageManager;
import com.pelbeza.android.data.storage.FolderKt;
import com.pelbeza.android.repository.course.data_source.ExternalMediaDataSource;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import org.apache.commons.io.FileUtils;

public class ExternalStorageDataSourceImpl implements ExternalMediaDataSource
{
    private final ExternalStorageManager externalStorageManager;

    public ExternalStorageDataSourceImpl(ExternalStorageManager externalStorageManager)
    {
        this.externalStorageManager = externalStorageManager;
    }

    @Override public boolean isMediaDownloaded(Media media, String folder)
    {
        // Media with a null URL has no remote file, so it counts as downloaded; deleteMedia skips
        // such media in the same way.
        if (media.getUrl() == null) return true;
        folder = resolveFolder(folder);
        try
        {
            final String mediaFileName = MediaStorageDomainMapper.upperToLowerLayer(media);

            // Any Throwable from mapping the name or opening the file is reported as not
            // downloaded and does not reach the caller.
            return externalStorageManager.openFile(mediaFileName, folder).exists();
        } catch (Throwable e)
        {
            return false;
        }
    }

    @Override public void deleteMedia(Media media, String folder) throws StorageException
    {
        if (media.getUrl() == null) return;
        folder = resolveFolder(folder);
        try
        {
            final String mediaFileName = MediaStorageDomainMapper.upperToLowerLayer(media);
            final File file = externalStorageManager.openFile(mediaFileName, folder);
            // Only an existing file is deleted. Any Throwable from mapping, opening or deleting is
            // printed and rethrown wrapped in StorageException.
            if (file.exists())
            {
                file.delete();
            }
        } catch (Throwable e)
        {
            e.printStackTrace();
            throw new StorageException(e);
        }
    }

    @Override public void saveMedia(Media media, String folder) throws StorageException
    {
        folder = resolveFolder(folder);

        try
        {
            final String mediaFileName = MediaStorageDomainMapper.upperToLowerLayer(media);
            File f = externalStorageManager.openFile(mediaFileName, folder);
            // The parent folders are created before the output stream is opened, so saving into a
            // folder that does not exist yet still works.
            File dirs = f.getParentFile();
            if (!dirs.exists())
            {
                dirs.mkdirs();
            }
            // Try-with-resources closes both streams even when the copy fails. An IOException is
            // wrapped in StorageException; other exceptions reach the caller unwrapped.
            try (InputStream is = externalStorageManager.getInputStream(media.getUrl());
                 FileOutputStream fos = externalStorageManager.getFileOutputStream(f))
            {
                int read;
                // Copies in chunks of 16,384 bytes and writes only the bytes actually read. For
                // example, a 20,000-byte file is written as 16,384 bytes and then 3,616 bytes, and
                // the loop ends when read returns -1.
                byte[] buffer = new byte[16384];
                while ((read = is.read(buffer)) != -1)
                {
                    fos.write(buffer, 0, read);
                }

                fos.flush();
            }
        } catch (IOException e)
        {
            throw new StorageException(e);
        }
    }

    @Override public long getMediaFolderSize() throws StorageException
    {
        // Starts with the learning-content folder and then adds each language's course-content
        // folder; a folder that cannot be measured adds 0.
        long folderSize = computeSize(externalStorageManager.openFile("", FolderKt.folderForLearningContent()));

        for (Language language : Language.values())
        {
            folderSize = folderSize + computeSize(externalStorageManager.openFile("", FolderKt.folderForCourseContent(language)));
        }

        return folderSize;
    }

    @Override public void deleteAllMedia() throws StorageException
    {
        // IOException is printed and rethrown wrapped in StorageException, so a deletion that
        // stopped partway is reported to the caller.
        try
        {
            final File learningContentDir = externalStorageManager.openFile("", FolderKt.folderForLearningContent());
            // The null and exists checks skip absent folders, so FileUtils.deleteDirectory
            // removes, recursively, only folders that are present.
            if (learningContentDir != null && learningContentDir.exists())
            {
                FileUtils.deleteDirectory(learningContentDir);
            }

            for (Language language : Language.values())
            {
                File file = externalStorageManager.openFile("", FolderKt.folderForCourseContent(language));

                if (file != null && file.exists())
                {
                    FileUtils.deleteDirectory(file);
                }
            }
        } catch (IOException e)
        {
            e.printStackTrace();
            throw new StorageException(e);
        }
    }

    /**
     * Returns the byte count from FileUtils.sizeOf, or 0 on any Throwable, such as a missing file,
     * so one unreadable folder does not fail the whole total.
     */
    private long computeSize(File file)
    {
        try
        {
            return FileUtils.sizeOf(file);
        } catch (Throwable t)
        {
            return 0;
        }
    }

    private String resolveFolder(String folder)
    {
        if (folder == null)
        {
            folder = FolderKt.folderForLearningContent();
        }
        return folder;
    }

}
