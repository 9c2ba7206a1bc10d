/*
 * Declares one check: whether a given media item is already stored.
 */
package com.pelbeza.android.repository.course.data_source;

import com.pelbeza.android.common.course.model.Media;

public interface AssetStorageDataSource {

    boolean isMediaDownloaded(Media media);
}
