package com.pelbeza.android.imageloader;

import unnamed.Callback;
import unnamed.ImageRequestListener;
import unnamed.ImageTarget;

/**
 * Runs the action once the load ends, whatever the outcome. Returning false still lets the target
 * receive the result.
 */
public final class ImageLoaderListenerKt$onCompleteListener$1 implements ImageRequestListener<Object, Object> {
    final Callback $action;

    ImageLoaderListenerKt$onCompleteListener$1(Callback callback) {
        this.$action = callback;
    }

    @Override
    public boolean onException(Exception e, Object model, ImageTarget<Object> target, boolean isFirstResource) {
        Callback $receiver = this.$action;
        $receiver.invoke();
        return false;
    }

    @Override
    public boolean onResourceReady(Object resource, Object model, ImageTarget<Object> target, boolean isFromMemoryCache, boolean isFirstResource) {
        Callback $receiver = this.$action;
        $receiver.invoke();
        return false;
    }
}
