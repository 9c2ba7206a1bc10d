/*
 * Sets BannerView's analytics sender from a Provider. Subclass injectors reuse the static
 * injectMAnalyticsSender to fill this inherited field before their own fields.
 */
package com.pelbeza.android.ui.purchase;

import com.pelbeza.android.analytics.AnalyticsSender;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class BannerView_MembersInjector implements MembersInjector<BannerView> {
  private final Provider<AnalyticsSender> analyticsSenderProvider;

  public BannerView_MembersInjector(Provider<AnalyticsSender> analyticsSenderProvider) {
    this.analyticsSenderProvider = analyticsSenderProvider;
  }

  public static MembersInjector<BannerView> create(
      Provider<AnalyticsSender> analyticsSenderProvider) {
    return new BannerView_MembersInjector(analyticsSenderProvider);
  }

  @Override
  public void injectMembers(BannerView instance) {
    // get() is called on each injection, so each instance receives whatever the binding yields for
    // that call.
    injectMAnalyticsSender(instance, analyticsSenderProvider.get());
  }

  public static void injectMAnalyticsSender(BannerView instance, AnalyticsSender mAnalyticsSender) {
    instance.mAnalyticsSender = mAnalyticsSender;
  }
}
