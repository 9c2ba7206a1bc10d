package com.pelbeza.android.imageloader;

import android.content.Context;

import unnamed.ImageLibrary;
import unnamed.ImageRequestManager;
import kotlin.jvm.internal.Intrinsics;

public final class ImageLoaderModule {
    /**
     * A missing dependency throws here at once instead of failing later inside ImageLoaderImp.
     */
    public final ImageLoader provideImageLoader(ImageRequestManager glideRequestManager, CircleTransformation circleTransformation, RoundedSquareTransformation roundedSquareTransformation) {
        Intrinsics.checkNotNullParameter(glideRequestManager, "glideRequestManager");
        Intrinsics.checkNotNullParameter(circleTransformation, "circleTransformation");
        Intrinsics.checkNotNullParameter(roundedSquareTransformation, "roundedSquareTransformation");
        return new ImageLoaderImp(glideRequestManager, circleTransformation, roundedSquareTransformation);
    }

    public final ImageRequestManager provideGlide(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // The request manager is obtained from the image library for the given context.
        ImageRequestManager requestManager = ImageLibrary.with(context);
        // Fails with a message naming the call if the library returned null.
        Intrinsics.checkNotNullExpressionValue(requestManager, "Glide.with(context)");
        return requestManager;
    }
}
