/*
 * Bitmap target whose subclasses override onBitmapLoaded to receive the result; load start and
 * failure are ignored by default.
 */
package com.pelbeza.android.imageloader;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

public class SimpleImageLoaderTarget extends SimpleTarget<Bitmap> {
    @Override
    public void onLoadFailed(Drawable errorDrawable) {
    }

    @Override
    public void onLoadStarted(Drawable placeholder) {
    }

    /**
     * Final, so the Transition is always dropped and delivery always goes through onBitmapLoaded.
     */
    @Override
    public final void onResourceReady(Bitmap resource, Transition<? super Bitmap> animation) {
        onBitmapLoaded(resource);
    }

    public void onBitmapLoaded(Bitmap bitmap) {
    }
}
