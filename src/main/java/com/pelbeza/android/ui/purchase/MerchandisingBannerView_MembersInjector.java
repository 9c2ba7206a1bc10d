/*
 * Fills a MerchandisingBannerView's two injected fields from Providers. The analytics sender is
 * declared in BannerView and is set through BannerView_MembersInjector's static helper;
 * discountAbTest belongs to the view itself.
 */
package com.pelbeza.android.ui.purchase;

import com.pelbeza.android.analytics.AnalyticsSender;
import com.pelbeza.android.repository.ab_test.DiscountAbTest;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class MerchandisingBannerView_MembersInjector implements MembersInjector<MerchandisingBannerView> {
  private final Provider<AnalyticsSender> analyticsSenderProvider;

  private final Provider<DiscountAbTest> discountAbTestProvider;

  public MerchandisingBannerView_MembersInjector(Provider<AnalyticsSender> analyticsSenderProvider,
      Provider<DiscountAbTest> discountAbTestProvider) {
    this.analyticsSenderProvider = analyticsSenderProvider;
    this.discountAbTestProvider = discountAbTestProvider;
  }

  public static MembersInjector<MerchandisingBannerView> create(
      Provider<AnalyticsSender> analyticsSenderProvider,
      Provider<DiscountAbTest> discountAbTestProvider) {
    return new MerchandisingBannerView_MembersInjector(analyticsSenderProvider, discountAbTestProvider);
  }

  @Override
  public void injectMembers(MerchandisingBannerView instance) {
    // The inherited field is set first, then the subclass field. Each get() call happens at
    // injection time, not when the injector is built.
    BannerView_MembersInjector.injectMAnalyticsSender(instance, analyticsSenderProvider.get());
    injectDiscountAbTest(instance, discountAbTestProvider.get());
  }

  /**
   * Writes the public field directly, bypassing setDiscountAbTest and its null check, so a null
   * from the provider would be stored.
   */
  public static void injectDiscountAbTest(MerchandisingBannerView instance,
      DiscountAbTest discountAbTest) {
    instance.discountAbTest = discountAbTest;
  }
}
