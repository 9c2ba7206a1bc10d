/*
 * Supplies GDPROptInFlowAbTest instances to dependency injection by taking an AbTestExperiment
 * from the held provider and passing it to the constructor.
 */
package com.pelbeza.android.repository.ab_test;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class GDPROptInFlowAbTest_Factory
  implements Factory<GDPROptInFlowAbTest>
{
  private final Provider<AbTestExperiment> experimentProvider;
  
  public GDPROptInFlowAbTest_Factory(Provider<AbTestExperiment> experimentProvider)
  {
    this.experimentProvider = experimentProvider;
  }
  
  public static GDPROptInFlowAbTest_Factory create(Provider<AbTestExperiment> experimentProvider)
  {
    return new GDPROptInFlowAbTest_Factory(experimentProvider);
  }
  
  /**
   * Builds directly from an experiment already in hand, skipping the provider.
   */
  public static GDPROptInFlowAbTest newGDPROptInFlowAbTest(AbTestExperiment experiment)
  {
    return new GDPROptInFlowAbTest(experiment);
  }
  
  public static GDPROptInFlowAbTest provideInstance(Provider<AbTestExperiment> experimentProvider)
  {
    return new GDPROptInFlowAbTest(experimentProvider.get());
  }
  
  /**
   * Creates a new instance on every call and asks the provider for an experiment each time, so
   * nothing is cached here.
   */
  @Override
  public GDPROptInFlowAbTest get()
  {
    return provideInstance(experimentProvider);
  }
}
