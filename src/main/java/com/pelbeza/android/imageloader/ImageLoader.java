package com.pelbeza.android.imageloader;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.request.RequestListener;

/**
 * Defines the image-loading operations the app calls, each of which places an image into an
 * ImageView or hands a Bitmap to a SimpleImageLoaderTarget. The variants differ by source (URL,
 * path or drawable resource), placeholder and error resources, disk caching, a size override, a
 * shape transformation or a listener.
 */
public interface ImageLoader {
    void cancelRequest(ImageView imageView);

    /**
     * size is used as both the width and the height of the requested image.
     */
    void load(int drawableRes, ImageView imageView, int size);

    void load(String url, ImageView imageView);

    /** width and height are dimension resource ids. */
    void loadWithSize(String url, int width, int height, ImageView imageView);

    void load(String url, ImageView imageView, int placeHolderResource);

    void loadAndCache(String url, ImageView imageView);

    void loadAndCache(String url, ImageView imageView, int placeHolderResource);

    void loadAndCache(String url, ImageView imageView, RequestListener listener);

    void loadAndCache(String url, ImageView imageView, RequestListener listener, int placeHolderResource);

    /**
     * width and height here set the bitmap size directly, unlike loadWithSize, which takes
     * resource ids.
     */
    void loadAsBitmap(String url, int width, int height, SimpleImageLoaderTarget simpleImageLoaderTarget);

    void loadAsBitmap(String url, SimpleImageLoaderTarget simpleImageLoaderTarget);

    void loadCircular(int drawableRes, ImageView imageView);

    void loadCircular(String url, int placeHolderResource, int errorResource, ImageView imageView);

    void loadCircular(String url, ImageView imageView);

    void loadRoundedSquare(String url, ImageView imageView);

    void loadWithSpinner(String url, ImageView imageView, View loadingSpinner);
}
