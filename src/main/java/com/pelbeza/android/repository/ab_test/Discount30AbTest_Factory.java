/*
 * Dagger factory for Discount30AbTest. get and provideInstance pull an AbTestExperiment from the
 * provider on every call and build a new experiment object. create wraps a provider, and
 * newDiscount30AbTest takes the dependency directly.
 */
package com.pelbeza.android.repository.ab_test;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class Discount30AbTest_Factory implements Factory<Discount30AbTest> {
  private final Provider<AbTestExperiment> abTestExperiment;

  public Discount30AbTest_Factory(Provider<AbTestExperiment> abTestExperiment) {
    this.abTestExperiment = abTestExperiment;
  }

  @Override
  public Discount30AbTest get() {
    return provideInstance(abTestExperiment);
  }

  public static Discount30AbTest provideInstance(Provider<AbTestExperiment> abTestExperiment) {
    // Builds a new object on each call; whether the AbTestExperiment is shared depends on the
    // provider.
    return new Discount30AbTest(abTestExperiment.get());
  }

  public static Discount30AbTest_Factory create(Provider<AbTestExperiment> abTestExperiment) {
    return new Discount30AbTest_Factory(abTestExperiment);
  }

  public static Discount30AbTest newDiscount30AbTest(AbTestExperiment abTestExperiment) {
    return new Discount30AbTest(abTestExperiment);
  }
}
