package com.pelbeza.android.imageloader;

import unnamed.Callback;
import unnamed.ImageRequestListener;
import unnamed.ImageTarget;

public final class ImageLoaderListenerKt$onImageRequestListener$1 implements ImageRequestListener<Object, Object> {
    final Callback $actionOnCompleted;
    final Callback $actionOnFailed;

    /**
     * The first argument is the failure action and the second the completion action, which is the
     * reverse of the field order.
     */
    ImageLoaderListenerKt$onImageRequestListener$1(Callback callback, Callback callback2) {
        this.$actionOnFailed = callback;
        this.$actionOnCompleted = callback2;
    }

    @Override
    public boolean onException(Exception e, Object model, ImageTarget<Object> target, boolean isFirstResource) {
        // A failed load runs only the failure action.
        Callback $receiver = this.$actionOnFailed;
        $receiver.invoke();
        return false;
    }

    @Override
    public boolean onResourceReady(Object resource, Object model, ImageTarget<Object> target, boolean isFromMemoryCache, boolean isFirstResource) {
        // A successful load runs only the completion action. Returning false leaves display to the
        // target.
        Callback $receiver = this.$actionOnCompleted;
        $receiver.invoke();
        return false;
    }
}
