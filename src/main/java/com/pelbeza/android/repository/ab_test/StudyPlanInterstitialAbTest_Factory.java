/*
 * Produces StudyPlanInterstitialAbTest objects for dependency injection by passing an
 * AbTestExperiment from its provider to the constructor.
 */
package com.pelbeza.android.repository.ab_test;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class StudyPlanInterstitialAbTest_Factory
  implements Factory<StudyPlanInterstitialAbTest>
{
  private final Provider<AbTestExperiment> experimentProvider;
  
  public StudyPlanInterstitialAbTest_Factory(Provider<AbTestExperiment> experimentProvider)
  {
    this.experimentProvider = experimentProvider;
  }
  
  /**
   * Static helper that wraps the given provider in a new factory.
   */
  public static StudyPlanInterstitialAbTest_Factory create(Provider<AbTestExperiment> experimentProvider)
  {
    return new StudyPlanInterstitialAbTest_Factory(experimentProvider);
  }
  
  public static StudyPlanInterstitialAbTest newStudyPlanInterstitialAbTest(AbTestExperiment experiment)
  {
    return new StudyPlanInterstitialAbTest(experiment);
  }
  
  /**
   * Asks the provider for one experiment and builds the test around it.
   */
  public static StudyPlanInterstitialAbTest provideInstance(Provider<AbTestExperiment> experimentProvider)
  {
    return new StudyPlanInterstitialAbTest(experimentProvider.get());
  }
  
  /**
   * Returns a fresh instance each time instead of caching.
   */
  @Override
  public StudyPlanInterstitialAbTest get()
  {
    return provideInstance(experimentProvider);
  }
}
