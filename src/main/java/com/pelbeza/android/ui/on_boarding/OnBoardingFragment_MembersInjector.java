/*
 * Fills the injectable fields of an OnBoardingFragment from five providers. create and the
 * constructor only store the providers, and nothing is fetched until injectMembers runs.
 * injectMembers calls get() on each provider once per call and hands the result to the matching
 * static setter. The static setters can also be called on their own to set one field without any
 * provider.
 */
package com.pelbeza.android.ui.on_boarding;

import com.pelbeza.android.analytics.AnalyticsSender;
import com.pelbeza.android.imageloader.ImageLoader;
import com.pelbeza.android.repository.ab_test.DiscountAbTest;
import com.pelbeza.android.repository.ab_test.FreeTrialFirstUserExperienceAbTest;
import com.pelbeza.android.repository.profile.data_source.ApplicationDataSource;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class OnBoardingFragment_MembersInjector implements MembersInjector<OnBoardingFragment> {
  /**
   * Providers are held rather than values, so each injectMembers call asks for its own instances;
   * whether they are shared depends on each provider's scoping.
   */
  private final Provider<ApplicationDataSource> applicationDataSourceProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AnalyticsSender> analyticsSenderProvider;

  private final Provider<DiscountAbTest> discountAbTestProvider;

  private final Provider<FreeTrialFirstUserExperienceAbTest> freeTrialAbTestProvider;

  public OnBoardingFragment_MembersInjector(
      Provider<ApplicationDataSource> applicationDataSourceProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AnalyticsSender> analyticsSenderProvider,
      Provider<DiscountAbTest> discountAbTestProvider,
      Provider<FreeTrialFirstUserExperienceAbTest> freeTrialAbTestProvider) {
    this.applicationDataSourceProvider = applicationDataSourceProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.analyticsSenderProvider = analyticsSenderProvider;
    this.discountAbTestProvider = discountAbTestProvider;
    this.freeTrialAbTestProvider = freeTrialAbTestProvider;
  }

  /**
   * Static factory equivalent to the constructor, taking the providers in the same order.
   */
  public static MembersInjector<OnBoardingFragment> create(Provider<ApplicationDataSource> applicationDataSourceProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AnalyticsSender> analyticsSenderProvider, Provider<DiscountAbTest> discountAbTestProvider, Provider<FreeTrialFirstUserExperienceAbTest> freeTrialAbTestProvider) {
    return new OnBoardingFragment_MembersInjector(applicationDataSourceProvider, imageLoaderProvider, analyticsSenderProvider, discountAbTestProvider, freeTrialAbTestProvider);
  }

  /**
   * Fields are set in a fixed order: data source, image loader, analytics sender, then the two A/B
   * tests. A provider that throws stops the remaining fields from being set.
   */
  @Override
  public void injectMembers(OnBoardingFragment instance) {
    injectApplicationDataSource(instance, applicationDataSourceProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAnalyticsSender(instance, analyticsSenderProvider.get());
    injectDiscountAbTest(instance, discountAbTestProvider.get());
    injectFreeTrialAbTest(instance, freeTrialAbTestProvider.get());
  }

  /**
   * Assigns the field directly, so the fragment's field must be visible from this package; a null
   * argument is stored as is.
   */
  public static void injectApplicationDataSource(OnBoardingFragment instance,
      ApplicationDataSource applicationDataSource) {
    instance.applicationDataSource = applicationDataSource;
  }

  public static void injectImageLoader(OnBoardingFragment instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAnalyticsSender(OnBoardingFragment instance, AnalyticsSender analyticsSender) {
    instance.analyticsSender = analyticsSender;
  }

  public static void injectDiscountAbTest(OnBoardingFragment instance, DiscountAbTest discountAbTest) {
    instance.discountAbTest = discountAbTest;
  }

  public static void injectFreeTrialAbTest(OnBoardingFragment instance,
      FreeTrialFirstUserExperienceAbTest freeTrialAbTest) {
    instance.freeTrialAbTest = freeTrialAbTest;
  }
}
