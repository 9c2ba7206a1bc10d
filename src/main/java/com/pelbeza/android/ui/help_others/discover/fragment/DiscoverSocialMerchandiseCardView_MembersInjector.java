/*
 * Fills the merchandise card's two injected fields from Dagger providers. injectMembers asks each
 * provider for a value and hands it to a static setter, which writes the package-private field
 * directly. The static setters can also be called alone with a ready value.
 */
package com.pelbeza.android.ui.help_others.discover.fragment;

import com.pelbeza.android.analytics.AnalyticsSender;
import com.pelbeza.android.repository.ab_test.DiscountAbTest;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class DiscoverSocialMerchandiseCardView_MembersInjector implements MembersInjector<DiscoverSocialMerchandiseCardView> {
  private final Provider<DiscountAbTest> discountAbTestProvider;

  private final Provider<AnalyticsSender> analyticsSenderProvider;

  public DiscoverSocialMerchandiseCardView_MembersInjector(
      Provider<DiscountAbTest> discountAbTestProvider, Provider<AnalyticsSender> analyticsSenderProvider) {
    this.discountAbTestProvider = discountAbTestProvider;
    this.analyticsSenderProvider = analyticsSenderProvider;
  }

  public static MembersInjector<DiscoverSocialMerchandiseCardView> create(
      Provider<DiscountAbTest> discountAbTestProvider, Provider<AnalyticsSender> analyticsSenderProvider) {
    return new DiscoverSocialMerchandiseCardView_MembersInjector( discountAbTestProvider,  analyticsSenderProvider);
  }

  @Override
  public void injectMembers(DiscoverSocialMerchandiseCardView instance) {
    // get() is called on every injection, so whether cards share one instance depends on how the
    // providers are scoped.
    injectMDiscountAbTest(instance, discountAbTestProvider.get());
    injectMAnalyticsSender(instance, analyticsSenderProvider.get());
  }

  public static void injectMDiscountAbTest(DiscoverSocialMerchandiseCardView instance,
      DiscountAbTest mDiscountAbTest) {
    instance.discountAbTest = mDiscountAbTest;
  }

  public static void injectMAnalyticsSender(DiscoverSocialMerchandiseCardView instance,
      AnalyticsSender mAnalyticsSender) {
    instance.mAnalyticsSender = mAnalyticsSender;
  }
}
