/*
 * Creates RatingPromptDynamicVariablesProvider objects for dependency injection, each bound to an
 * AbTestExperiment supplied by the stored provider.
 */
package com.pelbeza.android.repository.ab_test;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class RatingPromptDynamicVariablesProvider_Factory
  implements Factory<RatingPromptDynamicVariablesProvider>
{
  /**
   * The experiment is fetched through this provider only when an instance is built.
   */
  private final Provider<AbTestExperiment> experimentProvider;
  
  public RatingPromptDynamicVariablesProvider_Factory(Provider<AbTestExperiment> experimentProvider)
  {
    this.experimentProvider = experimentProvider;
  }
  
  /**
   * Static constructor that wraps the provider in a factory.
   */
  public static RatingPromptDynamicVariablesProvider_Factory create(Provider<AbTestExperiment> experimentProvider)
  {
    return new RatingPromptDynamicVariablesProvider_Factory(experimentProvider);
  }
  
  /**
   * Direct construction path for an experiment already obtained.
   */
  public static RatingPromptDynamicVariablesProvider newRatingPromptDynamicVariablesProvider(AbTestExperiment experiment)
  {
    return new RatingPromptDynamicVariablesProvider(experiment);
  }
  
  public static RatingPromptDynamicVariablesProvider provideInstance(Provider<AbTestExperiment> experimentProvider)
  {
    return new RatingPromptDynamicVariablesProvider(experimentProvider.get());
  }
  
  /**
   * Each call builds a separate object rather than returning a cached one.
   */
  @Override
  public RatingPromptDynamicVariablesProvider get()
  {
    return provideInstance(experimentProvider);
  }
}
