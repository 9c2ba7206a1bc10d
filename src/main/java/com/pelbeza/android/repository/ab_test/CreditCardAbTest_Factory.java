/*
 * Dagger factory for CreditCardAbTest. get and provideInstance pull an AbTestExperiment from the
 * provider on every call and build a new experiment object. create wraps a provider, and
 * newCreditCardAbTest takes the dependency directly.
 */
package com.pelbeza.android.repository.ab_test;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class CreditCardAbTest_Factory implements Factory<CreditCardAbTest> {
  private final Provider<AbTestExperiment> abTestExperiment;

  public CreditCardAbTest_Factory(Provider<AbTestExperiment> abTestExperiment) {
    this.abTestExperiment = abTestExperiment;
  }

  @Override
  public CreditCardAbTest get() {
    return provideInstance(abTestExperiment);
  }

  public static CreditCardAbTest provideInstance(
      Provider<AbTestExperiment> abTestExperiment) {
    // Builds a new object on each call; whether the AbTestExperiment is shared depends on the
    // provider.
    return new CreditCardAbTest(abTestExperiment.get());
  }

  public static CreditCardAbTest_Factory create(
      Provider<AbTestExperiment> abTestExperiment) {
    return new CreditCardAbTest_Factory(abTestExperiment);
  }

  public static CreditCardAbTest newCreditCardAbTest(AbTestExperiment abTestExperiment) {
    return new CreditCardAbTest(abTestExperiment);
  }
}
