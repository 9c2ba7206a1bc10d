package com.pelbeza.android.imageloader;

import android.content.Context;

import com.bumptech.glide.RequestManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Factory that produces the Glide RequestManager by resolving a Context from its provider and
 * passing it to ImageLoaderModule.provideGlide.
 */
public final class ImageLoaderModule_ProvideGlideFactory implements Factory<RequestManager> {
    private final Provider<Context> contextProvider;
    private final ImageLoaderModule module;

    public ImageLoaderModule_ProvideGlideFactory(ImageLoaderModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    /**
     * Reads the provider on every call and keeps no result.
     */
    @Override
    public RequestManager get() {
        return provideInstance(this.module, this.contextProvider);
    }

    public static RequestManager provideInstance(ImageLoaderModule module, Provider<Context> contextProvider) {
        return proxyProvideGlide(module, contextProvider.get());
    }

    /**
     * Only stores the module and provider; nothing is resolved until get.
     */
    public static ImageLoaderModule_ProvideGlideFactory create(ImageLoaderModule module, Provider<Context> contextProvider) {
        return new ImageLoaderModule_ProvideGlideFactory(module, contextProvider);
    }

    /**
     * A null from the module method is turned into a NullPointerException carrying the given
     * message.
     */
    public static RequestManager proxyProvideGlide(ImageLoaderModule instance, Context context) {
        return Preconditions.checkNotNull(instance.provideGlide(context), "Cannot return null from a non-@Nullable @Provides method");
    }
}
