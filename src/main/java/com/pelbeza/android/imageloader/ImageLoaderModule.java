/*
 * Dependency-injection module that supplies the Glide request manager, plus the ImageLoader built
 * from it and the two shape transformations.
 */
package com.pelbeza.android.imageloader;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import kotlin.jvm.internal.Intrinsics;

public final class ImageLoaderModule {
    /**
     * Each call builds a new ImageLoaderImp; any sharing depends on how the caller scopes this
     * binding.
     */
    public final ImageLoader provideImageLoader(RequestManager glideRequestManager, CircleTransformation circleTransformation, RoundedSquareTransformation roundedSquareTransformation) {
        Intrinsics.checkNotNullParameter(glideRequestManager, "glideRequestManager");
        Intrinsics.checkNotNullParameter(circleTransformation, "circleTransformation");
        Intrinsics.checkNotNullParameter(roundedSquareTransformation, "roundedSquareTransformation");
        return new ImageLoaderImp(glideRequestManager, circleTransformation, roundedSquareTransformation);
    }

    public final RequestManager provideGlide(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Glide.with binds the request manager to the lifecycle of the given context.
        RequestManager requestManager = Glide.with(context);
        Intrinsics.checkNotNullExpressionValue(requestManager, "Glide.with(context)");
        return requestManager;
    }
}
