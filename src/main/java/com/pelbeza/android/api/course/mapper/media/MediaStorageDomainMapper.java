/*
 * Turns a media item's URL into a storage-style path for the lower layer.
 */
package com.pelbeza.android.api.course.mapper.media;

import com.pelbeza.android.common.course.model.Media;

public class MediaStorageDomainMapper {

    public static String upperToLowerLayer(Media media) {
        return media.getUrl().replaceFirst("://","/");
    }

}
