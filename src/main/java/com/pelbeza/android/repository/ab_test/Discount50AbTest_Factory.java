/*
 * Dagger factory for Discount50AbTest. get and provideInstance pull an AbTestExperiment from the
 * provider on every call and build a new experiment object. create wraps a provider, and
 * newDiscount50AbTest takes the dependency directly.
 */
package com.pelbeza.android.repository.ab_test;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class Discount50AbTest_Factory implements Factory<Discount50AbTest> {
  private final Provider<AbTestExperiment> abTestExperiment;

  public Discount50AbTest_Factory(Provider<AbTestExperiment> abTestExperiment) {
    this.abTestExperiment = abTestExperiment;
  }

  @Override
  public Discount50AbTest get() {
    return provideInstance(abTestExperiment);
  }

  public static Discount50AbTest provideInstance(Provider<AbTestExperiment> abTestExperiment) {
    // Builds a new object on each call; whether the AbTestExperiment is shared depends on the
    // provider.
    return new Discount50AbTest(abTestExperiment.get());
  }

  public static Discount50AbTest_Factory create(Provider<AbTestExperiment> abTestExperiment) {
    return new Discount50AbTest_Factory(abTestExperiment);
  }

  public static Discount50AbTest newDiscount50AbTest(AbTestExperiment abTestExperiment) {
    return new Discount50AbTest(abTestExperiment);
  }
}
