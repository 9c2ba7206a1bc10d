package com.pelbeza.android.ui.referral;

import com.pelbeza.android.analytics.AnalyticsSender;
import com.pelbeza.android.imageloader.ImageLoader;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Sets the image loader and analytics sender of any referral page; the pages' own injectors call
 * its static methods for these inherited fields.
 */
public final class BaseReferralProgrammeFragment_MembersInjector implements MembersInjector<BaseReferralProgrammeFragment> {
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AnalyticsSender> analyticsSenderProvider;

  public BaseReferralProgrammeFragment_MembersInjector(Provider<ImageLoader> imageLoaderProvider,
      Provider<AnalyticsSender> analyticsSenderProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.analyticsSenderProvider = analyticsSenderProvider;
  }

  public static MembersInjector<BaseReferralProgrammeFragment> create(
      Provider<ImageLoader> imageLoaderProvider, Provider<AnalyticsSender> analyticsSenderProvider) {
    return new BaseReferralProgrammeFragment_MembersInjector(imageLoaderProvider, analyticsSenderProvider);
  }

  @Override
  public void injectMembers(BaseReferralProgrammeFragment instance) {
    injectMImageLoader(instance, imageLoaderProvider.get());
    injectMAnalyticsSender(instance, analyticsSenderProvider.get());
  }

  public static void injectMImageLoader(BaseReferralProgrammeFragment instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAnalyticsSender(BaseReferralProgrammeFragment instance, AnalyticsSender mAnalyticsSender) {
    instance.mAnalyticsSender = mAnalyticsSender;
  }
}
