/*
 * Error consumer for loadAsThumb: on any Throwable from the local decode, it hands the same URL
 * and placeholder to the image loader.
 */
package com.pelbeza.android.data.storage;

import android.widget.ImageView;

import io.reactivex.functions.Consumer;

final class CourseImageResourceDataSource$loadAsThumb$3<T> implements Consumer<Throwable> {
    final CourseImageResourceDataSource source;
    final ImageView view;
    final String $imageUrl;
    final Integer $placeholder;

    @Override
    public final void accept(Throwable error) {
        // The error itself is dropped, and this fallback uses cacheImage, which takes no
        // completion callback.
        source.cacheImage(view, $imageUrl, $placeholder);
    }

    CourseImageResourceDataSource$loadAsThumb$3(CourseImageResourceDataSource source, ImageView view, String imageUrl, Integer placeholder) {
        this.source = source;
        this.view = view;
        $imageUrl = imageUrl;
        $placeholder = placeholder;
    }
}
