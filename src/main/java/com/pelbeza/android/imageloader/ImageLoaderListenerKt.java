package com.pelbeza.android.imageloader;

import unnamed.Callback;
import unnamed.ImageRequestListener;
import kotlin.jvm.internal.Intrinsics;
import unnamed.UnitValue;

public final class ImageLoaderListenerKt {
    /**
     * The one action runs on both success and failure.
     */
    public static final ImageRequestListener<Object, Object> onCompleteListener(Callback<UnitValue> action) {
        Intrinsics.checkNotNullParameter(action, "action");
        return new ImageLoaderListenerKt$onCompleteListener$1(action);
    }

    public static final ImageRequestListener<Object, Object> onImageRequestListener(Callback<UnitValue> actionOnCompleted, Callback<UnitValue> actionOnFailed) {
        Intrinsics.checkNotNullParameter(actionOnCompleted, "actionOnCompleted");
        Intrinsics.checkNotNullParameter(actionOnFailed, "actionOnFailed");
        // The failure action comes first here because that is the constructor's parameter order;
        // swapping them reverses the routing.
        return new ImageLoaderListenerKt$onImageRequestListener$1(actionOnFailed, actionOnCompleted);
    }
}
