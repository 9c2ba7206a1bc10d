/*
 * Dagger factory for Discount20AbTest. get and provideInstance pull an AbTestExperiment from the
 * provider on every call and build a new experiment object. create wraps a provider, and
 * newDiscount20AbTest takes the dependency directly.
 */
package com.pelbeza.android.repository.ab_test;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class Discount20AbTest_Factory implements Factory<Discount20AbTest> {
  private final Provider<AbTestExperiment> abTestExperiment;

  public Discount20AbTest_Factory(Provider<AbTestExperiment> abTestExperiment) {
    this.abTestExperiment = abTestExperiment;
  }

  @Override
  public Discount20AbTest get() {
    return provideInstance(abTestExperiment);
  }

  public static Discount20AbTest provideInstance(Provider<AbTestExperiment> abTestExperiment) {
    // Builds a new object on each call; whether the AbTestExperiment is shared depends on the
    // provider.
    return new Discount20AbTest(abTestExperiment.get());
  }

  public static Discount20AbTest_Factory create(Provider<AbTestExperiment> abTestExperiment) {
    return new Discount20AbTest_Factory(abTestExperiment);
  }

  public static Discount20AbTest newDiscount20AbTest(AbTestExperiment abTestExperiment) {
    return new Discount20AbTest(abTestExperiment);
  }
}
