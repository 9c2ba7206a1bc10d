/*
 * Fills the imageLoader field of BannerNextUpUnitDetailView from a Provider. injectMembers asks
 * the provider for a loader on every call and writes it straight into the view's public field. The
 * static injectImageLoader performs the same assignment for callers that already hold a loader.
 */
package com.pelbeza.android.ui.newnavigation.view;

import com.pelbeza.android.imageloader.ImageLoader;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class BannerNextUpUnitDetailView_MembersInjector implements MembersInjector<BannerNextUpUnitDetailView> {
    private final Provider<ImageLoader> imageLoaderProvider;

    public BannerNextUpUnitDetailView_MembersInjector(Provider<ImageLoader> imageLoaderProvider) {
        this.imageLoaderProvider = imageLoaderProvider;
    }

    public static MembersInjector<BannerNextUpUnitDetailView> create(Provider<ImageLoader> imageLoaderProvider) {
        return new BannerNextUpUnitDetailView_MembersInjector(imageLoaderProvider);
    }

    public void injectMembers(BannerNextUpUnitDetailView instance) {
        injectImageLoader(instance, (ImageLoader) this.imageLoaderProvider.get());
    }

    public static void injectImageLoader(BannerNextUpUnitDetailView instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }
}
