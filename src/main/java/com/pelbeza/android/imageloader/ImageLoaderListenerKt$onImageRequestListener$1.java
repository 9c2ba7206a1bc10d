package com.pelbeza.android.imageloader;

import kotlin.jvm.functions.Function0;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * Request listener that runs one action when a request fails and another when it succeeds.
 */
public final class ImageLoaderListenerKt$onImageRequestListener$1 implements RequestListener<Object> {
    final Function0 actionOnCompleted;
    final Function0 actionOnFailed;

    /**
     * The failure action comes first here, the reverse of the onImageRequestListener parameters.
     * The factory swaps them, so both orders must stay matched.
     */
    ImageLoaderListenerKt$onImageRequestListener$1(Function0 actionOnFailed, Function0 actionOnCompleted) {
        this.actionOnFailed = actionOnFailed;
        this.actionOnCompleted = actionOnCompleted;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Object> target, boolean isFirstResource) {
        this.actionOnFailed.invoke();
        // Returning false keeps Glide's normal handling of the target after the action runs.
        return false;
    }

    @Override
    public boolean onResourceReady(Object resource, Object model, Target<Object> target, DataSource dataSource, boolean isFirstResource) {
        this.actionOnCompleted.invoke();
        return false;
    }
}
