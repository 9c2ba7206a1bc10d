/*
 * Injects a PartnerBannerView from two Providers: first the inherited analytics sender through
 * BannerView_MembersInjector, then the view's own ImageLoader.
 */
package com.pelbeza.android.ui.purchase;

import com.pelbeza.android.analytics.AnalyticsSender;
import com.pelbeza.android.imageloader.ImageLoader;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class PartnerBannerView_MembersInjector implements MembersInjector<PartnerBannerView> {
  private final Provider<AnalyticsSender> analyticsSenderProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  public PartnerBannerView_MembersInjector(Provider<AnalyticsSender> analyticsSenderProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    this.analyticsSenderProvider = analyticsSenderProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  /**
   * Static factory equivalent to the constructor; it keeps the Providers without calling them.
   */
  public static MembersInjector<PartnerBannerView> create(
      Provider<AnalyticsSender> analyticsSenderProvider, Provider<ImageLoader> imageLoaderProvider) {
    return new PartnerBannerView_MembersInjector(analyticsSenderProvider, imageLoaderProvider);
  }

  @Override
  public void injectMembers(PartnerBannerView instance) {
    // Each Provider is queried once per injectMembers call, at injection time rather than at
    // construction.
    BannerView_MembersInjector.injectMAnalyticsSender(instance, analyticsSenderProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  /**
   * Assigns the public field directly, so setImageLoader's null check does not apply here.
   */
  public static void injectImageLoader(PartnerBannerView instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
