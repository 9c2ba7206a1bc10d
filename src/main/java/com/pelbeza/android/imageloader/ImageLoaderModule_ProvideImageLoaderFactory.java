/*
 * Factory that produces the ImageLoader by resolving a RequestManager, a CircleTransformation and
 * a RoundedSquareTransformation from their providers and passing them to
 * ImageLoaderModule.provideImageLoader. get defers to the static provideInstance, which defers to
 * proxyProvideImageLoader, so every path ends in the same null check.
 */
package com.pelbeza.android.imageloader;

import com.bumptech.glide.RequestManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ImageLoaderModule_ProvideImageLoaderFactory implements Factory<ImageLoader> {
    private final Provider<CircleTransformation> circleTransformationProvider;
    private final Provider<RequestManager> glideRequestManagerProvider;
    private final ImageLoaderModule module;
    private final Provider<RoundedSquareTransformation> roundedSquareTransformationProvider;

    public ImageLoaderModule_ProvideImageLoaderFactory(ImageLoaderModule module, Provider<RequestManager> glideRequestManagerProvider, Provider<CircleTransformation> circleTransformationProvider, Provider<RoundedSquareTransformation> roundedSquareTransformationProvider) {
        this.module = module;
        this.glideRequestManagerProvider = glideRequestManagerProvider;
        this.circleTransformationProvider = circleTransformationProvider;
        this.roundedSquareTransformationProvider = roundedSquareTransformationProvider;
    }

    /**
     * Each call resolves all three providers again and builds a new loader; nothing is cached
     * here.
     */
    @Override
    public ImageLoader get() {
        return provideInstance(this.module, this.glideRequestManagerProvider, this.circleTransformationProvider, this.roundedSquareTransformationProvider);
    }

    public static ImageLoader provideInstance(ImageLoaderModule module, Provider<RequestManager> glideRequestManagerProvider, Provider<CircleTransformation> circleTransformationProvider, Provider<RoundedSquareTransformation> roundedSquareTransformationProvider) {
        // Providers are read in argument order (request manager, then circle, then rounded
        // square), so any side effects of the providers happen in that order.
        return proxyProvideImageLoader(module, glideRequestManagerProvider.get(), circleTransformationProvider.get(), roundedSquareTransformationProvider.get());
    }

    /**
     * Stores the module and providers only; no provider is read until get.
     */
    public static ImageLoaderModule_ProvideImageLoaderFactory create(ImageLoaderModule module, Provider<RequestManager> glideRequestManagerProvider, Provider<CircleTransformation> circleTransformationProvider, Provider<RoundedSquareTransformation> roundedSquareTransformationProvider) {
        return new ImageLoaderModule_ProvideImageLoaderFactory(module, glideRequestManagerProvider, circleTransformationProvider, roundedSquareTransformationProvider);
    }

    /**
     * Usable without providers when the three dependencies are already at hand. A null result
     * becomes a NullPointerException with the message shown.
     */
    public static ImageLoader proxyProvideImageLoader(ImageLoaderModule instance, RequestManager glideRequestManager, CircleTransformation circleTransformation, RoundedSquareTransformation roundedSquareTransformation) {
        return Preconditions.checkNotNull(instance.provideImageLoader(glideRequestManager, circleTransformation, roundedSquareTransformation), "Cannot return null from a non-@Nullable @Provides method");
    }
}
