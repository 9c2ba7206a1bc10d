package com.pelbeza.android.imageloader;

import kotlin.jvm.functions.Function0;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * Request listener that runs one action when a request ends, on failure and success alike.
 */
public final class ImageLoaderListenerKt$onCompleteListener$1 implements RequestListener<Object> {
    final Function0 action;

    ImageLoaderListenerKt$onCompleteListener$1(Function0 action) {
        this.action = action;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Object> target, boolean isFirstResource) {
        this.action.invoke();
        // Returning false here and in onResourceReady keeps Glide's own handling of the target, so
        // the action is a side effect only.
        return false;
    }

    @Override
    public boolean onResourceReady(Object resource, Object model, Target<Object> target, DataSource dataSource, boolean isFirstResource) {
        this.action.invoke();
        return false;
    }
}
