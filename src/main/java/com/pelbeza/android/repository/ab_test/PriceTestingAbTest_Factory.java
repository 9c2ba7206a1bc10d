/*
 * Gives dependency injection a way to create PriceTestingAbTest, feeding the constructor an
 * AbTestExperiment from its provider.
 */
package com.pelbeza.android.repository.ab_test;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class PriceTestingAbTest_Factory
  implements Factory<PriceTestingAbTest>
{
  private final Provider<AbTestExperiment> experimentProvider;
  
  public PriceTestingAbTest_Factory(Provider<AbTestExperiment> experimentProvider)
  {
    this.experimentProvider = experimentProvider;
  }
  
  public static PriceTestingAbTest_Factory create(Provider<AbTestExperiment> experimentProvider)
  {
    return new PriceTestingAbTest_Factory(experimentProvider);
  }
  
  /**
   * Bypasses the provider for callers that already hold an experiment.
   */
  public static PriceTestingAbTest newPriceTestingAbTest(AbTestExperiment experiment)
  {
    return new PriceTestingAbTest(experiment);
  }
  
  public static PriceTestingAbTest provideInstance(Provider<AbTestExperiment> experimentProvider)
  {
    return new PriceTestingAbTest(experimentProvider.get());
  }
  
  /**
   * Delegates to provideInstance, so each call yields a new PriceTestingAbTest built from a fresh
   * provider lookup.
   */
  @Override
  public PriceTestingAbTest get()
  {
    return provideInstance(experimentProvider);
  }
}
