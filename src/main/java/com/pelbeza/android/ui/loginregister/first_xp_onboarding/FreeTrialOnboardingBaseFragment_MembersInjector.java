/*
 * Dagger members injector for FreeTrialOnboardingBaseFragment that sets its analytics sender and
 * discount A/B test from providers. Its static helpers are also called by the choose plan
 * fragment's injector to fill these base fields on that subclass.
 */
package com.pelbeza.android.ui.loginregister.first_xp_onboarding;

import com.pelbeza.android.analytics.AnalyticsSender;
import com.pelbeza.android.repository.ab_test.DiscountAbTest;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class FreeTrialOnboardingBaseFragment_MembersInjector implements MembersInjector<FreeTrialOnboardingBaseFragment> {
  private final Provider<AnalyticsSender> analyticsSender;

  private final Provider<DiscountAbTest> discountAbTest;

  public FreeTrialOnboardingBaseFragment_MembersInjector(Provider<AnalyticsSender> analyticsSender,
      Provider<DiscountAbTest> discountAbTest) {
    this.analyticsSender = analyticsSender;
    this.discountAbTest = discountAbTest;
  }

  public static MembersInjector<FreeTrialOnboardingBaseFragment> create(
      Provider<AnalyticsSender> analyticsSender, Provider<DiscountAbTest> discountAbTest) {
    return new FreeTrialOnboardingBaseFragment_MembersInjector(analyticsSender, discountAbTest);
  }

  @Override
  public void injectMembers(FreeTrialOnboardingBaseFragment instance) {
    // Each provider is asked for a value on every injection, analytics first, then the discount
    // test.
    injectAnalyticsSender(instance, analyticsSender.get());
    injectDiscountAbTest(instance, discountAbTest.get());
  }

  /**
   * Assigns the field directly, so it can be used on any subclass instance.
   */
  public static void injectAnalyticsSender(FreeTrialOnboardingBaseFragment instance,
      AnalyticsSender analyticsSender) {
    instance.analyticsSender = analyticsSender;
  }

  /**
   * Assigns the discount A/B test field directly, replacing any earlier value.
   */
  public static void injectDiscountAbTest(FreeTrialOnboardingBaseFragment instance,
      DiscountAbTest discountAbTest) {
    instance.discountAbTest = discountAbTest;
  }
}
