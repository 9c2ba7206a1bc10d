package com.pelbeza.android.imageloader;

import android.view.View;

import unnamed.ImageRequestListener;
import unnamed.ImageTarget;
import unnamed.LoadedDrawable;

/**
 * Hides the spinner whether the load succeeds or fails.
 */
class ImageLoaderImp$1 implements ImageRequestListener<String, LoadedDrawable> {
    final ImageLoaderImp imageLoader;
    final View loadingSpinner;

    ImageLoaderImp$1(ImageLoaderImp imageLoader, View loadingSpinner) {
        this.imageLoader = imageLoader;
        this.loadingSpinner = loadingSpinner;
    }

    @Override
    public boolean onException(Exception e, String model, ImageTarget<LoadedDrawable> target, boolean isFirstResource) {
        // 8 is View.GONE, so the spinner stops taking up layout space.
        this.loadingSpinner.setVisibility(8);
        // Returning false leaves the outcome to the normal target handling, which still sets the
        // error drawable.
        return false;
    }

    @Override
    public boolean onResourceReady(LoadedDrawable resource, String model, ImageTarget<LoadedDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
        this.loadingSpinner.setVisibility(8);
        // Returning false lets the target still display the loaded image.
        return false;
    }
}
