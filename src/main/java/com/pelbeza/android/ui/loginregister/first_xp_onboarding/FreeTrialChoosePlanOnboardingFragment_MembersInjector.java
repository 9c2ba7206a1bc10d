/*
 * Dagger members injector for FreeTrialChoosePlanOnboardingFragment. It holds one Provider per
 * dependency, and injectMembers asks each provider for a value and writes it into the fragment.
 * The two fields declared on the base fragment are set through
 * FreeTrialOnboardingBaseFragment_MembersInjector's static helpers. The two fields on this
 * fragment are set through this class's own static helpers, which assign the fields directly.
 */
package com.pelbeza.android.ui.loginregister.first_xp_onboarding;

import com.pelbeza.android.analytics.AnalyticsSender;
import com.pelbeza.android.repository.ab_test.DiscountAbTest;
import com.pelbeza.android.repository.ab_test.FreeTrialFirstUserExperienceAbTest;
import com.pelbeza.android.ui.purchase.mapper.GoogleSubscriptionUIDomainMapper;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class FreeTrialChoosePlanOnboardingFragment_MembersInjector implements MembersInjector<FreeTrialChoosePlanOnboardingFragment> {
  /**
   * Providers are stored, not resolved. get() runs only inside injectMembers, so each injection
   * receives whatever the provider returns at that moment.
   */
  private final Provider<AnalyticsSender> analyticsSender;

  private final Provider<DiscountAbTest> discountAbTest;

  private final Provider<GoogleSubscriptionUIDomainMapper> subscriptionUIDomainMapper;

  private final Provider<FreeTrialFirstUserExperienceAbTest> freeTrialAbTest;

  public FreeTrialChoosePlanOnboardingFragment_MembersInjector(
      Provider<AnalyticsSender> analyticsSender, Provider<DiscountAbTest> discountAbTest,
      Provider<GoogleSubscriptionUIDomainMapper> subscriptionUIDomainMapper,
      Provider<FreeTrialFirstUserExperienceAbTest> freeTrialAbTest) {
    this.analyticsSender = analyticsSender;
    this.discountAbTest = discountAbTest;
    this.subscriptionUIDomainMapper = subscriptionUIDomainMapper;
    this.freeTrialAbTest = freeTrialAbTest;
  }

  /**
   * Static factory; it passes the four providers to the constructor in the same order.
   */
  public static MembersInjector<FreeTrialChoosePlanOnboardingFragment> create(
      Provider<AnalyticsSender> analyticsSender, Provider<DiscountAbTest> discountAbTest,
      Provider<GoogleSubscriptionUIDomainMapper> subscriptionUIDomainMapper,
      Provider<FreeTrialFirstUserExperienceAbTest> freeTrialAbTest) {
    return new FreeTrialChoosePlanOnboardingFragment_MembersInjector(analyticsSender, discountAbTest, subscriptionUIDomainMapper, freeTrialAbTest);
  }

  @Override
  public void injectMembers(FreeTrialChoosePlanOnboardingFragment instance) {
    // Base fragment fields are filled first, then the fields this fragment declares itself.
    FreeTrialOnboardingBaseFragment_MembersInjector.injectAnalyticsSender(instance, analyticsSender.get());
    FreeTrialOnboardingBaseFragment_MembersInjector.injectDiscountAbTest(instance, discountAbTest.get());
    injectSubscriptionUIDomainMapper(instance, subscriptionUIDomainMapper.get());
    injectFreeTrialAbTest(instance, freeTrialAbTest.get());
  }

  /**
   * Static so it can set the field on an existing fragment without building an injector; it
   * overwrites any earlier value.
   */
  public static void injectSubscriptionUIDomainMapper(
      FreeTrialChoosePlanOnboardingFragment instance,
      GoogleSubscriptionUIDomainMapper subscriptionUIDomainMapper) {
    instance.subscriptionUIDomainMapper = subscriptionUIDomainMapper;
  }

  /**
   * Assigns the free trial A/B test field directly, replacing whatever was there.
   */
  public static void injectFreeTrialAbTest(FreeTrialChoosePlanOnboardingFragment instance,
      FreeTrialFirstUserExperienceAbTest freeTrialAbTest) {
    instance.freeTrialAbTest = freeTrialAbTest;
  }
}
