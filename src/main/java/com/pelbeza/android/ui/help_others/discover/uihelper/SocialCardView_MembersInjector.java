/*
 * Fills SocialCardView's imageLoader field from a Dagger provider. injectMembers asks the provider
 * for a value on each call and assigns it through the static injectMImageLoader, which callers
 * that already hold an ImageLoader can use directly.
 */
package com.pelbeza.android.ui.help_others.discover.uihelper;

import com.pelbeza.android.imageloader.ImageLoader;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SocialCardView_MembersInjector implements MembersInjector<SocialCardView> {
  private final Provider<ImageLoader> imageLoaderProvider;

  public SocialCardView_MembersInjector(Provider<ImageLoader> imageLoaderProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<SocialCardView> create(Provider<ImageLoader> imageLoaderProvider) {
    return new SocialCardView_MembersInjector(imageLoaderProvider);
  }

  @Override
  public void injectMembers(SocialCardView instance) {
    injectMImageLoader(instance, imageLoaderProvider.get());
  }

  /**
   * Works because the field is package-private and this class shares its package.
   */
  public static void injectMImageLoader(SocialCardView instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
