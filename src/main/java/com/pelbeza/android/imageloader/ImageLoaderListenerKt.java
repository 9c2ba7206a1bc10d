/*
 * Builds Glide request listeners from Kotlin function values, checking each argument for null
 * first.
 */
package com.pelbeza.android.imageloader;

import kotlin.jvm.functions.Function0;
import com.bumptech.glide.request.RequestListener;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class ImageLoaderListenerKt {
    public static final RequestListener<Object> onCompleteListener(Function0<Unit> action) {
        // A null action is rejected here rather than when the request finishes.
        Intrinsics.checkNotNullParameter(action, "action");
        return new ImageLoaderListenerKt$onCompleteListener$1(action);
    }

    public static final RequestListener<Object> onImageRequestListener(Function0<Unit> actionOnCompleted, Function0<Unit> actionOnFailed) {
        Intrinsics.checkNotNullParameter(actionOnCompleted, "actionOnCompleted");
        Intrinsics.checkNotNullParameter(actionOnFailed, "actionOnFailed");
        // Arguments go to the listener as (failed, completed), matching its constructor rather
        // than this method's signature.
        return new ImageLoaderListenerKt$onImageRequestListener$1(actionOnFailed, actionOnCompleted);
    }
}
