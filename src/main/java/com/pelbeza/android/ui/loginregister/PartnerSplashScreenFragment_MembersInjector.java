/*
 * Assigns the splash fragment's image loader and partner data source from two providers. Each
 * injectMembers call fetches fresh values and writes the package-private fields through the static
 * inject methods.
 */
package com.pelbeza.android.ui.loginregister;

import com.pelbeza.android.imageloader.ImageLoader;
import com.pelbeza.android.repository.profile.data_source.PartnersDataSource;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class PartnerSplashScreenFragment_MembersInjector
    implements MembersInjector<PartnerSplashScreenFragment> {
  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<PartnersDataSource> partnersDataSourceProvider;

  public PartnerSplashScreenFragment_MembersInjector(Provider<ImageLoader> imageLoaderProvider,
      Provider<PartnersDataSource> partnersDataSourceProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.partnersDataSourceProvider = partnersDataSourceProvider;
  }

  public static MembersInjector<PartnerSplashScreenFragment> create(
      Provider<ImageLoader> imageLoaderProvider,
      Provider<PartnersDataSource> partnersDataSourceProvider) {
    return new PartnerSplashScreenFragment_MembersInjector(imageLoaderProvider,
        partnersDataSourceProvider);
  }

  @Override
  public void injectMembers(final PartnerSplashScreenFragment instance) {
    // Both fields must be set before onViewCreated, which reads the data source and then loads
    // through the image loader.
    injectMImageLoader(instance, imageLoaderProvider.get());
    injectMPartnersDataSource(instance, partnersDataSourceProvider.get());
  }

  public static void injectMImageLoader(PartnerSplashScreenFragment instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectMPartnersDataSource(PartnerSplashScreenFragment instance,
      PartnersDataSource partnersDataSource) {
    instance.partnersDataSource = partnersDataSource;
  }
}
