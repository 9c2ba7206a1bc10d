/*
 * Callable that loadAsThumb runs on the io scheduler; it decodes the image at imageUrl from local
 * storage at reduced size.
 */
package com.pelbeza.android.data.storage;

import android.graphics.drawable.BitmapDrawable;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.concurrent.Callable;

final class CourseImageResourceDataSource$loadAsThumb$1 implements Callable<BitmapDrawable> {
    final CourseImageResourceDataSource source;
    final String $imageUrl;

    @Override
    public final BitmapDrawable call() throws MalformedURLException, ResourceIOException {
        // Sample size 2 halves width and height. A malformed URL, or a missing or undecodable
        // file, makes this throw, and the error goes to the subscriber's error consumer.
        return source.loadDrawable(new URL($imageUrl), 2);
    }

    CourseImageResourceDataSource$loadAsThumb$1(CourseImageResourceDataSource source, String imageUrl) {
        this.source = source;
        $imageUrl = imageUrl;
    }
}
