/*
 * Reports whether a course media item is available among the app's bundled assets by trying to
 * open its mapped file name through AssetsFolderStorageManager. Media with no URL always counts as
 * present.
 */
package com.pelbeza.android.data.storage.data_source;

import com.pelbeza.android.api.course.mapper.media.MediaStorageDomainMapper;
import com.pelbeza.android.common.course.model.Media;
import com.pelbeza.android.data.storage.AssetsFolderStorageManager;
import com.pelbeza.android.repository.course.data_source.AssetStorageDataSource;

public class AssetStorageDataSourceImpl implements AssetStorageDataSource
{
    private final AssetsFolderStorageManager assetsFolderStorageManager;

    public AssetStorageDataSourceImpl(AssetsFolderStorageManager assetsFolderStorageManager)
    {
        this.assetsFolderStorageManager = assetsFolderStorageManager;
    }

    @Override
    public boolean isMediaDownloaded(Media media)
    {
        // A null URL means there is no remote file to fetch, so the item is reported as available
        // without looking in the assets.
        if (media.getUrl() == null) return true;
        final String mediaFileName = MediaStorageDomainMapper.upperToLowerLayer(media);
        try
        {
            // Opening the file is the whole test and its result is discarded; any Throwable, such
            // as a missing asset, makes the check return false.
            assetsFolderStorageManager.openFd(mediaFileName);
            return true;
        } catch (Throwable e)
        {
            return false;
        }
    }
}
