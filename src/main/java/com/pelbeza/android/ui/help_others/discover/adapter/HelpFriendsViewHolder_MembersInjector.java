/*
 * Fills HelpFriendsViewHolder's image loader and interface language from two Providers.
 * injectMembers fetches one value from each provider on every call and assigns them through the
 * static inject methods. Those methods write the holder's package-private fields directly, which
 * works because they share its package.
 */
package com.pelbeza.android.ui.help_others.discover.adapter;

import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.imageloader.ImageLoader;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class HelpFriendsViewHolder_MembersInjector implements MembersInjector<HelpFriendsViewHolder> {
  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<Language> interfaceLanguageProvider;

  /**
   * Creates a new instance of this injector.
   */
  public HelpFriendsViewHolder_MembersInjector(Provider<ImageLoader> imageLoaderProvider,
                                               Provider<Language> interfaceLanguageProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.interfaceLanguageProvider = interfaceLanguageProvider;
  }

  /**
   * Returns a new instance of this injector given the provider instances that will be used
   * to fulfill injections.
   */
  public static MembersInjector<HelpFriendsViewHolder> create(
      Provider<ImageLoader> imageLoaderProvider, Provider<Language> interfaceLanguageProvider) {
    // Builds a fresh injector on each call; it holds no state beyond the two providers.
    return new HelpFriendsViewHolder_MembersInjector(imageLoaderProvider, interfaceLanguageProvider);
  }

  @Override
  public void injectMembers(HelpFriendsViewHolder instance) {
    // The image loader is assigned before the language, but the two assignments are independent,
    // and each provider is asked again for every injected holder.
    injectMImageLoader(instance, imageLoaderProvider.get());
    injectMInterfaceLanguage(instance, interfaceLanguageProvider.get());
  }

  public static void injectMImageLoader(HelpFriendsViewHolder instance, ImageLoader mImageLoader) {
    instance.imageLoader = mImageLoader;
  }

  public static void injectMInterfaceLanguage(HelpFriendsViewHolder instance,
      Language mInterfaceLanguage) {
    instance.mInterfaceLanguage = mInterfaceLanguage;
  }
}
