package com.pelbeza.android.imageloader;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import unnamed.BaseImageTarget;
import unnamed.ResourceAnimation;

/**
 * Subclasses override onBitmapLoaded. Load start and failure do nothing unless they are
 * overridden.
 */
public class SimpleImageLoaderTarget extends BaseImageTarget<Bitmap> {
    @Override
    public void onLoadFailed(Exception e, Drawable errorDrawable) {
    }

    @Override
    public void onLoadStarted(Drawable placeholder) {
    }

    /**
     * This method is final so that every loaded bitmap arrives through onBitmapLoaded.
     */
    @Override
    public final void onResourceReady(Bitmap resource, ResourceAnimation<? super Bitmap> animation) {
        onBitmapLoaded(resource);
    }

    public void onBitmapLoaded(Bitmap bitmap) {
    }
}
