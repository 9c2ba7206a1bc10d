/*
 * Dagger MembersInjector that fills PaywallFeaturesFragment's presenter, discount A/B test and
 * language fields from three providers. On each call, injectMembers asks every provider for a
 * value and passes it to a static setter, which assigns the fragment's package-private field
 * directly. The fragment's fields cannot be private for this reason.
 */
package com.pelbeza.android.ui.purchase;

import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.presentation.purchase.PremiumFeaturesPresenter;
import com.pelbeza.android.repository.ab_test.DiscountAbTest;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class PaywallFeaturesFragment_MembersInjector implements MembersInjector<PaywallFeaturesFragment> {
  private final Provider<PremiumFeaturesPresenter> presenterProvider;

  private final Provider<DiscountAbTest> discountAbTestProvider;

  private final Provider<Language> languageProvider;

  public PaywallFeaturesFragment_MembersInjector(
      Provider<PremiumFeaturesPresenter> presenterProvider,
      Provider<DiscountAbTest> discountAbTestProvider, Provider<Language> languageProvider) {
    this.presenterProvider = presenterProvider;
    this.discountAbTestProvider = discountAbTestProvider;
    this.languageProvider = languageProvider;
  }

  public static MembersInjector<PaywallFeaturesFragment> create(
      Provider<PremiumFeaturesPresenter> presenterProvider,
      Provider<DiscountAbTest> discountAbTestProvider, Provider<Language> languageProvider) {
    return new PaywallFeaturesFragment_MembersInjector(presenterProvider, discountAbTestProvider, languageProvider);
  }

  @Override
  public void injectMembers(PaywallFeaturesFragment instance) {
    // Order is presenter, A/B test, language; whether each get returns a new or a shared instance
    // depends on how that provider is bound.
    injectMPremiumFeaturesPresenter(instance, presenterProvider.get());
    injectMDiscountAbTest(instance, discountAbTestProvider.get());
    injectMInterfaceLanguage(instance, languageProvider.get());
  }

  /**
   * Static and given the value directly, so a single field can be set without building an injector
   * or its providers.
   */
  public static void injectMPremiumFeaturesPresenter(PaywallFeaturesFragment instance,
      PremiumFeaturesPresenter mPremiumFeaturesPresenter) {
    instance.presenter = mPremiumFeaturesPresenter;
  }

  public static void injectMDiscountAbTest(PaywallFeaturesFragment instance,
      DiscountAbTest mDiscountAbTest) {
    instance.discountAbTest = mDiscountAbTest;
  }

  public static void injectMInterfaceLanguage(PaywallFeaturesFragment instance,
      Language mInterfaceLanguage) {
    instance.mInterfaceLanguage = mInterfaceLanguage;
  }
}
