package com.pelbeza.android.imageloader;

import android.view.View;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;

import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import android.graphics.drawable.Drawable;

/**
 * Request listener that hides a loading spinner once a drawable request ends, whether it failed or
 * succeeded.
 */
class ImageLoaderImp$1 implements RequestListener<Drawable> {
    final ImageLoaderImp imageLoader;
    final View loadingSpinner;

    ImageLoaderImp$1(ImageLoaderImp imageLoader, View loadingSpinner) {
        this.imageLoader = imageLoader;
        this.loadingSpinner = loadingSpinner;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        // GONE, so the spinner stops taking up layout space.
        this.loadingSpinner.setVisibility(View.GONE);
        // Returning false leaves Glide to apply its usual failure handling to the target, such as
        // any error drawable.
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        this.loadingSpinner.setVisibility(View.GONE);
        // Returning false lets Glide still place the loaded drawable into the target.
        return false;
    }
}
